/*
 * Screen for one game, with a header (icon, name, slogan, tool grid, activity index) above a tab
 * pager of news, guide and discussion pages, plus a trade page for some games. The game details
 * read from the arguments into gameInfo drive everything. The tool list and the refresh spinner
 * follow the game page observed from gameCommonViewModel, and pull-to-refresh reloads that page. A
 * bottom button either opens the current discuss page's compose screen or shows a popup. The
 * popup's items start SendDynamicActivity with a deal type, and the window stays dimmed until the
 * popup closes.
 */
package app.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.adapter.GameToolAdapter;
import app.adapter.TabFragmentAdapter;
import app.adapter.ViewPagerTitleAdapter;
import app.injection.UserSession;
import app.ui.binding.HomeBinding;
import app.util.DisplayUtils;
import app.util.ToastUtils;
import app.viewmodel.ShareParamsViewModel;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeActivityIndexData;
import com.midazo.threeheros.data.home.game.GamePageData;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.tool.statedata.StateData;
import com.midazo.threeheros.tool.statedata.StateDataRegistry;
import com.midazo.threeheros.ui.main.activity.SendDynamicActivity;
import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeGameFragment extends HiltDiscussFragmentBase<HomeBinding> implements PopupWindow.OnDismissListener, View.OnClickListener {
    /**
     * Per-game details read by every action here; position also caches the pager height computed
     * in initViews.
     */
    public ShareParamsViewModel gameInfo;
    /**
     * Assigned from outside by HomeGameFieldInjector. observeData and the refresh listener
     * dereference it, so it must be set before they run.
     */
    public HomeGameCommonViewModel gameCommonViewModel;
    /**
     * Created in initViews. The game page observer writes tools into it, so initViews must run
     * before that data arrives.
     */
    public GameToolAdapter headerAdapter;
    /**
     * Kept so showMorePopup can skip a second popup while one is showing and onClick can dismiss
     * it; null until the popup is first shown.
     */
    public PopupWindow morePopup;
    /**
     * Its current fragment decides what pull-to-refresh and the bottom button do.
     */
    public TabFragmentAdapter pagerAdapter;

    public static StateData<HomeActivityIndexData> getActivityIndexState() {
        // Fetched from StateDataRegistry by a fixed key on each call rather than held in a field.
        return StateDataRegistry.getInstance().getStateData("HomeGameFragment_getHomeActivityIndexData");
    }

    @Override
    public HomeBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // readGameArgs, initViews and observeData all dereference gameInfo, so this must run
        // before any of them.
        gameInfo = getViewModel(ShareParamsViewModel.class);
        return HomeBinding.inflate(layoutInflater, container, false);
    }

    public void openSendDynamic(int type) {
        Intent sendDynamicIntent = new Intent(getActivity(), SendDynamicActivity.class);
        // Extras: gid is the game id, gameName is the game name, inputType is 1, tid is empty, and
        // dealType is the caller's type (1 or 2 from the popup).
        sendDynamicIntent.putExtra("gid", gameInfo.getTitle());
        sendDynamicIntent.putExtra("gameName", gameInfo.getContent());
        sendDynamicIntent.putExtra("inputType", 1);
        sendDynamicIntent.putExtra("tid", "");
        sendDynamicIntent.putExtra("dealType", type);
        startActivity(sendDynamicIntent);
    }

    public void showMorePopup(View view) {
        // Returns early while a popup is showing, so repeated taps don't stack windows; a
        // dismissed popup is replaced by a fresh one.
        if (morePopup != null && morePopup.isShowing()) {
            return;
        }
        View popupContent = LayoutInflater.from(getActivity()).inflate(R.layout.xinxi, null);
        morePopup = new PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with focusable and outside-touchable, lets a touch
        // outside the popup close it.
        morePopup.setBackgroundDrawable(new BitmapDrawable());
        morePopup.setFocusable(true);
        morePopup.setOutsideTouchable(true);
        morePopup.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Looks up the platform's navigation bar height as the bottom offset, so the
        // bottom-anchored popup sits above the bar.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int dimensionPixelSize = getResources().getDimensionPixelSize(resourceId);
        morePopup.showAtLocation(view, Gravity.BOTTOM, 0, dimensionPixelSize);
        // Every dismissal calls onDismiss, which undoes the 0.5 dim set just below.
        morePopup.setOnDismissListener(this);
        bindPopupItems(popupContent);
        setWindowAlpha(0.5f);
    }

    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not just this fragment: 0.5 dims it
        // behind the popup and 1.0 restores it.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    public final void bindPopupItems(View root) {
        // Icons and their labels share one listener; onClick maps each icon and its label to the
        // same action, and t2 is the cancel entry.
        ImageView ivGuildItem = root.findViewById(R.id.item1);
        ImageView ivMomentItem = root.findViewById(R.id.item2);
        TextView tvGuideLabel = root.findViewById(R.id.t1);
        TextView tvMomentLabel = root.findViewById(R.id.t3);
        TextView tvCancelLabel = root.findViewById(R.id.t2);
        ivGuildItem.setOnClickListener(this);
        ivMomentItem.setOnClickListener(this);
        tvGuideLabel.setOnClickListener(this);
        tvMomentLabel.setOnClickListener(this);
        tvCancelLabel.setOnClickListener(this);
    }

    @Override
    public void observeData() {
        LiveData<Resource<GamePageData>> gamePage = gameCommonViewModel.getGamePage(gameInfo.getTitle());
        // LOADING falls through to SUCCESS, so any data carried while loading is shown at once; a
        // null payload leaves the tools unchanged.
        gamePage.observe(this, gamePageDataResource -> {
            switch (gamePageDataResource.getStatus()) {
                case SUCCESS:
                case LOADING:
                    GamePageData pageData = gamePageDataResource.getData();
                    if (pageData != null) {
                        headerAdapter.setTools(pageData.getTools());
                    }
                    break;
                case ERROR:
                    ToastUtils.show(gamePageDataResource.getMessage());
                    break;
            }
            // The refresh spinner stops on SUCCESS or ERROR and keeps spinning while loading, so a
            // pull-to-refresh ends when the reload finishes.
            if (gamePageDataResource.getStatus() != Resource.Status.LOADING) {
                binding.getRoot().setRefreshing(false);
            }
        });
        // Requested after the observer is attached, so its loading and result updates reach that
        // observer.
        gameCommonViewModel.loadGamePage(gameInfo.getTitle());
        getActivityIndexState().observe(this, indexData -> {
            // Null state values are ignored; otherwise the header's activity index is rebuilt from
            // the game id and the open flag.
            if (indexData != null) {
                HomeActivityHelper.bindActivityIndex(binding, HomeActivityHelper.createActivityIndexState(gameInfo.getTitle(), indexData.getOpen()));
            }
        });
    }

    @Override
    public void readGameArgs(Bundle bundle) {
        // Argument keys map onto gameInfo fields: gameId to title, gameName to content, gameIcon
        // to link and slogan to imageUrl.
        gameInfo.setTitle(bundle.getString("gameId"));
        gameInfo.setContent(bundle.getString("gameName"));
        gameInfo.setLink(bundle.getString("gameIcon"));
        gameInfo.setImageUrl(bundle.getString("slogan"));
    }

    @Override
    public void initViews() {
        // The tool adapter is created here and kept in headerAdapter for the game page observer.
        binding.recyclerView.setAdapter(headerAdapter = new GameToolAdapter(this, gameInfo.getTitle()));
        Glide.with(this).load(gameInfo.getLink()).into(binding.cornerImage);
        binding.subtitleText.setText(gameInfo.getContent());
        // The slogan, held in imageUrl, goes to titleText, and the name, held in content, goes to
        // subtitleText.
        binding.titleText.setText(gameInfo.getImageUrl());
        HomeActivityHelper.setupTabBar(this, binding);
        // A null supportGames list counts as zero entries, which leaves both tabs and fragments
        // empty.
        int size = UserSession.supportGames != null ? UserSession.supportGames.size() : 0;
        Bundle recommendInitData = new Bundle();
        recommendInitData.putString("gameId", gameInfo.getTitle());
        // Each page gets its own arguments Bundle with the game id; the moment list and trade
        // pages also get the game name.
        HomeGameRecommendFragment recommendFragment = new HomeGameRecommendFragment();
        recommendFragment.setArguments(recommendInitData);
        Bundle newsInitData = new Bundle();
        newsInitData.putString("gameId", gameInfo.getTitle());
        Fragment historyNewsFragment = new GameNewsFragment();
        historyNewsFragment.setArguments(newsInitData);
        Bundle guideInitData = new Bundle();
        guideInitData.putString("gameId", gameInfo.getTitle());
        Fragment guideFragment = new GuideActionHandler();
        guideFragment.setArguments(guideInitData);
        Bundle momentInitData = new Bundle();
        momentInitData.putString("gameId", gameInfo.getTitle());
        momentInitData.putString("gameName", gameInfo.getContent());
        Fragment momentListFragment = new HomeGameDynamicListFragment();
        momentListFragment.setArguments(momentInitData);
        Bundle discussionInitData = new Bundle();
        discussionInitData.putString("gameId", gameInfo.getTitle());
        discussionInitData.putString("gameName", gameInfo.getContent());
        Fragment discussionFragment = new HomeGameDiscussFragment();
        discussionFragment.setArguments(discussionInitData);
        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each supportGames entry whose id equals the game id appends a tab set. hasjy 0 gives
        // news, guide and discussion; any other value also adds a trade tab backed by
        // HomeGameDiscussFragment. With no match nothing is added, and two matching entries would
        // add the set twice.
        for (int i = 0; i < size; i++) {
            if (UserSession.supportGames.get(i).getId().equals(gameInfo.getTitle())) {
                if (UserSession.supportGames.get(i).getHasjy() == 0) {
                    tabs.add("新闻");
                    tabs.add("攻略");
                    tabs.add("讨论");
                    fragments.add(historyNewsFragment);
                    fragments.add(guideFragment);
                    fragments.add(momentListFragment);
                } else {
                    tabs.add("新闻");
                    tabs.add("攻略");
                    tabs.add("讨论");
                    fragments.add(historyNewsFragment);
                    fragments.add(guideFragment);
                    fragments.add(momentListFragment);
                    tabs.add("交易");
                    fragments.add(discussionFragment);
                }
            }
        }

        // Titles and pages are filled in the same order, so tab i labels page i; ViewPagerHelper
        // keeps the indicator in step with swipes.
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setAdapter(new ViewPagerTitleAdapter(tabs, binding.viewPager));
        binding.magicIndicator.setNavigator(commonNavigator);
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, binding);
        binding.viewPager.setAdapter(pagerAdapter);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // Posted so the root has been laid out and reports a real height. The first time, the
        // pager is set to the root height minus 50dp and saved into position; for example, a
        // 1600px root at density 3 gives 1600 - 150 = 1450. Later, with position above 0, the
        // saved height is reused without measuring.
        binding.viewPager.post(() -> {
            ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
            if (gameInfo.getPosition() > 0) {
                layoutParams.height = gameInfo.getPosition();
                binding.viewPager.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = (binding.getRoot().getHeight() - ((int) DisplayUtils.dpToPx(binding.viewPager.getContext(), 50f)));
                binding.viewPager.setLayoutParams(layoutParams);
                gameInfo.setPosition(layoutParams.height);
            }
        });
        // Pull-to-refresh reloads the game page, and the observer stops the spinner. It also
        // reloads the visible tab's list if that tab is a moment list or discuss page; other tabs
        // are left as they are.
        binding.getRoot().setOnRefreshListener(() -> {
            gameCommonViewModel.loadGamePage(gameInfo.getTitle());
            Fragment currentFragment = pagerAdapter.getCurrentFragment();
            if (currentFragment instanceof HomeGameDynamicListFragment) {
                ((HomeGameDynamicListFragment) currentFragment).refreshList();
            } else if (currentFragment instanceof HomeGameDiscussFragment) {
                ((HomeGameDiscussFragment) currentFragment).refreshList();
            }
        });
        // On a discuss tab the button opens that fragment's own compose screen; on the moment list
        // and any other tab it shows the popup.
        binding.button.setOnClickListener(view -> {
            Fragment pagerFragment = pagerAdapter.getCurrentFragment();
            if (pagerFragment instanceof HomeGameDynamicListFragment) {
                showMorePopup(view);
            } else if (pagerFragment instanceof HomeGameDiscussFragment) {
                ((HomeGameDiscussFragment) pagerFragment).openSendDynamic();
            } else {
                showMorePopup(view);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // item1 and its label t1 open the compose screen with deal type 1, item2 and its label t3
        // with type 2, and t2 only closes the popup. Each path dismisses first, so the window dim
        // is lifted.
        switch (v.getId()) {
            case R.id.item1:
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                openSendDynamic(1);
                break;
            case R.id.item2:
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                openSendDynamic(2);
                break;
            case R.id.t1:
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                openSendDynamic(1);
                break;
            case R.id.t3:
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                openSendDynamic(2);
                break;
            case R.id.t2:
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                break;

            default:

                break;
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal (an item, cancel or a touch outside) and restores full window
        // alpha.
        setWindowAlpha(1.0f);
    }

}
