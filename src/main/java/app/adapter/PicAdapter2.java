/*
 * Drives an editable picture grid in which each PicData slot holds a local path, a network URL or
 * nothing; the empty slot acts as the add button. Binding picks which picture to load and which
 * overlay icon to show. Taps reach a PicActionListener as add, preview or remove requests by
 * position. As an ItemDragListener it swaps two filled slots when one is dragged onto the other,
 * and enlarges the row while it is held.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CornerImageBinding;
import app.util.ItemDragListener;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.PicData;

import java.util.ArrayList;
import java.util.Collections;

public class PicAdapter2 extends RecyclerView.Adapter<PicAdapter2.PicViewHolder> implements ItemDragListener {

    public ArrayList<PicData> pics = new ArrayList<>();
    public PicActionListener actionListener;

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller has to notify
     * the adapter before the grid redraws.
     */
    public void setPics(ArrayList<PicData> pics) {
        this.pics = pics;
    }

    public interface PicActionListener {
        void onAddPicClick(int position);
        void onRemovePic(int position);
        void onPreviewPic(int position);
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public CornerImageBinding binding;

        public PicViewHolder(@NonNull CornerImageBinding cornerImageBinding) {
            super(cornerImageBinding.getRoot());
            binding = cornerImageBinding;
        }
    }

    public void setActionListener(PicActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(CornerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        // 只负责绑定视图信息，以及点击事件
        CornerImageBinding binding = holder.binding;
        // The local path is always loaded first; if it is empty and a network URL exists, the
        // second load below replaces it in the same view.
        Glide.with(binding.cornerImage).load(pics.get(position).getLocalUrl()).into(binding.cornerImage);
        if(pics.get(position).getLocalUrl() != null && !"".equals(pics.get(position).getLocalUrl())) {
            binding.imageOne.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.VISIBLE);
        } else if (pics.get(position).getNetUrl() != null && !"".equals(pics.get(position).getNetUrl())) {
            binding.imageOne.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.VISIBLE);
            Glide.with(binding.cornerImage).load(pics.get(position).getNetUrl()).into(binding.cornerImage);
        }else {
            binding.cornerImage.setBackgroundResource(2131230849);
            binding.cornerImage.setAspectRatio(1.0f);
            binding.imageOne.setVisibility(View.VISIBLE);
            binding.imageTwo.setVisibility(View.GONE);
        }
        binding.imageTwo.setOnClickListener((v) -> onDeleteClick(position, v));
        binding.getRoot().setOnClickListener((v) -> onPicClick(position, v));
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    private void onPicClick(int position, View v) {
        // Only an exactly empty local path counts as the add slot; a null path falls through to
        // preview.
        if ("".equals(pics.get(position).getLocalUrl())) {
            actionListener.onAddPicClick(position);
        } else {
            actionListener.onPreviewPic(position);
        }
    }

    private void onDeleteClick(int position, View v) {
        actionListener.onRemovePic(position);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder fromPosition, RecyclerView.ViewHolder toPosition) {
        int from = fromPosition.getBindingAdapterPosition();
        int to = toPosition.getBindingAdapterPosition();
        // A swap happens only when both slots have a local path, so the add slot never moves and
        // nothing is dropped onto it.
        if(!pics.get(from).getLocalUrl().equals("") && !pics.get(to).getLocalUrl().equals("") && from < pics.size() && to < pics.size()) {
            Collections.swap(pics, from, to);
            notifyItemMoved(from, to);
        }
        // The dragged row is always shrunk back to normal size, whether or not a swap happened.
        onItemClear(fromPosition);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }
}
