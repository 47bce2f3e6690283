package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ActivityAdapter;
import app.ui.binding.HomeBinding;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeActivityData;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏页顶部的活动轮播：只显示本游戏进行中的活动，没有活动时隐藏
 */
public final class HomeActivityHelper {

    private HomeActivityHelper() {
    }

    /** 进行中的活动里属于该游戏的 */
    public static List<HomeActivityData> createActivityIndexState(String gameId, List<HomeActivityData> open) {
        List<HomeActivityData> list = new ArrayList<>();
        if (open != null && gameId != null) {
            for (HomeActivityData item : open) {
                if (gameId.equals(item.getGid())) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public static void setupTabBar(HomeGameFragment fragment, HomeBinding binding) {
        binding.banner.setAdapter(new ActivityBannerAdapter())
                .setInterval(5000)
                .setAutoPlay(true)
                .setLifecycleRegistry(fragment.getLifecycle())
                .setIndicatorView(binding.indicator)
                .create();
        bindActivityIndex(binding, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public static void bindActivityIndex(HomeBinding binding, List<HomeActivityData> activities) {
        int visibility = activities.isEmpty() ? View.GONE : View.VISIBLE;
        binding.banner.setVisibility(visibility);
        binding.indicator.setVisibility(visibility);
        binding.divider.setVisibility(visibility);
        binding.banner.refreshData(activities);
    }

    public static class ActivityBannerAdapter extends BaseBannerAdapter<HomeActivityData> {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.layout_bannernew;
        }

        @Override
        public void bindData(BaseViewHolder<HomeActivityData> holder, HomeActivityData data, int position, int pageSize) {
            ImageView image = holder.itemView.findViewById(R.id.image_item);
            Glide.with(image).load(data.getPic()).into(image);
            TextView title = holder.itemView.findViewById(R.id.title);
            title.setText(data.getTitle());
            image.setOnClickListener(v -> ActivityAdapter.onItemClick(data, v));
        }
    }
}
