/*
 * Shows the home "circle" page: a banner carousel, a list of guide items that loads more as it
 * scrolls, a horizontal list of games, and a bottom popup that opens SendDynamicActivity. Index
 * results from homeViewModel go through onIndexResult into applyIndexData, which fills the banner,
 * the guide list and the game list, and also forwards the data to IndexDataReceiver and
 * ActivityDataReceiver. Scrolling to the last guide calls homeCircleViewModel.loadMore, and the
 * guides observer appends what comes back. Pull-to-refresh reloads the index through
 * homeViewModel. The popup dims the activity window while it is shown, and onDismiss restores it.
 */
package com.midazo.threeheros.ui.main.home;

import app.adapter.BannerAdapter;
import app.adapter.GuideNewsAdapter;
import adapter.HomeGameAdapter;
import common.VoidResult;
import home.ActivityDataReceiver;
import home.HomeFragmentBase;
import home.IndexDataReceiver;
import app.style.ColorResources;
import app.ui.binding.BannerRefreshBinding;
import app.util.DisplayUtils;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.circle.HomeActivityIndexData;
import com.midazo.threeheros.data.home.circle.HomeBanner;
import com.midazo.threeheros.data.home.circle.HomeGameData;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeIndexData;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.activity.SendDynamicActivity;
import com.midazo.threeheros.viewmodel.HomeCircleViewModel;
import com.midazo.threeheros.viewmodel.HomeViewModel;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnDismissListener to restore window alpha when the popup closes, and OnClickListener
 * to handle the popup's item views.
 */
public class HomeCircleFragment extends HomeFragmentBase<BannerRefreshBinding> implements PopupWindow.OnDismissListener, View.OnClickListener {
    public HomeCircleViewModel homeCircleViewModel;
    public HomeViewModel homeViewModel;
    public MainViewModel mainViewModel;
    public GuideNewsAdapter newsAdapter;

    /**
     * Holds the popup most recently built by showPopup; showPopup checks it so that a second popup
     * never opens over one that is showing.
     */
    public PopupWindow morePopup;
    @Override
    public BannerRefreshBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The view model is obtained against the parent fragment rather than this one, and the
        // guides observer and the scroll listener both read it.
        homeCircleViewModel = obtainViewModel(getParentFragment(), HomeCircleViewModel.class);
        return BannerRefreshBinding.inflate(inflater);
    }



    @Override
    public void observeData() {
        homeViewModel.getIndexLiveData().observe(this, this::onIndexResult);
        mainViewModel.getSupportGames().observe(this, HomeCircleFragment::onResourceReceived);
        // 攻略加载更多的结果接到列表末尾
        homeCircleViewModel.guides.observe(this, r -> {
            // ERROR, LOADING and null-data results are ignored; success data is appended, so items
            // already in the list stay.
            if (r.getStatus() == Resource.Status.SUCCESS && r.getData() != null) {
                newsAdapter.addItems(r.getData());
            }
        });
    }

    /**
     * LOADING falls through to SUCCESS, so data that comes with a loading result is drawn at once;
     * applyIndexData returns early on null data.
     */
    private void onIndexResult(Resource<HomeIndexData> data) {
        switch (data.getStatus()) {
            case SUCCESS:
            case LOADING:
                applyIndexData(data.getData());
                break;
            case ERROR:
                ToastUtils.showError(data.getMessage());
                break;
        }
        // The refresh spinner stops on SUCCESS and ERROR but keeps running while the status is
        // LOADING.
        if (data.getStatus() != Resource.Status.LOADING) {
            binding.getRoot().setRefreshing(false);
        }
    }

    public static void onResourceReceived(Resource<List<SupportGame>> supportGames) {
        if (supportGames.getData() != null && supportGames.getStatus() == Resource.Status.SUCCESS) {
        }
    }

    @Override
    public void initViews() {
        Context ctx = requireContext();
        final BannerViewPager bannerPager = binding.bannerPager;
        // The carousel advances every 5000 ms with a 500 ms scroll, and the lifecycle registry
        // ties autoplay to this fragment's lifecycle. The indicator slider is 6 dp wide normally
        // and 21 dp when checked. create() comes last so that all the settings before it take
        // effect.
        bannerPager.setInterval(5000)
                .setAdapter(new BannerAdapter(getActivity()))
                .setScrollDuration(500)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setAutoPlay(true)
                .setPageMargin((int) DisplayUtils.dp2px(ctx, 15))
                .setRevealWidth(0)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorHeight((int) DisplayUtils.dp2px(ctx, 6))
                .setIndicatorSliderWidth((int) DisplayUtils.dp2px(ctx, 6), (int) DisplayUtils.dp2px(ctx, 21))
                .setIndicatorSliderColor(ColorResources.getColor(getResources(), 2131099925, ctx.getTheme()), ColorResources.getColor(getResources(), 2131099721, ctx.getTheme()))
                .setIndicatorView(binding.roundIndicator)
                .create();
        binding.roundIndicator.setCornerRadius(DisplayUtils.dp2px(ctx, 6), DisplayUtils.dp2px(ctx, 6), DisplayUtils.dp2px(ctx, 6), DisplayUtils.dp2px(ctx, 6));

        final DisplayMetrics metrics = new DisplayMetrics();

        // banner keeps a 375:140 aspect ratio of the usable screen width
        requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // The cast needs the pager's parent to supply margin layout params. Example: a width of
        // 1080 px with 30 + 30 px margins gives (1080 - 60) / 375 × 140 = 380.8, truncated to 380
        // px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerPager.getLayoutParams();
        int margin = layoutParams.leftMargin + layoutParams.rightMargin;
        layoutParams.height = (int) ((metrics.widthPixels - margin) / 375f * 140);
        bannerPager.setLayoutParams(layoutParams);
        // Posted so that it runs after layout, when the root view's height has been measured;
        // before that, getHeight() would return 0.
        binding.frameContainer.post(this::adjustBannerHeight);

        // The adapter starts empty and is kept in newsAdapter, which the scroll listener, the
        // guides observer and applyIndexData all use. So this must run before any index or guide
        // result arrives.
        binding.recyclerTop.setAdapter(newsAdapter = new GuideNewsAdapter(new ArrayList<>(), getActivity()));
        binding.recyclerTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Requires a LinearLayoutManager. On an empty list both sides are -1, so a scroll
                // also asks for more. loadMore is called on every scroll callback while the last
                // item is visible, not just once.
                final int lastAdded = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (lastAdded == newsAdapter.getItems().size() - 1) {
                    homeCircleViewModel.loadMore();
                }
            }
        });
        binding.getRoot().setOnRefreshListener(this::onRefresh);

        binding.imageView.setOnClickListener(this::onMoreClicked);
    }

    /**
     * Reloads the whole index; the result comes back through onIndexResult, which then stops the
     * spinner.
     */
    private void onRefresh() {
        homeViewModel.load();
    }

    private void onMoreClicked(View view) {
        showPopup(view);

    }

    /**
     * Returns VoidResult.INSTANCE to satisfy the listener's return type; the clicked index is
     * passed on to HomeGameCollectActivity.
     */
    private VoidResult onGameClicked(HomeGameData data, Integer index) {
        HomeGameCollectActivity.Companion.start(requireActivity(), index);
        return VoidResult.INSTANCE;
    }

    /**
     * Makes frameContainer exactly as tall as the refresh root view.
     */
    private void adjustBannerHeight() {
        ViewGroup.LayoutParams layoutParams = binding.frameContainer.getLayoutParams();
        layoutParams.height = binding.getRoot().getHeight();
        binding.frameContainer.setLayoutParams(layoutParams);
    }

    /**
     * A null or empty list returns early and leaves any earlier adapter in place. Otherwise each
     * call replaces both the adapter and the horizontal layout manager.
     */
    public final void setupGames(List<HomeGameData> games, HomeActivityIndexData hd) {
        if (null == games || games.isEmpty()) { return; }

        final HomeGameAdapter adapter = new HomeGameAdapter(games);
        adapter.setOnGameClickListener(this::onGameClicked);
        binding.recyclerBottom.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.recyclerBottom.setAdapter(adapter);
    }

    /**
     * dealType is 1 or 2, chosen in onClick; the other extras are the same on every call.
     */
    public void openSendDynamic(int dealType) {
        final Intent intent = new Intent(getActivity(), SendDynamicActivity.class);
        intent.putExtra("inputType", 1);
        intent.putExtra("dealType", dealType);
        intent.putExtra("tid", "");
        intent.putExtra("iscaogao", "0");
        intent.putExtra("caogaotype", "");
        startActivity(intent);
    }

    public void showPopup(View view) {
        if (morePopup != null && morePopup.isShowing()) {
            return;
        }

        View contentView = LayoutInflater.from(getActivity()).inflate(2131493106, null);
        morePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with setOutsideTouchable, a background drawable lets a touch outside the popup
        // dismiss it.
        morePopup.setBackgroundDrawable(new BitmapDrawable());
        morePopup.setFocusable(true);
        morePopup.setOutsideTouchable(true);
        morePopup.setAnimationStyle(2131886355);

        // show above the system navigation bar
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // The popup's bottom edge is raised by the navigation bar height in pixels.
        int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        morePopup.showAtLocation(view, Gravity.BOTTOM, 0, navigationBarHeight);

        // Every way the popup closes, including the dismiss calls in onClick, reaches onDismiss,
        // which undoes the 0.5 alpha set below.
        morePopup.setOnDismissListener(this);

        initPopupViews(contentView);
        setWindowAlpha(0.5f);
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment: 0.5 while the popup
     * shows and 1 after it closes.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        lp.alpha = alpha;

        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * All five views send their taps to onClick. Each ID must exist in the popup layout, or
     * findViewById returns null and setOnClickListener throws.
     */
    public final void initPopupViews(View contentView) {

        ImageView tp_img = contentView.findViewById(2131296657);
        ImageView txt_img = contentView.findViewById(2131296638);
        TextView tp_text = contentView.findViewById(2131297210);
        TextView txt_text = contentView.findViewById(2131297153);
        TextView txt_text1 = contentView.findViewById(2131297144);

        tp_img.setOnClickListener(this);
        txt_img.setOnClickListener(this);
        tp_text.setOnClickListener(this);
        txt_text.setOnClickListener(this);
        txt_text1.setOnClickListener(this);

    }

    /**
     * Banners are refreshed on every call. News is set only while the list is empty, so a refresh
     * does not replace items added by loadMore.
     */
    public final void applyIndexData(HomeIndexData data) {
        if (data == null) {
            return;
        }
        List<HomeBanner> banners = data.getBanners();
        if (banners != null) {
            binding.bannerPager.refreshData(banners);
            // After the data refresh, the 15 dp page margin is applied again and the pager is
            // rebuilt with create().
            binding.bannerPager.setPageMargin((int) DisplayUtils.dp2px(getActivity(), 15)).create();
        }
        List<HomeGuide> news = data.getNews();
        if (news != null && newsAdapter.getItems().isEmpty()) {
            newsAdapter.setItems(news);
        }
        IndexDataReceiver.getInstance().onIndexData(data);
        ActivityDataReceiver.getInstance().onActivityData(data.getHd());
        setupGames(data.getGames(), data.getHd());
    }

    @Override
    public void onClick(View view) {
        // An image and its text share a case so that either one triggers the same action. The last
        // case only closes the popup.
        switch (view.getId()) {
            case 2131296657:
            case 2131297210:
                if (morePopup != null) {
                    morePopup.dismiss();
                }

                openSendDynamic(1);
                break;

            case 2131296638:
            case 2131297153:
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                openSendDynamic(2);
                break;

            case 2131297144:
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                break;
        }
    }


    @Override
    public void onDismiss() {
        setWindowAlpha(1f);
    }
}
