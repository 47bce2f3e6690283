/*
 * Adds load-more paging to RecyclerView and accepts only a BaseLiveAdapter and a
 * LinearLayoutManager, throwing on anything else. An upward drag seen in onTouchEvent sets
 * isScrollingUp; from then on the scroll listener calls loadMore once the last visible position
 * nears the end. loadMore calls the listener, sets loadState to 1 and passes it to the adapter's
 * loading view. Any later adapter notification, or the optional timeout, runs updateLoadState,
 * which picks 3 once the data count reaches maxItemCount and 0 otherwise. SavedState keeps
 * loadState and maxItemCount across instance-state saving.
 */
package com.midazo.threeheros.widget.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LiveRecyclerView extends RecyclerView {
    public BaseLiveAdapter<?, ?> adapter;
    public AdapterDataObserver adapterDataObserver;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Only 0 lets loadMore run; 1 blocks repeats while a load is pending, and 3 blocks them for
     * good until the count falls back.
     */
    public int loadState = 0; // 0: 空闲；1: 加载中；3: 没有更多
    public LinearLayoutManager layoutManager;
    /**
     * Milliseconds, as postDelayed uses them; zero or less turns the timeout off.
     */
    public int loadMoreTimeout; // 加载更多的有效时限
    /**
     * Compared against the adapter's data count, which excludes headers, footers and the loading
     * slot.
     */
    public int maxItemCount = Integer.MAX_VALUE; // 最大的item数量
    public final PointF lastTouchPoint = new PointF(); // 上一次触摸的位置
    /**
     * Set by onTouchEvent; the scroll listener asks for more data only while it is true.
     */
    public boolean isScrollingUp; // 是否正在向上滑动。触发 loadMore 时需要

    public int getLoadState() {
        return loadState;
    }

    public LiveRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void updateLoadState() {
        // Reached from the adapter observer and from the loadMore timeout.
        if (adapter.getDataCount() >= maxItemCount) {
            loadState = 3;
        } else {
            loadState = 0;
        }
        adapter.updateLoadState(loadState);
    }

    public final void initListeners() {
        // Runs from the constructor, so a LinearLayoutManager must already be set when the super
        // constructor returns, for example through the XML layoutManager attribute; otherwise this
        // throws.
        final LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new RuntimeException("LiveRecyclerView only support LinearLayoutManager or its subclass.");
        }

        this.layoutManager = (LinearLayoutManager) layoutManager;

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (adapter == null) {
                    return;
                }
                if (adapter.getDataCount() == 0) {
                    return;
                }

                if (!isScrollingUp) {
                    return;
                }

                // Sets the trigger window near the end. GridLayoutManager extends
                // LinearLayoutManager and uses its span count; any other manager uses 2. Example:
                // 20 items in a list trigger once the last visible position is 18 or more.
                int spanCount;
                if (LiveRecyclerView.this.layoutManager instanceof GridLayoutManager) {
                    spanCount = ((GridLayoutManager) LiveRecyclerView.this.layoutManager).getSpanCount();
                } else {
                    spanCount = 2;
                }
                if (LiveRecyclerView.this.layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - spanCount) {
                    loadMore();
                }
            }
        });

        // All five callbacks go to updateLoadState, so any data change ends the loading state with
        // 0 or 3. setAdapter registers this observer.
        adapterDataObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateLoadState();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateLoadState();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateLoadState();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                updateLoadState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateLoadState();
            }
        };
    }

    public final void loadMore() {
        // While loading (1) or finished (3), repeated scroll and touch triggers return here; with
        // no listener set the state stays 0.
        if (loadState != 0) {
            return;
        }

        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
            loadState = 1;
            adapter.updateLoadState(loadState);
            if (loadMoreTimeout > 0) {
                // After the timeout the state is recomputed even if no data arrived, which lets
                // loadMore fire again. getHandler comes from the attached window.
                getHandler().postDelayed(() -> updateLoadState(), loadMoreTimeout);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state not created by this class goes straight to RecyclerView.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        // RecyclerView must get its own inner state, not the wrapper.
        super.onRestoreInstanceState(savedState.getSuperState());
        this.loadState = savedState.loadState;
        this.maxItemCount = savedState.maxItemCount;
        // The loading view is updated here only if an adapter is already set.
        if (this.adapter != null) {
            this.adapter.updateLoadState(loadState);
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.loadState = this.loadState;
        savedState.maxItemCount = this.maxItemCount;
        return savedState;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // After an upward drag has been detected, events pass straight through with no tracking.
        if (isScrollingUp) {
            return super.onTouchEvent(e);
        }

        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // 如果手指向上滑动数据大于一定距离，则认为是向上滑动
            float eY = e.getY();
            // Upward means more than 10 px above the last recorded move: from y 300, a move to 285
            // counts because 285 < 290. Only ACTION_MOVE updates lastTouchPoint.
            if (eY < lastTouchPoint.y - 10) {
                isScrollingUp = true;
                // Loads at once only when the final adapter position is visible; otherwise the
                // scroll listener decides.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadMore();
                }
            }

            lastTouchPoint.x = e.getX();
            lastTouchPoint.y = e.getY();
        }

        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // null fails the instanceof test too, so it is rejected.
        if (!(adapter instanceof BaseLiveAdapter)) {
            throw new IllegalArgumentException("LiveRecyclerView only support BaseLiveAdapter");
        }

        // The observer is moved from the old adapter to the new one, so only the current adapter
        // drives the load state.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);

        this.adapter = (BaseLiveAdapter) adapter;
        this.adapter.registerAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // RecyclerView's constructor may call this when the layout manager comes from XML; null is
        // rejected as well.
        if (!(layout instanceof LinearLayoutManager)) {
            throw new RuntimeException("LiveRecyclerView only support LinearLayoutManager or its subclass.");
        }

        super.setLayoutManager(layout);
        this.layoutManager = (LinearLayoutManager) layout;
    }

    public interface OnRefreshListener {

    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {

    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public BaseLiveAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public void setLoadMoreTimeout(int loadMoreTimeout) {
        this.loadMoreTimeout = loadMoreTimeout;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    public LiveRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // adapterDataObserver is created here, before any setAdapter call can register it.
        initListeners();
    }

    // ------------------------------------------- SavedState -------------------------------------

    public static class SavedState extends AbsSavedState {
        public int loadState;
        public int maxItemCount;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            this.loadState = source.readInt();
            this.maxItemCount = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The fields follow the super state and must be read back in the same order as the
            // Parcel constructor reads them.
            dest.writeInt(loadState);
            dest.writeInt(maxItemCount);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The system uses the ClassLoader variant; the plain variant passes a null loader to the
         * same constructor.
         */
        public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedState(source, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
