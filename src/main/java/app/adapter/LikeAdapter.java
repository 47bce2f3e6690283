/*
 * Shows like notifications as CardItemBinding2 rows: the liker's avatar, name and time, plus a
 * preview of the liked content. Rows whose plid equals djid count as likes on the main post and
 * show its first picture or, without pictures, its HTML text. Other rows show the HTML text under
 * a different label. Taps go to a LikeActionListener: the avatar and name report the user id, and
 * the row opens either the main post or the reply, depending on the same id comparison. Callers
 * must notify the adapter themselves after swapping the list.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding2;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.LikeNewMessage;

import java.util.ArrayList;
import java.util.List;

public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.LikeViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before data arrives; setItems can later make
     * it null.
     */
    public List<LikeNewMessage.DataDTO> items = new ArrayList<>();
    public LikeActionListener listener;
    public Context context;

    public LikeAdapter(Context context) {
        this.context = context;
    }

    private void onAvatarClick(int position, View view) {
        listener.onUserClick(items.get(position).getUser().getId());
    }

    private void onNameClick(int position, View view) {
        listener.onUserClick(items.get(position).getUser().getId());
    }

    /**
     * id1 and id2 are the plid and djid captured at bind time. Equal ids open the main post
     * through onCommentOpened only when typeId is present; different ids open the reply with plid,
     * typeId and djid.
     */
    private void onItemClick(int position, String id1, String id2, View view) {
        String typeId = items.get(position).getPlinfo().getTypeid();
        if (id1.equals(id2)) {
            if (typeId != null) {
                listener.onCommentOpened(items.get(position).getPlinfo().getDjid(), typeId);
            }
        } else {
            listener.onReplyClicked(items.get(position).getPlinfo().getPlid(), typeId, items.get(position).getPlinfo().getDjid());
        }
    }

    public void setItems(List<LikeNewMessage.DataDTO> list) {
        items = list;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
        CardItemBinding2 binding = holder.binding;
        Glide.with(binding.imageRight)
                .load(items.get(position).getUser().getImg())
                .placeholder(R.drawable.shape_rectangle_gray)
                .into(binding.imageRight);
        binding.titleText.setText(items.get(position).getUser().getName());
        // time must be a numeric string of seconds; a non-numeric value makes Long.valueOf throw.
        long time = Long.valueOf(items.get(position).getTime()) * 1000;
        binding.captionText.setText(TimeFormatter.formatTime(time));
        String id1 = items.get(position).getPlinfo().getPlid();
        String id2 = items.get(position).getPlinfo().getDjid();
        // equals is called on plid, so plid must not be null.
        if (id1.equals(id2)) {
            binding.footerText.setText(context.getResources().getString(R.string.like_msg1));
            if (items.get(position).getPlinfo().getPics() != null && items.get(position).getPlinfo().getPics().size() > 0) {

                binding.imageLeft.setVisibility(View.VISIBLE);
                Glide.with(binding.imageLeft)
                        .load(items.get(position).getPlinfo().getPics().get(0))
                        .into(binding.imageLeft);
            } else {
                binding.imageLeft.setVisibility(View.GONE);
                Spanned fromHtml = Html.fromHtml(items.get(position).getPlinfo().getCon());
                binding.subtitleText.setText(fromHtml);
            }

        } else {
            binding.footerText.setText(context.getResources().getString(R.string.like_msg));
            Spanned fromHtml = Html.fromHtml(items.get(position).getPlinfo().getCon());
            binding.subtitleText.setText(fromHtml);
        }

        // A listener must be set before any tap, since the click handlers call it without a null
        // check.
        binding.imageRight.setOnClickListener(v -> onAvatarClick(position, v));
        binding.titleText.setOnClickListener(v -> onNameClick(position, v));
        holder.itemView.setOnClickListener(v -> onItemClick(position, id1, id2, v));
    }

    @NonNull
    @Override
    public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemBinding2 binding = CardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LikeViewHolder(binding);
    }

    public void setListener(LikeActionListener listener) {
        this.listener = listener;
    }

    public void replaceItems(List<LikeNewMessage.DataDTO> list) {
        // Clears the previous list in place before taking the new reference. Any other holder of
        // that list sees it emptied, and passing in the current list leaves the adapter with an
        // empty one.
        if (items != null) {
            items.clear();
        }
        items = list;
    }

    public class LikeViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding2 binding;

        public LikeViewHolder(@NonNull CardItemBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Receives the ids taken from a tapped row; the adapter does no navigation itself.
     */
    public interface LikeActionListener {
        void onCommentOpened(String did, String gid);

        void onUserClick(String uid);

        void onReplyClicked(String plid, String gid, String did);
    }
}
