/*
 * Hosts the home tabs: a tab indicator bound to a ViewPager whose pages are HomeCircleFragment and
 * HomeTabFragment. Its view is stored in ViewCacheViewModel when the view is destroyed, keyed by
 * class name, and reused on the next createViewBinding unless the UI mode has changed. When the
 * view is reused, observeData and initViews skip loading and listener setup. A successful
 * supported-games result rebuilds the tabs. Returning from NewNavigateActivity reloads the games.
 */
package com.midazo.threeheros.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabNavigatorAdapter;
import home.HomeBaseFragment;
import app.home.HomeTabFragment;
import dagger.Lazy;
import app.injection.UserSession;
import app.ui.binding.IndicatorPagerBinding;
import app.util.EventTracker;
import app.viewmodel.ViewCacheViewModel;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.activity.NewNavigateActivity;
import com.midazo.threeheros.viewmodel.HomeViewModel;
import com.midazo.threeheros.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeFragment extends HomeBaseFragment<IndicatorPagerBinding> {
    public Lazy<HomeViewModel> homeViewModelProvider;
    public MainViewModel mainViewModel;
    /**
     * Indexed by pager position; onPageSelected reads the title of the selected tab from it.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Read by onPageSelected, where tab i ≥ 1 maps to games[i - 1].
     */
    public List<SupportGame> games = new ArrayList<>();

    public ViewCacheViewModel viewStateCache;
    /**
     * True when createViewBinding reused a cached view; observeData and initViews branch on it.
     */
    public boolean restoredFromCache;

    @Override
    public IndicatorPagerBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewStateCache = obtainViewModel(ViewCacheViewModel.class);
        IndicatorPagerBinding binding;
        final int uiMode = requireContext().getResources().getConfiguration().uiMode;
        // A view cached under a different UI mode is discarded
        int currentMode = viewStateCache.getCurrentIndex();
        // -1 means no mode has been recorded yet. A view cached under night mode is detached when
        // the fragment is next created in day mode.
        if (currentMode != -1 && currentMode != uiMode) {
            viewStateCache.detachView(getClass().getName());
        }
        viewStateCache.setCurrentIndex(uiMode);

        final View cachedView = viewStateCache.getView(getClass().getName());
        if (cachedView != null) {
            restoredFromCache = true;
            // Binds to the existing view hierarchy instead of inflating a new one.
            binding = IndicatorPagerBinding.bind(cachedView);
        } else {
            binding = IndicatorPagerBinding.inflate(inflater, container, false);
        }
        return binding;
    }

    @Override
    public void observeData() {
        mainViewModel.getSupportGames().observe(this, this::onGamesLoaded);
        if (restoredFromCache) {
            // On restore the pager's adapter is dropped instead of reloading home data. The
            // supportGames observer then rebuilds the tabs if its LiveData holds a successful
            // value.
            binding.pager.setAdapter(null);
        } else {
            homeViewModelProvider.get().load();
        }
    }

    @Override
    public void initViews() {
        if (restoredFromCache) {
            // The cached views still carry the listeners from their first setup, so adding them
            // again would register them twice.
            return;
        }
        binding.closeImage.setOnClickListener(this::openNavigateActivity);
        ViewPagerHelper.bind(binding.indicator, binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                String uid = UserSession.instance.getUid();
                String title = titles.get(i);
                // The first tab always uses the default image. Later tabs load the matching game's
                // background with Glide, falling back to the default when it is null or empty.
                if (i==0){
                    binding.imageView.setImageResource(2131623953);
                }else{
                    // tabs after the first one map to games[i - 1]
                    if (null != games && (games.size() >= i)) {
                        if (games.get(i-1).getBg() != null  && !games.get(i-1).getBg().isEmpty()) {
                            Glide.with(binding.imageView).load(games.get(i-1).getBg()).into(binding.imageView);
                        }else{
                            binding.imageView.setImageResource(2131623953);
                        }
                    } else {
                        binding.imageView.setImageResource(2131623953);
                    }
                }
                // Every page selection is recorded with the current user id and the tab title.
                EventTracker.getInstance().track(uid, "主页", title, "", "", "主动", "浏览", getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void openNavigateActivity(View view) {
        final Intent intent = new Intent(getActivity(), NewNavigateActivity.class);
        // Request code 1 is the one matched in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code triggers a reload, and onGamesRefreshed rebuilds the tabs on success.
        if (requestCode == 1) {
            mainViewModel.loadSupportGames();
            mainViewModel.getSupportGames().observe(this, this::onGamesRefreshed);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void onGamesRefreshed(Resource<List<SupportGame>> games) {
        if (null != games.getData() && games.getStatus() == Resource.Status.SUCCESS) {
            setupTabs(games.getData());
        }
    }

    private void onGamesLoaded(Resource<List<SupportGame>> games) {
        if (null != games.getData() && games.getStatus() == Resource.Status.SUCCESS) {
            setupTabs(games.getData());
        }
    }

    /**
     * Each call creates new fragment instances and replaces both the navigator and the pager
     * adapter. There are always two pages with fixed titles.
     */
    public final void setupTabs(List<SupportGame> games) {
        List<Fragment> fragments = new ArrayList<>();
        this.games.clear();
        this.titles.clear();
        fragments.clear();
        fragments.add(new HomeCircleFragment());
        fragments.add(new HomeTabFragment());
        titles.add(getContext().getString(2131820944));
        titles.add("活动");
        CommonNavigator navigator = new CommonNavigator(binding.indicator.getContext());
        navigator.setAdapter(new TabNavigatorAdapter(
                titles,
                binding.pager,getActivity()));
        binding.indicator.setNavigator(navigator);

        // getChildFragmentManager makes the pages nested children of this fragment; the count
        // comes from the local fragments list.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // keep the inflated view so the next createViewBinding can reuse it
        viewStateCache.putView(getClass().getName(), getView());
        // Marks on the shared MainViewModel that the home view has been destroyed.
        mainViewModel.homeViewDestroyed = true;
    }
}
