/*
 * Binds a list of discussion messages into cards, each showing the sender and the attached comment
 * record returned by getPlinfo. The host fills the list with setMessages or addMessages and
 * registers a DiscussListener. Taps on the avatar or name report the sender id. A tap on the row
 * picks a reply target from the comment's plid and djid and reports it through onReply. Neither
 * setter notifies the RecyclerView, so the caller has to trigger a refresh after changing the
 * data.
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

import app.ui.binding.CornerInfoBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.DiscussNewMessage;

import java.util.ArrayList;
import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.DiscussViewHolder> {

    /**
     * Read by getItemCount and by every bind. setMessages swaps in the caller's list object, and
     * addMessages appends into whatever list is current at that point, including one passed to
     * setMessages.
     */
    public List<DiscussNewMessage.DataDTO> messages = new ArrayList<>();
    public DiscussListener listener;

    /**
     * The context argument is not stored, and the constructor does nothing.
     */
    public DiscussAdapter(Context context) {

    }

    @NonNull
    @Override
    public DiscussViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CornerInfoBinding binding = CornerInfoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DiscussViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussViewHolder holder, int position) {
        CornerInfoBinding binding = holder.binding;

        Glide.with(binding.bannerImage)
                .load(messages.get(position).getUser().getImg())
                .placeholder(R.drawable.game_icon_img)
                .into(binding.bannerImage);

        binding.titleText.setText(messages.get(position).getUser().getName());

        // getTime holds seconds as a string, and a non-numeric value makes Long.valueOf throw
        // NumberFormatException. Multiplying by 1000 gives milliseconds, so "1600000000" becomes
        // 1600000000000.
        long time = Long.valueOf(messages.get(position).getTime());
        binding.infoThree.setText(TimeFormatter.format(time * 1000L));

        binding.infoOne.setText(messages.get(position).getCon());

        // Html.fromHtml renders the comment body's markup as styled text. When the body is null,
        // the subtitle is not touched.
        if (messages.get(position).getPlinfo().getCon() != null) {
            Spanned spanned = Html.fromHtml(messages.get(position).getPlinfo().getCon());
            binding.subtitleText.setText(spanned);
        }

        // Only the first picture is loaded. The view is hidden for a null or empty list and made
        // visible otherwise, so both branches set visibility.
        if (messages.get(position).getPlinfo().getPics() != null && messages.get(position).getPlinfo().getPics().size() > 0) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            Glide.with(binding.avatarImage)
                    .load(messages.get(position).getPlinfo().getPics().get(0))
                    .placeholder(R.drawable.game_icon_img)
                    .into(binding.avatarImage);
        } else {
            binding.avatarImage.setVisibility(View.GONE);
        }

        // getDjid must be non-null here, or equals throws. A comment whose djid equals its plid
        // gets the discuss_close text, and every other comment gets discuss_with_note.
        if (messages.get(position).getPlinfo().getDjid().equals(messages.get(position).getPlinfo().getPlid())) {
            binding.infoTwo.setText(R.string.discuss_close);
        } else {
            binding.infoTwo.setText(R.string.discuss_with_note);
        }

        // Avatar and name both report the sender id. The lambdas look up messages.get(position) at
        // click time, using the position captured at bind.
        binding.bannerImage.setOnClickListener((v) -> {
            listener.onUserClick(messages.get(position).getUser().getId());
        });

        binding.titleText.setOnClickListener((v) -> {
            listener.onUserClick(messages.get(position).getUser().getId());
        });

        // Captured once at bind time. A null typeid turns the row tap into a no-op.
        String typeid = messages.get(position).getPlinfo().getTypeid();

        holder.itemView.setOnClickListener((v) -> {
            if (typeid == null) {
                return;
            }
            //判断是主评论还是子评论
            if (messages.get(position).getPlinfo().getPlid() == null || "".equals(messages.get(position).getPlinfo().getPlid())) {
                listener.onReply(messages.get(position).getPlinfo().getDjid(), messages.get(position).getPlinfo().getTypeid(), "2", messages.get(position).getPlinfo().getDjid());
            } else {
                if (messages.get(position).getPlinfo().getDjid().equals(messages.get(position).getPlinfo().getPlid())) {
                    listener.onReply(messages.get(position).getPlinfo().getDjid(), messages.get(position).getPlinfo().getTypeid(), "1", messages.get(position).getPlinfo().getDjid());
                } else {
                    listener.onReply(messages.get(position).getPlinfo().getPlid(), messages.get(position).getPlinfo().getTypeid(), "2", messages.get(position).getPlinfo().getDjid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return messages == null ? 0 : messages.size();
    }

    public class DiscussViewHolder extends RecyclerView.ViewHolder {

        public CornerInfoBinding binding;

        public DiscussViewHolder(@NonNull CornerInfoBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public void setListener(DiscussListener listener) {
        this.listener = listener;
    }

    public void setMessages(List<DiscussNewMessage.DataDTO> messages) {
        this.messages = messages;
    }

    public void addMessages(List<DiscussNewMessage.DataDTO> messages) {
        this.messages.addAll(messages);
    }

    public interface DiscussListener {

        void onUserClick(String userId);

        /**
         * type is the string "1" or "2" chosen by the row click, and hid is the id the reply
         * targets.
         */
        void onReply(String hid, String typeId, String type, String djId);

    }

}
