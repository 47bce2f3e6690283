/*
 * Recommend page for one game, with an auto-playing banner, a news list and a paged guide list.
 * Banners, news and the first guides come from the game page held by gameCommonViewModel. Further
 * guides and like actions go through recommendViewModel, which answers through the onSuccess and
 * onFailure callbacks by type tag and through its guide LiveData. The game id from the arguments
 * is stored on recommendViewModel and read back by the observers and the banner adapter.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GuideAdapter;
import app.adapter.HomeBannerAdapter;
import app.adapter.NewsAdapter2;
import app.ui.binding.BannerPageBinding;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeBanner;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeNews;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.data.home.game.GamePageData;
import com.midazo.threeheros.data.home.game.GameRecommend;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;
import com.midazo.threeheros.viewmodel.HomeGameRecommendViewModel;
import com.zhpan.bannerview.BannerViewPager;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.util.ToastUtils;

public class HomeGameRecommendFragment extends HiltBaseFragment<BannerPageBinding> implements HomeGameRecommendViewModel.HomeGameCallback {
    /**
     * Assigned by HomeGameRecommendFieldInjector; observeData reads the game page from it.
     */
    public HomeGameCommonViewModel gameCommonViewModel;
    /**
     * Created in createViewBinding together with the callback registration; readGameArgs and
     * observeData dereference it, so that must run first.
     */
    public HomeGameRecommendViewModel recommendViewModel;
    /**
     * Created in initViews and written by bindRecommend, onSuccess and the guide observer, so none
     * of those may run before initViews.
     */
    public GuideAdapter mHomeGuideAdapter;
    /**
     * Set by the scroll listener when it asks for more guides, and cleared when a
     * homeGameRecommend call succeeds or fails; while set, the listener won't ask again.
     */
    public boolean loadingMore = false;

    @Override
    public BannerPageBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        recommendViewModel = getViewModel(HomeGameRecommendViewModel.class);
        // Registers this fragment to receive the view model's onSuccess and onFailure results.
        recommendViewModel.setCallback(this);
        return BannerPageBinding.inflate(layoutInflater, viewGroup, false);
    }

    public void requestGuides(String gameId, int page) {
        // Forwards the game id and page to likeMainBody.
        recommendViewModel.likeMainBody(gameId, page);
    }

    public final void bindRecommend(GameRecommend recommend) {
        // A null recommend is skipped, and each list is applied only when present, so a missing
        // part keeps what is already shown.
        if (recommend == null) {
            return;
        }
        List<HomeBanner> banners = recommend.getBanners();
        if (banners != null) {
            binding.bannerPager.refreshData(banners);

        }
        List<HomeNews> news = recommend.getNews();
        if (news != null) {
            binding.primaryList.setAdapter(new NewsAdapter2(news));
        }
        List<HomeGuide> guides = recommend.getGuides();
        if (guides != null) {
            // Game page guides are added only while the adapter is empty, so they never overwrite
            // or duplicate guides already loaded by paging or by a repeated LOADING/SUCCESS
            // update.
            if (mHomeGuideAdapter.getItems().isEmpty()) {
                mHomeGuideAdapter.addItems(guides);
            }
        }
    }

    @Override
    public void onFailure(String type, Throwable throwable) {
        // Every failure shows the same toast; only homeGameRecommend failures clear loadingMore,
        // so scrolling can ask again.
        ToastUtils.show(getResources().getString(R.string.tips_loading_failed));
        switch (type) {
            case "homeGameRecommend":
                loadingMore = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int page, Response apiResponse, String type) {
        switch (type) {
            // Codes 1000 and 1003 reload guide page 1 and show the server message; any other code
            // only shows the message. A null body does nothing.
            case "mainBodyLike":
                if (apiResponse.body() != null) {
                    DynamicLikeData likeData = (DynamicLikeData) apiResponse.body();
                    int code = likeData.getCode();
                    switch (code) {
                        case 1000:
                            recommendViewModel.loadPage(1);
                            ToastUtils.show(likeData.getMsg());
                            break;
                        case 1003:
                            recommendViewModel.loadPage(1);
                            ToastUtils.show(likeData.getMsg());
                            break;
                        default:
                            ToastUtils.show(likeData.getMsg());
                            break;
                    }
                }
                break;
            case "homeGameRecommend":
                // Cleared before the body check, so even an empty reply lets the next scroll ask
                // again.
                loadingMore = false;
                if (apiResponse.body() != null) {
                    List<HomeGuide> guides = (List<HomeGuide>) apiResponse.body();
                    // Page 1 appends the guides to the list, and any other page replaces it.
                    if (page == 1) {
                        mHomeGuideAdapter.addItems(guides);
                    } else {
                        mHomeGuideAdapter.setItems(guides);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void observeData() {
        LiveData<Resource<GamePageData>> gamePage = gameCommonViewModel.getGamePage(recommendViewModel.getGameId());
        // LOADING shares the SUCCESS path, so cached game data binds while a reload is running.
        gamePage.observe(this, gamePageDataResource -> {
            switch (gamePageDataResource.getStatus()) {
                case LOADING:
                case SUCCESS:
                    if (gamePageDataResource.getData() != null) {
                        bindRecommend(gamePageDataResource.getData().getRecommend());
                    }
                    break;
                case ERROR:
                    ToastUtils.show(gamePageDataResource.getMessage());
                    break;
                default:
                    break;
            }
        });
        // On success, paged guide results replace the adapter contents; loading and error states
        // are shown by the adapter itself.
        recommendViewModel.getGuideData().observe(this, data -> {
            switch (data.getStatus()) {
                case LOADING:
                    mHomeGuideAdapter.showLoading();
                    break;
                case SUCCESS:
                    mHomeGuideAdapter.setItems(data.getData());
                    break;
                case ERROR:
                    mHomeGuideAdapter.showError();
                    ToastUtils.show(data.getMessage());
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void readGameArgs(Bundle bundle) {
        // The id is kept on recommendViewModel, where observeData and the banner adapter built in
        // initViews read it back.
        recommendViewModel.setGameId(bundle.getString("gameId"));
    }

    @Override
    public void initViews() {
        Context context = requireContext();
        BannerViewPager bannerPager = binding.bannerPager;
        // Autoplay every 5000 ms with 500 ms scrolls, a 15dp page margin, and an indicator 3dp
        // high with slider widths of 6dp and 18dp in white_3 and lightBlue.
        bannerPager.setInterval(5000)
                .setAdapter(new HomeBannerAdapter(getActivity(), recommendViewModel.getGameId()))
                .setScrollDuration(500)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setAutoPlay(true)
                .setPageMargin((int) DisplayUtils.dpToPx(context, 15f))
                .setRevealWidth(0)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorHeight((int) DisplayUtils.dpToPx(context, 3f))
                .setIndicatorSliderWidth((int) DisplayUtils.dpToPx(context, 6f), (int) DisplayUtils.dpToPx(context, 18f))
                .setIndicatorSliderColor(ResourcesCompat.getColor(getResources(), R.color.white_3, context.getTheme()), ResourcesCompat.getColor(getResources(), R.color.lightBlue, context.getTheme()))
                .setIndicatorView(binding.roundIndicator)
                .create();
        float radius = DisplayUtils.dpToPx(context, 2f);
        binding.roundIndicator.setCornerRadius(radius, 0f, radius, 0f);
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system bar areas, so widthPixels is the full display width.
        requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerPager.getLayoutParams();
        // Keeps the banner at 170/375 of the width left after margins; for example, 1080px wide
        // with 15px margins on each side gives (1080 - 30) / 375 * 170 = 476px.
        layoutParams.height = (int) (((metrics.widthPixels - (layoutParams.leftMargin + layoutParams.rightMargin)) / 375f) * 170);
        bannerPager.setLayoutParams(layoutParams);
        // Posted so the parent fragment's view has been laid out before its height is copied onto
        // the guide list.
        binding.secondaryList.post(this::matchPagerHeight);
        binding.secondaryList.setAdapter(mHomeGuideAdapter = new GuideAdapter(new ArrayList<>(), this));
        // When the last visible row reaches the last item, page 2 is requested once until
        // loadingMore is cleared. With an empty list, size - 1 is -1, so the check passes even
        // when no row is visible and the position is -1.
        binding.secondaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager.findLastVisibleItemPosition() >= mHomeGuideAdapter.getItems().size() - 1) {
                    if (!loadingMore) {
                        loadingMore = true;
                        recommendViewModel.loadPage(2);
                    }
                }
            }
        });
    }

    private void matchPagerHeight() {
        ViewGroup.LayoutParams pagerParams = binding.secondaryList.getLayoutParams();
        // requireParentFragment and requireView throw if there is no parent fragment or it has no
        // view yet.
        pagerParams.height = requireParentFragment().requireView().getHeight();
        binding.secondaryList.setLayoutParams(pagerParams);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
