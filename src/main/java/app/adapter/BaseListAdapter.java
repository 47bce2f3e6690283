package app.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;

import java.util.List;

/**
 * 列表 Adapter 基类：持有列表数据（构造时传入的列表，setItems/addItems 原地更新），
 * showLoadState 为 true 时在列表末尾显示加载状态行（加载中 / 加载失败）。
 * 子类实现 onCreateItemViewHolder 与 onBindItem。
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_LOAD_STATE = -1;
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;

    public final List<T> items;
    public final boolean showLoadState;
    public int loadState = STATE_NONE;

    public BaseListAdapter(List<T> items, boolean showLoadState) {
        this.items = items;
        this.showLoadState = showLoadState;
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItem(VH holder, int position);

    public List<T> getItems() {
        return items;
    }

    public List<T> getData() {
        return items;
    }

    public void setItems(List<T> list) {
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        loadState = STATE_NONE;
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        setItems(list);
    }

    public void addItems(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
        loadState = STATE_NONE;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        addItems(list);
    }

    public void showLoading() {
        loadState = STATE_LOADING;
        notifyDataSetChanged();
    }

    public void showError() {
        loadState = STATE_ERROR;
        notifyDataSetChanged();
    }

    public boolean isLoadStateRow(int position) {
        return showLoadState && loadState != STATE_NONE && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + (showLoadState && loadState != STATE_NONE ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadStateRow(position) ? TYPE_LOAD_STATE : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_STATE) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            return new LoadStateHolder(text);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadStateHolder) {
            ((TextView) holder.itemView).setText(loadState == STATE_ERROR ? R.string.tips_loading_failed : R.string.home_loading);
        } else {
            onBindItem((VH) holder, position);
        }
    }

    public static class LoadStateHolder extends RecyclerView.ViewHolder {
        public LoadStateHolder(TextView itemView) {
            super(itemView);
        }
    }
}
