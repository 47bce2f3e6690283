/*
 * Lists the replies stored in one DynamicReplyDetail's hfarr list as profile-style rows and sends
 * every user action back to ReplyDetailActivity. Each row shows name, time, like count, avatar and
 * content. Content that answers another reply gets an "@name" prefix coloured by a clickable span.
 * Avatar and name taps open the replier's profile, the like icon and like count both call
 * submitLike, and a row tap asks the activity to start replying to that reply's author. A null
 * hfarr gives an empty list.
 */
package app.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.home.dynamic.DynamicReplyDetail;
import com.midazo.threeheros.ui.main.activity.ReplyDetailActivity;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;

import app.ui.binding.ProfileCardBinding;
import app.util.ClickableColorSpan;
import app.util.TimeFormatter;

public class ReplyDetailAdapter extends RecyclerView.Adapter<ReplyDetailAdapter.ReplyDetailViewHolder> {

    public DynamicReplyDetail detail;
    public ReplyDetailActivity activity;

    public ReplyDetailAdapter(DynamicReplyDetail dynamicReplyDetail, ReplyDetailActivity replyDetailActivity) {
        this.detail = dynamicReplyDetail;
        this.activity = replyDetailActivity;
    }

    @Override
    public int getItemCount() {
        return detail.getHfarr() != null ? detail.getHfarr().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyDetailViewHolder holder, int position) {
        ProfileCardBinding binding = holder.binding;
        // set user name
        binding.labelOne.setText(detail.getHfarr().get(position).getUname());
        // set text content
        long time = Long.valueOf(detail.getHfarr().get(position).getAddtime()) * 1000L;
        // addtime is treated as seconds and multiplied by 1000 to get milliseconds before
        // formatting; a non-numeric string throws NumberFormatException.
        binding.labelThree.setText(TimeFormatter.format(time));
        // A reply whose hid equals the detail's own id is shown as plain content; any other hid
        // gets the prefixed "@name: " form.
        if (detail.getHfarr().get(position).getHid().equals(detail.getId())) {
            binding.labelTwo.setText(detail.getHfarr().get(position).getContent());
        } else {
            // The layout is: prefix resource, "@", the answered user's name, ": ", then the
            // content.
            String allText = activity.getResources().getString(2131820655) + "@" + detail.getHfarr().get(position).getBhfuname()
                + ": " + detail.getHfarr().get(position).getContent();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allText);
            // The span runs from the prefix length to the end of the name, covering "@name"; with
            // a prefix of length P and bhfuname "Ann", it covers P to P+4.
            int stard = activity.getResources().getString(2131820655).length();
            int end = (activity.getResources().getString(2131820655) + "@" + detail.getHfarr().get(position).getBhfuname()).length();
            spannableStringBuilder.setSpan(new ClickableColorSpan(activity, activity.getResources().getColor(2131099791)), stard, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.labelTwo.setText(spannableStringBuilder);
            // The TextView needs this to deliver taps to the ClickableColorSpan.
            binding.labelTwo.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // 点赞数量
        binding.labelFour.setText(""+detail.getHfarr().get(position).getZan());

        // get user icon
        Glide.with(binding.cornerImage).load(detail.getHfarr().get(position).getUhead()).placeholder(2131623949).into(binding.cornerImage);

        binding.cornerImage.setOnClickListener((v) -> onAvatarClick(position, v));
        binding.labelOne.setOnClickListener((v) -> onNameClick(position, v));

        // The icon depends on isdz being exactly 1; any other value shows the other image.
        if (detail.getHfarr().get(position).getIsdz() == 1) {
            binding.imageView.setImageResource(2131623985);
        } else {
            binding.imageView.setImageResource(2131623971);
        }
        binding.imageView.setOnClickListener((v) -> onLikeClick(position, v));
        binding.labelFour.setOnClickListener((v) -> onLikeCountClick(position, v));
        // 整体响应回复行为
        holder.itemView.setOnClickListener((v)->onReplyItemClick(position, v));
    }

    private void onAvatarClick(int position, View view) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", detail.getHfarr().get(position).getUid()); // 此处应传用户id
        activity.startActivity(intent);
    }

    private void onNameClick(int position, View view) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", detail.getHfarr().get(position).getUid()); // 此处应传用户id
        activity.startActivity(intent);
    }

    private void onLikeClick(int position, View view) {
        // Passes the reply id, the constant 2 and djid; the like count in onLikeCountClick makes
        // the same call.
        activity.submitLike(detail.getHfarr().get(position).getId(), 2, detail.getHfarr().get(position).getDjid());
    }

    private void onLikeCountClick(int position, View view) {
        activity.submitLike(detail.getHfarr().get(position).getId(), 2, detail.getHfarr().get(position).getDjid());
    }

    /**
     * The reply target is the row's own author name and reply id, both read at the position
     * captured when the row was bound.
     */
    private void onReplyItemClick(int position, View view) {
        // 告诉activity进入回复状态
        String replyName = detail.getHfarr().get(position).getUname();
        String id = detail.getHfarr().get(position).getId();
        activity.startReplyTo(replyName, id);
    }

    @NonNull
    @Override
    public ReplyDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyDetailViewHolder(ProfileCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ReplyDetailViewHolder extends RecyclerView.ViewHolder {
        public ProfileCardBinding binding;
        public ReplyDetailViewHolder(@NonNull ProfileCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
