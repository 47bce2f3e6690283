/*
 * Shows the comments of one post as ProfileBinding rows. Each row has an avatar, a name, a
 * formatted time, a like count, a like icon, the comment text and a preview of its replies. Taps
 * route to the hosting NewsWebNewActivity and X5WebViewNewModel. The like icon asks the view model
 * to like the comment, and the reply area opens ReplyDetailActivity with the comment id plus the
 * gid and dynamicId given at construction. Tapping the row sets the activity's reply target, and
 * the avatar or name opens the author's home page.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.NewsWebContentInfo2;
import com.midazo.threeheros.ui.main.activity.NewsWebNewActivity;
import com.midazo.threeheros.ui.main.activity.ReplyDetailActivity;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;
import com.midazo.threeheros.viewmodel.X5WebViewNewModel;

import java.util.List;

import app.ui.binding.ProfileBinding;
import app.util.ContentFormatter;
import app.util.TimeFormatter;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    public List<NewsWebContentInfo2.TlDTO> comments;
    public X5WebViewNewModel viewModel;
    public NewsWebNewActivity activity;
    /**
     * gid and dynamicId are not displayed; both are forwarded to ReplyDetailActivity, and
     * dynamicId also goes with each like request.
     */
    public String gid;
    public String dynamicId;

    public CommentAdapter(List<NewsWebContentInfo2.TlDTO> comments, X5WebViewNewModel viewModel, NewsWebNewActivity activity, String gid, String dynamicId) {
        this.comments = comments;
        this.activity = activity;
        this.viewModel = viewModel;
        this.gid = gid;
        this.dynamicId = dynamicId;
    }

    @NonNull
    @Override
    public CommentAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProfileBinding binding = ProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommentAdapter.CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        ProfileBinding binding = holder.binding;

        Glide.with(binding.avatarImage)
                .load(comments.get(position).getUhead())
                .placeholder(R.drawable.shape_rectangle_gray)
                .into(binding.avatarImage);
        binding.nameText.setText(comments.get(position).getUname());
        // addtime must be a numeric string of seconds, since Long.valueOf throws
        // NumberFormatException otherwise; it is scaled to milliseconds for TimeFormatter.
        long time = Long.valueOf(comments.get(position).getAddtime()) * 1000;
        binding.summaryText.setText(TimeFormatter.formatTime(time));
        binding.dateText.setText("" + comments.get(position).getZan());
        // An isdz of 1 marks a comment the user already liked; any other value shows the default
        // icon.
        if (comments.get(position).getIsdz() == 1) {
            binding.badgeImage.setImageResource(R.drawable.dianzanxuanzhong);
        } else {
            binding.badgeImage.setImageResource(R.drawable.bt_dianzan_moren);
        }

        binding.tagText.setText(comments.get(position).getContent());
        // Listeners capture the bind-time position, so a tap acts on whatever comment sits at that
        // index in the list when it happens.
        binding.badgeImage.setOnClickListener(v -> onLikeClick(position, v));
        if (comments.get(position).getHfarr() != null) {
            // Reply preview: exactly one reply shows its author and text, more than one shows a
            // look-all label with the count, and zero hides the block.
            int hfnum = comments.get(position).getHfarr().size();
            if (hfnum == 1) {
                String uname = comments.get(position).getHfarr().get(0).getUname();
                List<String> litimg = ContentFormatter.getInstance().extractImages(comments.get(position).getHfarr().get(0).getContent());
                String content = ContentFormatter.getInstance().format(comments.get(position).getHfarr().get(0).getContent());
                // When the formatted reply text is empty but the raw content held images, the
                // first extracted image string is shown in its place.
                if (content.isEmpty() && litimg != null && litimg.size() > 0) {
                    content = litimg.get(0);
                }
                binding.bodyLayout.setVisibility(View.VISIBLE);
                binding.statusText.setTextColor(activity.getResources().getColor(R.color.text_brown));
                binding.statusText.setText(uname + ":  ");
                binding.timeText.setText(content);

            } else if (hfnum > 1) {
                binding.bodyLayout.setVisibility(View.VISIBLE);
                // Built as look_all + count + reply; for three replies this is the look_all text,
                // then 3, then the reply text.
                String con = activity.getResources().getString(R.string.look_all) + hfnum + activity.getResources().getString(R.string.reply);
                binding.statusText.setTextColor(activity.getResources().getColor(R.color.theme_blue));
                binding.statusText.setText(con);
            } else {
                binding.bodyLayout.setVisibility(View.GONE);
            }
        }

        binding.bodyLayout.setOnClickListener(v -> onReplyClick(position, v));
        holder.itemView.setOnClickListener(v -> onUserReplyClick(position, v));
        binding.avatarImage.setOnClickListener(v -> openUserHome(position, v));
        binding.nameText.setOnClickListener(v -> openUserHomeFromName(position, v));

    }

    private void onLikeClick(int position, View view) {
        // Sends the comment id, a fixed value 2 and the post's dynamicId; the icon is not changed
        // here, so a new like state shows only after the row is rebound.
        viewModel.likeMainBody(comments.get(position).getId(), 2, dynamicId);
    }

    private void onReplyClick(int position, View view) {
        String id = comments.get(position).getId();
        Intent intent = new Intent(activity, ReplyDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("gid", gid);
        intent.putExtra("dynamicId", dynamicId);
        activity.startActivity(intent);

    }

    /**
     * Does not navigate; it tells the activity which comment and author the next reply should
     * address.
     */
    private void onUserReplyClick(int position, View view) {

        String id = comments.get(position).getId();
        String uname = comments.get(position).getUname();
        activity.setReplyTarget(uname, id);
    }

    private void openUserHome(int position, View view) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", comments.get(position).getUid());
        activity.startActivity(intent);
    }

    private void openUserHomeFromName(int position, View view) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", comments.get(position).getUid());
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        if (comments != null) {
            return comments.size();
        } else {
            return 0;
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ProfileBinding binding;

        public CommentViewHolder(ProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
