/*
 * Binds a list of HomeActivityData into HeroItemBinding rows. Each row shows the game icon, the
 * game name, a start–end date range, a picture, the title and the number of days left until the
 * end time. Tapping a row jumps through JumpHelper. Start and end times arrive as strings of
 * seconds: parseTime turns them into longs, they are scaled to milliseconds, and then formatDate
 * and daysUntil render them. joinMode is fixed at construction and decides whether the content
 * layout is shown and which action label the row carries.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.JumpHelper;
import app.ui.binding.HeroItemBinding;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeActivityData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivityAdapter extends BaseListAdapter<HomeActivityData, ActivityAdapter.ActivityViewHolder> {

    /**
     * Set once in the constructor; onBindItem reads it for every row to choose contentLayout
     * visibility and the countText label.
     */
    public boolean joinMode;

    public ActivityAdapter(List<HomeActivityData> dataList, boolean join) {
        super(dataList, false);
        joinMode = join;
    }

    /**
     * Counts whole days from now to timestamp (milliseconds) by truncating division, then adds
     * one. Example: 36 hours ahead gives 129,600,000 / 86,400,000 = 1, plus 1 = 2; 12 hours in the
     * past gives -43,200,000 / 86,400,000 = 0, plus 1 = 1.
     */
    public static long daysUntil(long timestamp) {
        final long DAY_MS = 86_400_000L;
        long now = System.currentTimeMillis();
        return (timestamp - now) / DAY_MS + 1;
    }

    /**
     * Renders milliseconds as month and day in the device's default time zone, building a new
     * formatter on each call.
     */
    public static String formatDate(long milliseconds) {

        // 创建 SimpleDateFormat 对象
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

        // 转换为 Date 对象
        Date date = new Date(milliseconds);

        // 返回格式化后的字符串
        return sdf.format(date);
    }

    /**
     * Any parse failure, including a null or non-numeric value, yields 0, which the callers then
     * show as the date of the epoch.
     */
    public final long parseTime(String value) {
        try {
            return Long.valueOf(value);
        } catch (Throwable error) {
            return 0;
        }
    }

    @Override
    public ActivityViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HeroItemBinding binding = HeroItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActivityViewHolder(binding);
    }

    @Override
    public void onBindItem(ActivityViewHolder viewHolder, int listPosition) {
        HeroItemBinding binding = viewHolder.binding;
        HomeActivityData item = getItems().get(listPosition);

        Glide.with(binding.imageLeft)
                .load(item.getGameicon())
                .placeholder(R.drawable.shape_rectangle_gray)
                .into(binding.imageLeft);
        if (joinMode) {
            binding.footerText.setVisibility(View.GONE);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }

        binding.titleText.setText(item.getGamename());
        // The stored times are treated as seconds, so they are scaled by 1000 before formatting;
        // the result reads like 03月01日-03月15日.
        binding.detailText.setText(formatDate(parseTime(item.getStarttime()) * 1000) + "-" + formatDate(parseTime(item.getEndtime()) * 1000));
        Glide.with(binding.imageRight)
                .load(item.getPic())
                .into(binding.imageRight);

        binding.ratingText.setText(item.getTitle());
        StringBuffer sb = new StringBuffer();
        // The day count fills subtitleText while timeText and priceText hold the fixed words
        // around it, so the three views together read as one remaining-days phrase.
        sb.append(daysUntil(parseTime(item.getEndtime()) * 1000));
        binding.subtitleText.setText(sb);
        binding.timeText.setText("还有");
        binding.priceText.setText("天结束");

        if (joinMode) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.countText.setText("参加活动");
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.countText.setText("点击查看");
        }

        // The item is captured at bind time, so a click acts on the data this row was last bound
        // with.
        binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
    }


    public static void onItemClick(HomeActivityData item, View view) {
        JumpHelper.jumpWithTitle(view.getContext(), item.getJumpType(), item.getJump(), item.getTitle());
    }

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        public final HeroItemBinding binding;

        public ActivityViewHolder(HeroItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
