package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.function.Supplier;

/** 容器里按 tag 取回或新建一个 Fragment，并把它显示出来。 */
public class FragmentSwitcher<F extends Fragment> {

    public final FragmentManager manager;
    public final int containerId;
    public final String tag;
    public final Supplier<F> creator;
    private F fragment;

    public FragmentSwitcher(FragmentManager manager, int containerId, String tag, Supplier<F> creator) {
        this.manager = manager;
        this.containerId = containerId;
        this.tag = tag;
        this.creator = creator;
    }

    /** 已在 FragmentManager 里的（如重建后）就取回，否则新建。 */
    @SuppressWarnings("unchecked")
    public F current() {
        if (fragment == null) {
            fragment = (F) manager.findFragmentByTag(tag);
        }
        if (fragment == null) {
            fragment = creator.get();
        }
        return fragment;
    }

    public void show() {
        F f = current();
        if (!f.isAdded()) {
            manager.beginTransaction().replace(containerId, f, tag).commitNow();
        } else if (f.isHidden()) {
            manager.beginTransaction().show(f).commitNow();
        }
    }
}
