/*
 * Renders the nested replies under a post as single lines of styled text: the replier's name, an
 * optional " 楼主" tag, an optional second name with its own tag, then the content. onBindViewHolder
 * picks one of six text layouts, based on whether the reply has an ouid and whether the replier or
 * ouid id equals currentUserId, and passes the built string to bindReplyText. bindReplyText places
 * rounded-tag and colour spans at fixed character offsets into that string, so both methods must
 * agree on its exact layout. Tapping any line only asks the ReplyActionListener to open a reply.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.SingleTextBinding;
import app.util.DisplayUtils;
import app.util.RoundBackgroundSpan;

public class ReplyAdapter2 extends RecyclerView.Adapter<ReplyAdapter2.ReplyViewHolder> {

    public List<DynamicDetailNewData.DataDTO.HfDTO.HfDTO2> replies = new ArrayList<>();
    public String currentUserId;
    public ReplyActionListener replyListener;
    public Context context;
    public ReplyAdapter2(Context context) {
        this.context = context;
    }

    public interface ReplyActionListener {
        void onReplyRequested();
    }
    public void setReplyListener(ReplyActionListener listener) {
        this.replyListener = listener;
    }

    /**
     * The old list is cleared before the new one is stored, which empties the list object passed
     * in earlier even if its caller still holds it. currentUid must be non-null because binding
     * calls equals on it. No change notification is sent here.
     */
    public void setReplies(List<DynamicDetailNewData.DataDTO.HfDTO.HfDTO2> replies, String currentUid) {
        if (this.replies != null) {
            this.replies.clear();
        }
        this.replies = replies;
        currentUserId = currentUid;
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public SingleTextBinding binding;
        public ReplyViewHolder(@NonNull SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ReplyAdapter2.ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyAdapter2.ReplyViewHolder(SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        String pk1Name = replies.get(position).getUser().getName(); // 评论者
        String pk1Id = replies.get(position).getUser().getId(); // 评论者
        String content = replies.get(position).getContent();
        // A non-null ouid adds a second name, taken from ouid, after a separator string resource.
        if(replies.get(position).getOuid() != null) {
            // The " 楼主" tag follows a name only when that name's id equals currentUserId; the two
            // booleans passed on say which of the two names got the tag.
            if (currentUserId.equals(replies.get(position).getUser().getId())) {
                if (currentUserId.equals(replies.get(position).getOuid().getId())) {
                    String srcStr = pk1Name+" 楼主"+context.getResources().getString(2131820656)+replies.get(position).getOuid().getName()+" 楼主 : "+content;
                    bindReplyText(pk1Name, replies.get(position).getOuid().getName(), pk1Id, "", srcStr, true, true, holder);
                } else {
                    String srcStr = pk1Name+" 楼主"+context.getResources().getString(2131820656)+replies.get(position).getOuid().getName()+" : "+content;
                    bindReplyText(pk1Name, replies.get(position).getOuid().getName(), pk1Id, "", srcStr, true, false, holder);
                }
            } else {
                if (currentUserId.equals(replies.get(position).getOuid().getId())) {
                    String srcStr = pk1Name+context.getResources().getString(2131820656)+replies.get(position).getOuid().getName()+" 楼主 : "+content;
                    // This is the one branch that passes the ouid id on; every other branch passes
                    // an empty string.
                    bindReplyText(pk1Name, replies.get(position).getOuid().getName(), pk1Id, replies.get(position).getOuid().getId(), srcStr, false, true, holder);
                } else {
                    String srcStr = pk1Name+context.getResources().getString(2131820656)+replies.get(position).getOuid().getName()+" : "+content;
                    bindReplyText(pk1Name, replies.get(position).getOuid().getName(), pk1Id, "", srcStr, false, false, holder);
                }
            }
        }else {
            if (currentUserId.equals(replies.get(position).getUser().getId())) {
                String srcStr = pk1Name+" 楼主 : "+content;
                bindReplyText(pk1Name, "", pk1Id, "", srcStr, true, false, holder);
            } else {
                String srcStr = pk1Name+" : "+content;
                bindReplyText(pk1Name, "", pk1Id, "", srcStr, false, false, holder);
            }
        }
        // The listener ignores which line was tapped: every line makes the same onReplyRequested
        // call, and replyListener must be set first.
        holder.binding.textView.setOnClickListener(this::onReplyItemClick);
    }

    private void onReplyItemClick(View v) {
        replyListener.onReplyRequested(); // 点击调用
    }

    @Override
    public int getItemCount() {
        return replies == null? 0 : replies.size();
    }

    public final void bindReplyText(
        String parentReplier,
        String parentUserName,
        String parentUserId,
        String ouid,
        String text,
        boolean parentReplierIsCurrentUserStill,
        boolean parentReplierParentReplierIsCurrentUserStill,
        ReplyViewHolder holder)
    {
        // Offsets are counted from the replier name length L. The tag span from L+1 to L+3 covers
        // the two tag characters after the space; for example, the name "Tom" gives L=3 and a span
        // from 4 to 6. The later offsets (L+7, L+5, L+3) are fixed distances past the name that
        // depend on the separator resource and the literal spacing keeping their current lengths.
        // Editing either one shifts every later highlight.
        int parentReplierLength = parentReplier.length();
        int parentReplierParentReplierLength = parentUserName.length();
        SpannableString sp = new SpannableString(text);
        // The tag background and text colour both come from the same colour resource. Radius,
        // padding and stroke are converted from dp so the tag scales with screen density.
        int bgColor = context.getResources().getColor(2131099686);
        int textColor = context.getResources().getColor(2131099686);
        int radius = DisplayUtils.dpToPx(context, 8);
        int paddingHorizontal = DisplayUtils.dpToPx(context, 3);
        int strokeWidth = DisplayUtils.dpToPx(context, 1);
        // 设置标签
        if (parentReplierIsCurrentUserStill) {
            sp.setSpan(new RoundBackgroundSpan(paddingHorizontal, textColor, bgColor, 0, radius, strokeWidth), parentReplierLength + 1, parentReplierLength + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (parentReplierParentReplierIsCurrentUserStill) {
            RoundBackgroundSpan span=new RoundBackgroundSpan(paddingHorizontal, textColor,bgColor, 0, radius, strokeWidth);
            if (parentReplierIsCurrentUserStill) {
                sp.setSpan(span, parentReplierLength + 7 + parentReplierParentReplierLength + 1, parentReplierLength + 7 + parentReplierParentReplierLength + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(span, parentReplierLength + 5 + parentReplierParentReplierLength, parentReplierLength + 5 + parentReplierParentReplierLength + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The replier name is always coloured over characters 0 to L, even when no second name
        // follows.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099687)), 0, parentReplierLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!"".equals(parentUserName)) {
            if (parentReplierIsCurrentUserStill) {
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099687)), parentReplierLength + 7, parentReplierLength + 7 + parentReplierParentReplierLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099687)), parentReplierLength + 3, parentReplierLength + 3 + parentReplierParentReplierLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.binding.textView.setText(sp);
        // Lets the TextView pass taps to any clickable spans in the text.
        holder.binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
