/*
 * Lists the entries of a single SystemMessage, taken from getMsg, showing a title, an image and a
 * formatted date. Tapping an entry opens it as a NEWS page with its id and title. The message
 * object is fixed at construction, and the count is zero when its entry list is null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.JumpHelper;
import app.ui.binding.SystemMessageItemBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.home.circle.HomeJumpType;
import com.midazo.threeheros.data.message.SystemMessage;

public class SystemMessageAdapter2 extends RecyclerView.Adapter<SystemMessageAdapter2.SystemMessageViewHolder> {

    /**
     * Must be non-null, because getItemCount and every bind call getMsg on it.
     */
    public SystemMessage message;

    public SystemMessageAdapter2(SystemMessage msg) {
        message = msg;
    }

    /**
     * The entry is looked up at click time using the position captured when the row was bound.
     */
    private void onMessageClick(int position, View view) {
        JumpHelper.jumpWithTitle(view.getContext(), HomeJumpType.NEWS,
                message.getMsg().get(position).getId(),
                message.getMsg().get(position).getTitle());
    }

    @NonNull
    @Override
    public SystemMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SystemMessageViewHolder(SystemMessageItemBinding
                .inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMessageViewHolder holder, int position) {
        SystemMessageItemBinding binding = holder.binding;

        binding.titleText.setText(message.getMsg().get(position).getTitle());

        Glide.with(binding.image)
                .load(message.getMsg().get(position).getImg())
                .into(binding.image);

        // addtime goes straight to formatDate, without the seconds-to-milliseconds scaling used
        // elsewhere.
        binding.dateText.setText(TimeFormatter.formatDate(message.getMsg().get(position).getAddtime()));

        holder.itemView.setOnClickListener((v) -> onMessageClick(position, v));
    }

    @Override
    public int getItemCount() {
        // A null entry list counts as zero rows, but message itself must exist.
        return message.getMsg() != null ? message.getMsg().size() : 0;
    }

    public class SystemMessageViewHolder extends RecyclerView.ViewHolder {

        public SystemMessageItemBinding binding;

        public SystemMessageViewHolder(@NonNull SystemMessageItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
