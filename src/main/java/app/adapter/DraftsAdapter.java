/*
 * Shows saved drafts as cards with the first picture, the content and a formatted add time. Delete
 * and comment actions send the draft id to DraftsActionListener, and edit actions send the whole
 * draft record. setItems and addItems replace or extend the list without notifying the
 * RecyclerView, so the caller refreshes afterwards.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CornerCardBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.DraftsListData;

import java.util.ArrayList;
import java.util.List;

public class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.DraftsViewHolder> {

    public List<DraftsListData.DataDTO> drafts = new ArrayList<>();
    public DraftsActionListener listener;

    @NonNull
    @Override
    public DraftsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CornerCardBinding binding = CornerCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DraftsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DraftsViewHolder holder, int position) {
        // The image and textThree both call onDelete. Each handler reads drafts.get(position) when
        // it fires, using the position captured at bind.
        holder.binding.image.setOnClickListener(v -> {
            listener.onDelete(drafts.get(position).getId());
        });

        holder.binding.textThree.setOnClickListener(v -> {
            listener.onDelete(drafts.get(position).getId());
        });

        // textOne and the row itself both pass the full record to onEdit.
        holder.binding.textOne.setOnClickListener(v -> {
            listener.onEdit(drafts.get(position));
        });

        // textFour reports the draft id to onComment.
        holder.binding.textFour.setOnClickListener(v -> {
            listener.onComment(drafts.get(position).getId());
        });

        // Only the first picture is loaded. The view is hidden when the list is null or empty.
        if (drafts.get(position).getPics() != null && drafts.get(position).getPics().size() > 0) {
            Glide.with(holder.binding.cornerImage).load(drafts.get(position).getPics().get(0)).into(holder.binding.cornerImage);
            holder.binding.cornerImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cornerImage.setVisibility(View.GONE);
        }

        holder.binding.textTwo.setText(drafts.get(position).getContent());
        // addtime goes to formatAddTime as is, without the seconds-to-milliseconds scaling used
        // for message times elsewhere.
        String time = TimeFormatter.formatAddTime(drafts.get(position).getAddtime());
        holder.binding.textFive.setText(time);

        holder.itemView.setOnClickListener(v -> {
            listener.onEdit(drafts.get(position));
        });
    }

    public class DraftsViewHolder extends RecyclerView.ViewHolder {

        public CornerCardBinding binding;

        public DraftsViewHolder(@NonNull CornerCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void setListener(DraftsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return drafts == null? 0: drafts.size();
    }

    /**
     * The old list is cleared before the reference is replaced. If the caller passes the same list
     * object the adapter already holds, it is emptied first and the adapter ends up showing
     * nothing.
     */
    public void setItems(List<DraftsListData.DataDTO> items) {
        if (drafts != null) {
            drafts.clear();
        }
        drafts = items;
    }

    /**
     * With no list held, the given list is adopted as is. Otherwise its items are appended to the
     * current list, which may be a list the caller handed to setItems.
     */
    public void addItems(List<DraftsListData.DataDTO> items) {
        if (drafts == null) {
            drafts = items;
            return;
        }
        drafts.addAll(items);
    }

    public interface DraftsActionListener {

        void onDelete(String id);

        void onEdit(DraftsListData.DataDTO dto);

        void onComment(String id);

    }

}
