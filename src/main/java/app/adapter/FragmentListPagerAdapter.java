/*
 * Serves a list of fragments to a ViewPager as pages, one page per list entry, with the page count
 * taken from the list's size and a null list counting as zero pages.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null? fragments.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns the base PagerAdapter answer, POSITION_UNCHANGED, so a data-set change keeps the
        // existing pages in place.
        return super.getItemPosition(object);
    }
}
