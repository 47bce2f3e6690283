package app.tool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.ToolsCarousel;
import com.midazo.threeheros.data.ToolsInfo;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.adapter.ToolAdapter;
import app.home.JumpHelper;
import app.ui.binding.BannerHomeBinding;
import base.BaseViewBindingFragment;

/**
 * 有轮播或特色功能的游戏：轮播图、特色功能，再列出全部工具。
 */
public class AbilityFragment extends BaseViewBindingFragment<BannerHomeBinding> {

    /** 打开页面前放入要显示的游戏（ToolAbilityActivity 设置，新建的页面读取） */
    public static class Holder {
        public ToolsInfo info;
    }

    private static final Holder HOLDER = new Holder();

    public static Holder instance() {
        return HOLDER;
    }

    @Override
    public BannerHomeBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return BannerHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        ToolsInfo info = HOLDER.info;
        if (info == null) {
            return;
        }
        boolean hasCarousel = !info.getCarousel().isEmpty();
        binding.homeBanner.setVisibility(hasCarousel ? View.VISIBLE : View.GONE);
        binding.homeBannerIndicator.setVisibility(hasCarousel ? View.VISIBLE : View.GONE);
        if (hasCarousel) {
            binding.homeBanner.setAdapter(new CarouselAdapter())
                    .setLifecycleRegistry(getLifecycle())
                    .setIndicatorView(binding.homeBannerIndicator)
                    .create();
            binding.homeBanner.refreshData(info.getCarousel());
        }
        boolean hasFeature = !info.getFeature().isEmpty();
        binding.homeTitle1.setVisibility(hasFeature ? View.VISIBLE : View.GONE);
        binding.homeColumnOneRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.homeColumnOneRecyclerview.setAdapter(new ToolAdapter(getContext(), info.getFeature()));
        binding.homeColumnRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.homeColumnRecyclerview.setAdapter(new ToolAdapter(getContext(), info.getToolsInfo()));
    }

    /** 轮播的一页：图片，点击按它的跳转类型打开 */
    public static class CarouselAdapter extends BaseBannerAdapter<ToolsCarousel> {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_tool_carousel;
        }

        @Override
        public void bindData(BaseViewHolder<ToolsCarousel> holder, ToolsCarousel data, int position, int pageSize) {
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(data.getPic()).into(image);
            image.setOnClickListener(v -> JumpHelper.jumpWithTitle(v.getContext(), data.getJumptype(), data.getJump(), data.getTitle()));
        }
    }
}
