/*
 * Shows system message entries in MessageItemBinding rows, each with a picture, title, content,
 * time and an unread-count badge. Taps send only the row position to the listener. messages is
 * null until setMessages is called, so the list shows nothing before then.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.SystemListMessage;

import java.util.List;

import app.ui.binding.MessageItemBinding;

import app.util.TimeFormatter;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {


    public List<SystemListMessage.DataDTO> messages;

    public MessageAdapter() {
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        // Loads the message picture and shows the launcher icon while it loads.
        Glide.with(holder.binding.pic).load(this.messages.get(position).getPic()).placeholder(R.mipmap.ic_launcher).into(holder.binding.pic);
        holder.binding.title.setText(this.messages.get(position).getTitle());
        holder.binding.content.setText(this.messages.get(position).getContent());
        // addtime is a numeric string multiplied by 1000 before formatting, so "120" becomes
        // 120000.
        long ti = Long.valueOf(this.messages.get(position).getAddtime())*1000;
        holder.binding.time.setText(TimeFormatter.format(ti));
        // A newnum of zero hides the badge. Any other value shows it with that number as text, so
        // 3 shows "3".
        if (this.messages.get(position).getNewnum() == 0) {
            holder.binding.badge.setVisibility(View.GONE);
        } else {
            holder.binding.badge.setVisibility(View.VISIBLE);
            holder.binding.badge.setText(this.messages.get(position).getNewnum() + "");
        }

        holder.itemView.setOnClickListener(v -> this.onItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        return this.messages == null ? 0 : this.messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageItemBinding binding;

        public MessageViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Empties the previous list in place, then adopts the new reference without notifying the
     * RecyclerView.
     */
    public void setMessages(List<SystemListMessage.DataDTO> messages) {
        if (this.messages != null) {
            this.messages.clear();
        }
        this.messages = messages;

    }


    public interface OnMessageClickListener {


        /**
         * Receives only the row index, not the message object.
         */
        void onMessageClick(int position);
    }

    public OnMessageClickListener listener;

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, View view) {
        this.listener.onMessageClick(position);
    }
}
