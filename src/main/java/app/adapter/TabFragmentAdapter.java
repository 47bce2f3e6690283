/*
 * Pages a list of fragments for the home tabs and remembers which fragment the pager last made
 * primary, exposing it through getCurrentFragment. Every branch of setPrimaryItem makes the
 * binding's button visible, whatever the fragment type.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.home.HomeGameDiscussFragment;
import app.home.HomeGameDynamicListFragment;
import app.ui.binding.HomeBinding;

import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public HomeBinding tabBinding;

    public Fragment currentFragment;


    public TabFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, HomeBinding tabBinding) {
        super(fm);
        this.fragments = fragments;
        this.tabBinding = tabBinding;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The base result is POSITION_UNCHANGED, so a data-set change keeps existing pages in
        // place.
        return super.getItemPosition(object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager passes the page object returned by instantiateItem, which for this adapter
        // type is the Fragment, so the cast holds.
        currentFragment = (Fragment) object;
        if (currentFragment instanceof HomeGameDynamicListFragment) {
            tabBinding.button.setVisibility(View.VISIBLE);
        } else if (currentFragment instanceof HomeGameDiscussFragment) {
            tabBinding.button.setVisibility(View.VISIBLE);
        } else {
            tabBinding.button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
