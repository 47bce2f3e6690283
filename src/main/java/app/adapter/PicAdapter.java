/*
 * Displays network pictures in cells, loading each URL with Glide and hiding the cell's two
 * overlay images. A tap hands the adapter's picture list and the tapped index to PicClickListener.
 * The list is replaced with setPics, which does not notify the RecyclerView.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CornerImageBinding;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.PicData;

import java.util.ArrayList;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicViewHolder> {

    public ArrayList<PicData> pics = new ArrayList<>();
    public PicClickListener listener;

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CornerImageBinding binding = CornerImageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {

        // Each cell loads the picture's network URL from getNetUrl.
        Glide.with(holder.binding.cornerImage).load(pics.get(position).getNetUrl()).into(holder.binding.cornerImage);

        // Both overlay images are hidden on every bind, so a recycled cell never shows them.
        holder.binding.imageTwo.setVisibility(View.GONE);

        holder.binding.imageOne.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
            // Passes the adapter's own list reference, not a copy, together with the position
            // captured at bind.
            listener.onPicSelected(pics, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        return pics == null ? 0 : pics.size();
    }

    /**
     * Stores the caller's list reference; the caller must refresh the view.
     */
    public void setPics(ArrayList<PicData> pics) {
        this.pics = pics;
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {

        public CornerImageBinding binding;

        public PicViewHolder(@NonNull CornerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void setListener(PicClickListener listener) {
        this.listener = listener;
    }

    public interface PicClickListener {

        void onPicSelected(ArrayList<PicData> data, int position);

    }

}
