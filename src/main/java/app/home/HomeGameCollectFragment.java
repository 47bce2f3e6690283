/*
 * Shows one HomeGameFragment page per game in a ViewPager with a tab indicator, fed by a shared
 * StateData of HomeIndexData. observeData subscribes to that state, and each non-null value runs
 * setupGames, which rebuilds the game lists, page fragments, navigator and pager adapter from
 * scratch. initViews binds the indicator to the pager and records an event on each page selection.
 * A pending position set from outside is applied once enough pages exist.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabNavigatorAdapter;
import app.injection.UserSession;
import app.ui.binding.PagerIndicatorBinding;
import app.util.EventTracker;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.home.circle.HomeActivityIndexData;
import com.midazo.threeheros.data.home.circle.HomeGameData;
import com.midazo.threeheros.data.home.circle.HomeIndexData;
import com.midazo.threeheros.tool.statedata.StateData;
import com.midazo.threeheros.tool.statedata.StateDataRegistry;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeGameCollectFragment extends BasePagerFragment<PagerIndicatorBinding> {
    /**
     * Tab titles, kept index-aligned with games and with the pager's fragments.
     */
    public List<String> gameNames = new ArrayList<>();

    /**
     * Looked up by a fixed key in the StateDataRegistry instance, so any code using that key
     * shares this state.
     */
    public static StateData<HomeIndexData> getGameStateData() {
        return StateDataRegistry.getInstance().getStateData("HomeGameCollectFragment_getSupportGameStateData");
    }

    /**
     * When true, initViews skips all wiring and observeData detaches the pager adapter.
     */
    public boolean released = false;

    private void applyHomeData(HomeIndexData data) {
        if (data != null) {
            setupGames(data.getGames(), data.getHd());
        }
    }

    public final void setupGames(List<HomeGameData> data, HomeActivityIndexData hd) {
        List<Fragment> fragments = new ArrayList<>();
        // Both lists are cleared first, so a later update replaces the data rather than appending
        // to it; the fragments list is new on each call and is captured by the adapter below.
        this.games.clear();
        gameNames.clear();
        for (HomeGameData d : data) {
            Fragment fragment = new HomeGameFragment();
            Bundle arg = new Bundle();
            arg.putString("gameId", d.gid);
            arg.putString("gameName", d.gamename);
            arg.putString("gameIcon", d.gameindexpic);
            arg.putString("slogan", d.slogan);
            fragment.setArguments(arg);
            fragments.add(fragment);
            gameNames.add(d.gamename);
            games.add(d);
            // Warms Glide's cache with each game's button image; nothing is displayed here.
            Glide.with(binding.imageTop).load(d.buttonpic).preload();
        }
        CommonNavigator navigator = new CommonNavigator(binding.indicator.getContext());
        navigator.setAdapter(new TabNavigatorAdapter(this.gameNames, binding.viewPager, getActivity()));
        binding.indicator.setNavigator(navigator);

        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Position 0 is the pager's default, so only a positive index that exists is applied and
        // then cleared. For example, pendingPosition 2 with 3 games selects the third page, while
        // with 2 games it stays pending for the next update.
        if (pendingPosition > 0 && fragments.size() > pendingPosition) {
            binding.viewPager.setCurrentItem(pendingPosition);
            pendingPosition = -1;
        }
    }

    public List<HomeGameData> games = new ArrayList<>();

    public int pendingPosition = -1;

    public void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
    }

    @Override
    public void observeData() {
        getGameStateData().observe(this, this::applyHomeData);
        if (released)
            binding.viewPager.setAdapter(null);
    }

    @Override
    public void initViews() {
        if (released)
            return;
        binding.imageBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the bottom image closes the host activity.
                getActivity().finish();
            }
        });
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // gameNames is indexed by the selected page, which matches because setupGames
                // fills both in the same order.
                EventTracker.getInstance().track(UserSession.currentUser.getUid(), "主页", gameNames.get(position), "", "", "主动", "浏览", getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public PagerIndicatorBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PagerIndicatorBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
