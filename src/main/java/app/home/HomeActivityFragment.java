package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ActivityAdapter;
import app.ui.binding.RecyclerPageBinding;
import base.BaseViewBindingFragment;

import com.midazo.threeheros.data.home.circle.HomeActivityData;
import com.midazo.threeheros.ui.main.home.HomeOverdueActivityActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表：进行中的活动可参加（join），并可打开已过期活动；已过期活动页只列出活动
 */
public class HomeActivityFragment extends BaseViewBindingFragment<RecyclerPageBinding> {
    public String gameId = "";
    public List<HomeActivityData> activities = new ArrayList<>();
    public boolean join;
    public List<HomeActivityData> overdue = new ArrayList<>();

    @Override
    public RecyclerPageBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerPageBinding.inflate(inflater, container, false);
    }

    /**
     * @param gameId     只显示该游戏的活动，空串为全部
     * @param activities 要列出的活动
     * @param join       进行中的活动（显示“参加活动”）
     * @param overdue    已过期的活动，join 时可从列表下方打开
     */
    public void setData(String gameId, List<HomeActivityData> activities, boolean join, List<HomeActivityData> overdue) {
        this.gameId = gameId;
        this.activities = activities;
        this.join = join;
        this.overdue = overdue;
        if (binding != null) {
            bindActivities(binding, gameId, activities, join, overdue);
        }
    }

    @Override
    public void initViews() {
        bindActivities(binding, gameId, activities, join, overdue);
    }

    public static void bindActivities(RecyclerPageBinding binding, String gameId, List<HomeActivityData> activities, boolean join, List<HomeActivityData> overdue) {
        List<HomeActivityData> shown = new ArrayList<>();
        for (HomeActivityData item : activities) {
            if (gameId == null || gameId.isEmpty() || gameId.equals(item.getGid())) {
                shown.add(item);
            }
        }
        binding.recyclerviewNormal.setAdapter(new ActivityAdapter(shown, join));
        boolean showOverdue = join && overdue != null && !overdue.isEmpty();
        binding.headerTitle.setVisibility(showOverdue ? View.VISIBLE : View.GONE);
        binding.headerTitle.setText("已过期活动");
        binding.headerTitle.setOnClickListener(v -> HomeOverdueActivityActivity.Companion.start(v.getContext(), overdue));
    }
}
