package app.util;

import androidx.recyclerview.widget.RecyclerView;

/** 列表项拖动排序的回调（PicDragCallback 调用）。 */
public interface ItemDragListener {

    void onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

    void onItemSelected(RecyclerView.ViewHolder holder);

    void onItemClear(RecyclerView.ViewHolder holder);
}
