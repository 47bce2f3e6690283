/*
 * Shows a list of users, each with an image loaded through Glide, a name and a signature, and
 * passes taps to a BlackListListener. The caller supplies the list through setUsers and the
 * callback through setListener. A tap on the subtitle or the icon reports the row position and its
 * DataDTO through onUserAction, and a tap anywhere else on the row calls onDismissRequested.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintCornerIconBinding;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.BlackListData;

import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlackListViewHolder> {
    /**
     * May stay null until setUsers is called; getItemCount then reports zero, so no bind reads it.
     */
    public List<BlackListData.DataDTO> users;
    /**
     * Must be set before any row is tapped, because every click handler below calls it without a
     * null check.
     */
    public BlackListListener listener;
    @Override
    public BlackListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintCornerIconBinding binding = ConstraintCornerIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BlackListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BlackListViewHolder holder, int position) {


        Glide.with(holder.binding.cornerImage)
                .load(users.get(position).getImg())
                .placeholder(2131623949)
                .into(holder.binding.cornerImage);


        holder.binding.titleText.setText(users.get(position).getName());

        holder.binding.timeText.setText(users.get(position).getSignature());

        // The position captured here is the one from bind time; both handlers pass it and the
        // entry at that index to onUserAction.
        holder.binding.subtitleText.setOnClickListener(v -> onAcceptClick(position, v));
        holder.binding.icon.setOnClickListener(v->onRemoveClick(position,v));
        holder.itemView.setOnClickListener(v -> onDismiss(v));
    }

    private void onAcceptClick(int position, View v) {
        listener.onUserAction(position, users.get(position));
    }
    private void onRemoveClick(int position, View v) {
        listener.onUserAction(position, users.get(position));
    }
    private void onDismiss(View v) {
        listener.onDismissRequested();
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    /**
     * Replaces the list reference without notifying the view, so the caller must trigger a refresh
     * afterwards for the rows to change.
     */
    public void setUsers(List<BlackListData.DataDTO> users) {
        this.users = users;
    }

    public void setListener(BlackListListener listener) {
        this.listener = listener;
    }

    public class BlackListViewHolder extends RecyclerView.ViewHolder {
        public ConstraintCornerIconBinding binding;

        public BlackListViewHolder(ConstraintCornerIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface BlackListListener {
        void onUserAction(int position, BlackListData.DataDTO user);
        void onDismissRequested();
    }
}
