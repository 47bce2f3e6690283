package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;
import androidx.fragment.app.v_2;

import java.util.List;

public class FragmentListPagerAdapter extends v_2 {
    public List<Fragment> fragments;
    public FragmentListPagerAdapter(@NonNull q_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment u(int position) {
        return fragments.get(position);
    }

    @Override
    public int d() {
        return fragments != null? fragments.size() : 0;
    }

    @Override
    public int e(@NonNull Object object) {
        return super.e(object);
    }
}
