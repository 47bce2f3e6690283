package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;
import androidx.fragment.app.v_2;

import app.home.HomeGameDiscussFragment;
import app.home.HomeGameDynamicListFragment;
import app.ui.binding.HomeBinding;

import java.util.List;

public class TabFragmentAdapter extends v_2 {

    public List<Fragment> fragments;
    public HomeBinding tabBinding;

    public Fragment currentFragment;


    public TabFragmentAdapter(@NonNull q_2 fm, List<Fragment> fragments, HomeBinding tabBinding) {
        super(fm);
        this.fragments = fragments;
        this.tabBinding = tabBinding;
    }

    @Override
    public Fragment u(int position) {
        return fragments.get(position);
    }

    @Override
    public int d() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int e(@NonNull Object object) {
        return super.e(object);
    }

    @Override
    public void p(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.p(container, position, object);
        currentFragment = (Fragment) object;
        if (currentFragment instanceof HomeGameDynamicListFragment) {
            tabBinding.button.setVisibility(View.VISIBLE);
        } else if (currentFragment instanceof HomeGameDiscussFragment) {
            tabBinding.button.setVisibility(View.VISIBLE);
        } else {
            tabBinding.button.setVisibility(View.VISIBLE);
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
