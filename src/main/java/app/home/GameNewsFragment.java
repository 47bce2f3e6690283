package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeBannerAdapter;
import app.adapter.NewsAdapter;
import app.ui.binding.BannerIndicatorBinding;
import app.ui.binding.RecyclerBinding;
import app.util.ToastUtils;

import com.midazo.threeheros.data.home.game.GameNews;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;
import com.midazo.threeheros.viewmodel.HomeGameNewsViewModel;

import java.util.ArrayList;

/**
 * 游戏页的“新闻”页：第一页与轮播来自游戏页数据，滑到底加载更多
 */
public class GameNewsFragment extends HiltDealFragmentBase<RecyclerBinding> {
    public HomeGameCommonViewModel commonViewModel;
    public HomeGameNewsViewModel newsViewModel;
    public NewsAdapter adapter;
    public BannerIndicatorBinding header;

    @Override
    public RecyclerBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        newsViewModel = getViewModel(HomeGameNewsViewModel.class);
        return RecyclerBinding.inflate(inflater, container, false);
    }

    @Override
    public void readGameArgs(Bundle args) {
        newsViewModel.setGameId(args.getString("gameId"));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        adapter = new NewsAdapter(new ArrayList<>(), newsViewModel.getGameId(), requireContext());
        binding.recyclerView.setAdapter(adapter);
        header = BannerIndicatorBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        header.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.banner.setAdapter(new HomeBannerAdapter(getActivity(), newsViewModel.getGameId()))
                .setInterval(5000)
                .setAutoPlay(true)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorView(header.indicator)
                .create();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (last >= adapter.getItemCount() - 1 && !adapter.getItems().isEmpty()) {
                    newsViewModel.loadMore();
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void observeData() {
        commonViewModel.getGamePage(newsViewModel.getGameId()).observe(getViewLifecycleOwner(), page -> {
            GameNews news = page.getData() == null ? null : page.getData().getNews();
            if (page.getStatus() != Resource.Status.ERROR && news != null) {
                if (news.getBanners() != null && !news.getBanners().isEmpty()) {
                    header.banner.refreshData(news.getBanners());
                    adapter.setHeaderView(header.getRoot());
                }
                if (news.getNews() != null && adapter.getItems().isEmpty()) {
                    adapter.setItems(news.getNews());
                }
            }
        });
        newsViewModel.getNews().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    adapter.showLoading();
                    break;
                case SUCCESS:
                    adapter.addItems(result.getData());
                    break;
                case ERROR:
                    adapter.showError();
                    ToastUtils.show(result.getMessage());
                    break;
            }
        });
    }
}
