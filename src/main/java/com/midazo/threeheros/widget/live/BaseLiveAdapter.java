/*
 * Shows a list fed by LiveData in a RecyclerView, placing the data items between header views and
 * footer views, with one optional loading view at the very end. Adapter positions run headers,
 * then data, then footers, then the loading slot. getItemViewType and onBindViewHolder find a
 * position's section by subtracting the header and data counts, so subclasses only see
 * data-relative positions through onCreateItemViewHolder, onBindItem and getItemType. observeData
 * passes each emitted list to updateData, which compares it with the current data using
 * calculateChange and sends the matching notification.
 */
package com.midazo.threeheros.widget.live;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;

import app.ui.widget.LoadStateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @param <DATA> 数据类型
 * @param <VH>   ViewHolder的类型
 */
public abstract class BaseLiveAdapter<DATA, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The special view types sit at Integer.MIN_VALUE and the next two values, away from the
     * default type 0 that getItemType returns; a subclass type equal to one of them would be
     * routed to a wrapper holder instead.
     */
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_FOOTER = VIEW_TYPE_HEADER + 1; // Integer.MIN_VALUE + 1，-2147483647
    private static final int VIEW_TYPE_LOADING = VIEW_TYPE_HEADER + 2; // Integer.MIN_VALUE + 2，-2147483646
    /**
     * Holds the current items and is changed in place by updateData; getDataCount reads its size
     * unless a subclass overrides it.
     */
    public final List<DATA> data = new ArrayList<>();
    public final List<View> headerViews = new ArrayList<>(); // 在RV中的位置在数据之前
    public final List<View> footerViews = new ArrayList<>(); // 在RV中的位置在数据之后
    /**
     * Filled lazily from the first parent's context in onCreateViewHolder unless it was assigned
     * earlier.
     */
    public LayoutInflater layoutInflater;
    /**
     * When non-null it takes exactly one adapter position, the last one, after all footers.
     */
    public View loadingView; // 显示加载状态的view，位于列表最后
    public OnItemClickListener<DATA> itemClickListener;

    @SuppressLint("NotifyDataSetChanged")
    public void observeData(LifecycleOwner owner, LiveData<List<DATA>> liveData) {
        // Delivery follows the owner's lifecycle as LiveData does; updateData ignores null
        // emissions.
        liveData.observe(owner, dataList -> {
            updateData(dataList);
        });
    }

    @Override
    public final int getItemCount() {
        // Example: 2 headers, 5 data, 1 footer and a loading view give 9 items, at positions 0-1
        // headers, 2-6 data, 7 footer and 8 loading.
        int dataCount = getDataCount();
        int headerCount = headerViews.size();
        int footerCount = footerViews.size();
        int loadingCount = loadingView != null ? 1 : 0; // loadingView只占一个位置
        return dataCount + headerCount + footerCount + loadingCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // The loading slot is tested first because it sits after the footers; in the example, 8
        // gives loading, 7 is a footer since 7 >= 2 + 5, and 3 becomes getItemType(1).
        if (loadingView != null && position == getItemCount() - 1) {
            return VIEW_TYPE_LOADING;
        }
        if (position < headerViews.size()) {
            return VIEW_TYPE_HEADER;
        }
        if (position >= headerViews.size() + getDataCount()) {
            return VIEW_TYPE_FOOTER;
        }

        return getItemType(position - headerViews.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast throws ClassCastException if this adapter is attached to a RecyclerView that is
        // not a LiveRecyclerView.
        LiveRecyclerView liveRecyclerView = ((LiveRecyclerView) recyclerView);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // All three special types inflate the same frame layout; the real header, footer
                // or loading view is put inside it on bind.
                return new HeaderViewHolder(layoutInflater.inflate(R.layout.item_frame, parent, false));
            case VIEW_TYPE_FOOTER:
                return new FooterViewHolder(layoutInflater.inflate(R.layout.item_frame, parent, false));
            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(layoutInflater.inflate(R.layout.item_frame, parent, false));
        }

        return onCreateItemViewHolder(parent, viewType, layoutInflater);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // The container is filled only while empty, so a recycled holder keeps its first
            // child. detachFromParent runs first because Android refuses to add a view that still
            // has a parent. Header index equals the adapter position.
            if (((HeaderViewHolder) holder).container.getChildCount() == 0) {
                View headerView = headerViews.get(position);
                detachFromParent(headerView);
                ((HeaderViewHolder) holder).container.addView(headerView);
            }
        } else if (holder instanceof FooterViewHolder) {
            if (((FooterViewHolder) holder).container.getChildCount() == 0) {
                // Footer index is the position minus headers and data: in the example, 7 - 2 - 5 =
                // 0.
                View placeholderView = footerViews.get(position - headerViews.size() - getDataCount());
                detachFromParent(placeholderView);
                ((FooterViewHolder) holder).container.addView(placeholderView);
            }
        } else if (holder instanceof LoadingViewHolder) {
            if (((LoadingViewHolder) holder).container.getChildCount() == 0) {
                detachFromParent(loadingView);
                ((LoadingViewHolder) holder).container.addView(loadingView);
            }
        } else {
            int dataPosition = position - headerViews.size();
            // dataPosition is captured at bind time, and dispatchItemClick later reads
            // data.get(dataPosition) with it.
            holder.itemView.setOnClickListener(v -> dispatchItemClick(dataPosition, v));
            // Any holder that is not a wrapper type came from onCreateItemViewHolder, which is why
            // it is cast to VH.
            onBindItem((VH) holder, dataPosition);
        }
    }

    public abstract void onBindItem(@NonNull VH holder, int position);

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload variant is final and defers to RecyclerView's default, which ignores the
        // payloads and calls the two-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads);
    }

    public abstract VH onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType, @NonNull LayoutInflater inflater);

    /**
     * 获取数据的类型，默认是0。
     * 对于需要显示不同布局的数据，在业务子类中重写此方法
     *
     * @param position 数据的position
     */
    public int getItemType(int position) {
        return 0;
    }

    public int getDataCount() {
        return data.size();
    }

    /**
     * 检查更新数据是否有变化
     *
     * @param dataList 新的数据
     * @return 数据变化的类型；ChangeType.NOT_CHANGE表示没有变化
     */
    public final ChangeType calculateChange(List<DATA> dataList) {
        // Compares the shared prefix with Objects.equals; the first mismatch gives CHANGED
        // whatever the sizes are, otherwise the sizes decide. With old [a,b]: new [a,b,c] gives
        // ADDED, [a] gives DELETED, [a,x,c] gives CHANGED, and [a,b] gives NOT_CHANGE.
        int oldSize = data.size();
        int newSize = dataList.size();
        int minSize = Math.min(oldSize, newSize);

        for (int i = 0; i < minSize; i++) {
            DATA oldData = data.get(i);
            DATA newData = dataList.get(i);
            if (!Objects.equals(oldData, newData)) {
                return ChangeType.CHANGED;
            }
        }

        if (oldSize == newSize) {
            return ChangeType.NOT_CHANGE;
        }

        if (oldSize > newSize) {
            return ChangeType.DELETED;
        } else {
            return ChangeType.ADDED;
        }
    }

    /**
     * 更新数据。
     *
     * @param newData 新的数据
     */
    private void updateData(List<DATA> newData) {
        if (newData == null) {
            return;
        }
        // While the adapter holds no data, any list, including an empty one, is copied whole and
        // followed by a full refresh.
        if (data.isEmpty()) {
            data.addAll(newData);
            notifyDataSetChanged();
            return;
        }

        int oldDataCount = data.size(); // 旧数据的数量
        int newDataCount = newData.size(); // 新数据的数量
        // Measured before data changes, and it includes headers, footers and the loading slot;
        // count is negative when items are removed.
        int lastPosition = getItemCount(); // 刷新通知的起始位置
        int count = newDataCount - oldDataCount; // 本次新增的item数量

        // Each notification sent below reaches LiveRecyclerView's data observer, which recomputes
        // its load state.
        ChangeType changeType = calculateChange(newData);
        switch (changeType) {
            case CHANGED:
                data.clear();
                data.addAll(newData);
                notifyDataSetChanged();
                break;
            case ADDED:
                // The prefix already matches, so only the tail is appended. Example with 2
                // headers, 3 data and nothing after them: lastPosition is 5, and 5 new items make
                // count 2, giving notifyItemRangeInserted(5, 2).
                data.addAll(newData.subList(oldDataCount, newDataCount));
                notifyItemRangeInserted(lastPosition, count);
                break;
            case DELETED:
                if (oldDataCount > newDataCount) {
                    // calculateChange returns DELETED only when the old list is longer, so this
                    // drops the trailing items. With lastPosition 5, old 3 and new 1, count is -2,
                    // giving notifyItemRangeRemoved(3, 2).
                    data.subList(newDataCount, oldDataCount).clear();
                }
                notifyItemRangeRemoved(lastPosition + count, -count);
                break;
            default:
                // When nothing changed, only the last adapter position is refreshed; that is the
                // loading view whenever one is set.
                notifyItemChanged(lastPosition - 1);
                break;
        }
    }

    private void dispatchItemClick(int position, View v) {
        // With no listener set, item clicks do nothing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(data.get(position), position);
        }
    }

    public final void detachFromParent(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 更新加载数据状态
     *
     * @param loadState 0和2隐藏loadingView；1显示加载中；3显示没有更多
     */
    public void updateLoadState(int loadState) {
        // Acts only when loadingView implements LoadStateListener. The states match
        // LiveRecyclerView.loadState, and any value outside 0-3 leaves the view as it is.
        if (!(loadingView instanceof LoadStateListener)) {
            return;
        }
        switch (loadState) {
            case 0:
            case 2:
                loadingView.setVisibility(View.GONE);
                break;
            case 1:
                loadingView.setVisibility(View.VISIBLE);
                ((LoadStateListener) loadingView).showLoading();
                break;
            case 3:
                loadingView.setVisibility(View.VISIBLE);
                ((LoadStateListener) loadingView).showEmpty();
                break;
        }
    }

    ///////// 内部类 ////////

    public interface OnItemClickListener<DATA> {
        void onItemClick(DATA data, int position);
    }

    /**
     * Result of calculateChange, which selects the notification used in updateData.
     */
    public enum ChangeType {
        CHANGED, // 相同位置上的数据有不同
        ADDED, // 新增数据
        DELETED, // 删除数据
        NOT_CHANGE // 没有变化
    }

    /**
     * The three wrapper holders cast itemView to FrameLayout, so the root of R.layout.item_frame
     * must be one or construction throws.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container; // footer view的容器

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container; // loadingView的容器

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }
}
