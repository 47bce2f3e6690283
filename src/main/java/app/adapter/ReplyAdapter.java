/*
 * Binds replies under a dynamic post, showing the avatar, name, time, like count and like state.
 * When the reply targets another user, the content is prefixed with that user's clickable name.
 * setReplies supplies both the list and currentUid, which decides whether labelTwo is shown for
 * the viewer's own replies. Like taps update the view at once from the bound values and then
 * report onLike with type 2. Avatar, name and the target-name span go to onUserClick, while the
 * row and the rest of the content go to onReplyUser.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CornerImageCardBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {

    /**
     * Used only to resolve the highlight colour for the target name.
     */
    public Context context;
    public List<DynamicDetailNewData.DataDTO.HfDTO> replies = new ArrayList<>();
    public ReplyListener listener;
    /**
     * Compared with each reply's author id to show labelTwo. It is set by setReplies.
     */
    public String currentUid;

    public ReplyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CornerImageCardBinding binding = CornerImageCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        Glide.with(holder.binding.cornerImage)
                .load(replies.get(position).getUser().getImg())
                .placeholder(R.drawable.game_icon_img)
                .into(holder.binding.cornerImage);

        holder.binding.labelFour.setText(replies.get(position).getUser().getName());
        String time = TimeFormatter.formatAddTime(replies.get(position).getAddtime());
        holder.binding.labelFive.setText(time);

        //设置点赞次数
        holder.binding.labelSeven.setText(replies.get(position).getZannum());

        // The author id must be non-null. With a null currentUid, the marker is always hidden.
        if (replies.get(position).getUser().getId().equals(currentUid)) {
            holder.binding.labelTwo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.labelTwo.setVisibility(View.GONE);
        }

        // Bind-time like state: 0 means not liked, and any other value means liked.
        final int isdz = replies.get(position).getIsdz();
        if (isdz == 0) {
            holder.binding.imageView.setImageResource(R.drawable.read_info_like_normal);
        } else {
            holder.binding.imageView.setImageResource(R.drawable.read_info_like_selected);
        }

        // A non-numeric zannum makes parseInt throw during bind.
        final int zanCount = Integer.parseInt(replies.get(position).getZannum());

        holder.binding.cornerImage.setOnClickListener((v) -> {
            listener.onUserClick(replies.get(position).getUser().getId());
        });

        holder.binding.labelFour.setOnClickListener((v) -> {
            listener.onUserClick(replies.get(position).getUser().getId());
        });

        // The display is computed from bind-time finals, not from the current view. With zannum
        // "4" and isdz 0, every tap before a rebind shows 5 and the selected icon. onLike is sent
        // on each tap.
        holder.binding.imageView.setOnClickListener((v) -> {
            if (isdz == 0) {
                //设置点赞次数
                holder.binding.labelSeven.setText(zanCount + 1 + "");
                //设置图标
                holder.binding.imageView.setImageResource(R.drawable.read_info_like_selected);
            } else {
                //设置次数
                holder.binding.labelSeven.setText(zanCount - 1 + "");
                //设置图标
                holder.binding.imageView.setImageResource(R.drawable.read_info_like_normal);
            }
            listener.onLike(replies.get(position).getId(), 2);
        });

        // The count label runs the same toggle and onLike call as the icon.
        holder.binding.labelSeven.setOnClickListener((v) -> {
            if (isdz == 0) {
                //设置点赞次数
                holder.binding.labelSeven.setText(zanCount + 1 + "");
                //设置图标
                holder.binding.imageView.setImageResource(R.drawable.read_info_like_selected);
            } else {
                //设置次数
                holder.binding.labelSeven.setText(zanCount - 1 + "");
                //设置图标
                holder.binding.imageView.setImageResource(R.drawable.read_info_like_normal);
            }
            listener.onLike(replies.get(position).getId(), 2);
        });

        String content = replies.get(position).getContent();

        if (replies.get(position).getOuid() != null) {

            // Built as a two-character prefix, the target name, ": " and the content. For name
            // "Ann" and content "hi", Ann sits at indices 2 to 4, the colon at 5 and the text from
            // 7, for a total length of 9.
            String commentString = "回复" + replies.get(position).getOuid().getName() + ": " + content;
            SpannableString spanText = new SpannableString(commentString);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onUserClick(replies.get(position).getOuid().getId());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            // The span covers 2 up to name length + 3 (exclusive), which is the name plus the
            // colon; in the example that is indices 2 to 5.
            spanText.setSpan(clickableSpan, 2, replies.get(position).getOuid().getName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Replies to this reply's hid, using the author's name and uid.
                    listener.onReplyUser(replies.get(position).getHid(), replies.get(position).getUser().getName(), replies.get(position).getUid());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            // This span runs from name length + 2 to the end, indices 5 to 8 in the example. It
            // starts at the colon, so it shares that character with the name span.
            spanText.setSpan(clickableSpan1, replies.get(position).getOuid().getName().length() + 2, commentString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Colours the same range as the name span.
            spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dark_info_color)), 2, replies.get(position).getOuid().getName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.binding.labelThree.setText(spanText);
            // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            holder.binding.labelThree.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Without a target user, the content is shown as plain text.
            holder.binding.labelThree.setText(content);
        }

        // The row tap starts a reply to this reply, the same action as the content span.
        holder.itemView.setOnClickListener((v) -> {
            listener.onReplyUser(replies.get(position).getHid(), replies.get(position).getUser().getName(), replies.get(position).getUid());
        });

    }

    @Override
    public int getItemCount() {
        return replies == null ? 0 : replies.size();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        public CornerImageCardBinding binding;

        public ReplyViewHolder(@NonNull CornerImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void setListener(ReplyListener listener) {
        this.listener = listener;
    }

    /**
     * The old list is cleared before the swap. Passing the list already held leaves it empty. The
     * viewer uid is updated in the same call.
     */
    public void setReplies(List<DynamicDetailNewData.DataDTO.HfDTO> replies, String uid) {
        if (this.replies != null) {
            this.replies.clear();
        }
        this.replies = replies;
        currentUid = uid;
    }

    public interface ReplyListener {

        void onUserClick(String uid);

        /**
         * replyId is the reply's hid, user is the author name, and uid is the reply's uid field.
         */
        void onReplyUser(String replyId, String user, String uid);

        void onLike(String hid, int type);

    }

}
