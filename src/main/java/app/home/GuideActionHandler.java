package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GuideDetailAdapter;
import app.ui.binding.RecyclerBinding;
import app.util.ToastUtils;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;
import com.midazo.threeheros.viewmodel.HomeGameGuideViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 游戏页的“攻略”页（GameStrategyFragment）：第一页来自游戏页数据，滑到底加载更多，可点赞
 */
public class GuideActionHandler extends HiltDynamicFragmentBase<RecyclerBinding> implements HomeGameGuideViewModel.GuideCallback {
    public HomeGameCommonViewModel commonViewModel;
    public HomeGameGuideViewModel guideViewModel;
    public GuideDetailAdapter adapter;
    public boolean loading = false;

    @Override
    public RecyclerBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        guideViewModel = getViewModel(HomeGameGuideViewModel.class);
        guideViewModel.setCallback(this);
        return RecyclerBinding.inflate(inflater, container, false);
    }

    @Override
    public void readGameArgs(Bundle args) {
        guideViewModel.setGameId(args.getString("gameId"));
    }

    @Override
    public void initViews() {
        adapter = new GuideDetailAdapter(new ArrayList<>(), guideViewModel.getGameId(), this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (last == adapter.getItems().size() - 1 && !loading) {
                    loading = true;
                    guideViewModel.loadGuides(2);
                }
            }
        });
    }

    @Override
    public void observeData() {
        commonViewModel.getGamePage(guideViewModel.getGameId()).observe(getViewLifecycleOwner(), page -> {
            if (page.getStatus() != Resource.Status.ERROR && page.getData() != null
                    && page.getData().getGuides() != null && adapter.getItems().isEmpty()) {
                adapter.setItems(page.getData().getGuides());
            }
        });
    }

    /** 攻略点赞（再点一次取消） */
    public void like(String id, int type) {
        guideViewModel.likeGuide(id, type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int page, Response response, String tag) {
        switch (tag) {
            case "homeGameGudie":
                loading = false;
                List<HomeGuide> guides = (List<HomeGuide>) response.body();
                if (guides != null) {
                    if (page == 1) {
                        adapter.setItems(guides);
                    } else {
                        adapter.addItems(guides);
                    }
                }
                break;
            case "mainBodyLike":
                DynamicLikeData likeData = (DynamicLikeData) response.body();
                if (likeData != null) {
                    if (likeData.getCode() == 1000 || likeData.getCode() == 1003) {
                        guideViewModel.loadGuides(1);
                    }
                    ToastUtils.show(likeData.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String tag, Throwable t) {
        loading = false;
        ToastUtils.show(getString(R.string.tips_loading_failed));
    }
}
