/*
 * Shows system messages, each with a picture loaded by Glide, the message text, and a date that
 * TimeFormatter.formatDate builds from the message's add time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AvatarItemBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.message.SystemDetailMessage;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.SystemMessageViewHolder> {

    /**
     * Null until setMessages is called; getItemCount reports zero until then.
     */
    public List<SystemDetailMessage.DataDTO> messages;

    @Override
    public SystemMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarItemBinding binding = AvatarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SystemMessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SystemMessageViewHolder holder, int position) {
        // The avatar shows a placeholder while the picture loads.
        Glide.with(holder.binding.avatar)
                .load(messages.get(position).getPic())
                .placeholder(2131623969)
                .into(holder.binding.avatar);
        holder.binding.nameText.setText(messages.get(position).getContent());
        String time = TimeFormatter.formatDate(messages.get(position).getAddtime());
        holder.binding.infoText.setText(time);
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * Empties the previously held list object before taking the new one and does not notify, so
     * the caller must refresh the view for the new rows to appear.
     */
    public void setMessages(List<SystemDetailMessage.DataDTO> messages) {
        if (this.messages != null) {
            this.messages.clear();
        }
        this.messages = messages;
    }

    public class SystemMessageViewHolder extends RecyclerView.ViewHolder {

        public AvatarItemBinding binding;

        public SystemMessageViewHolder(AvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
