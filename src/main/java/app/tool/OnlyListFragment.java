package app.tool;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.midazo.threeheros.data.ToolsInfo;

import app.adapter.ToolAdapter;
import app.ui.binding.RecyclerPageBinding;
import base.BaseViewBindingFragment;

/**
 * 只有工具列表的游戏（没有轮播和特色功能）：列出它的全部工具。
 */
public class OnlyListFragment extends BaseViewBindingFragment<RecyclerPageBinding> {

    private static final AbilityFragment.Holder HOLDER = new AbilityFragment.Holder();

    /** 打开页面前由 ToolAbilityActivity 放入要显示的游戏 */
    public static AbilityFragment.Holder instance() {
        return HOLDER;
    }

    @Override
    public RecyclerPageBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerPageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        ToolsInfo info = HOLDER.info;
        if (info == null) {
            return;
        }
        binding.recyclerviewNormal.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerviewNormal.setAdapter(new ToolAdapter(getContext(), info.getToolsInfo()));
    }
}
