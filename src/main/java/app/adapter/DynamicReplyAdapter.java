/*
 * Binds the replies under a dynamic post. Each row shows the author's avatar and name, the reply
 * time, the like icon and count, the text, and up to three nested replies in an inner RecyclerView
 * driven by ReplyAdapter2. Likes take two paths: tapping the like icon calls
 * DynamicDetailViewModel.likeDynamic, while tapping the footer flips the icon and count on screen
 * and reports through ReplyListener.onLike. Reply taps, including those from the nested list,
 * reach ReplyListener with the top reply's id, and avatar or name taps open the author's personal
 * page. Callers must set replies, listener, viewModel and dynamicId before rows are bound or
 * tapped.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;
import com.midazo.threeheros.viewmodel.DynamicDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ProfileBinding;
import app.util.TimeFormatter;

public class DynamicReplyAdapter extends RecyclerView.Adapter<DynamicReplyAdapter.DynamicViewHolder> {
    /**
     * Null until setReplies is called; getItemCount treats null as an empty list.
     */
    public List<DynamicDetailNewData.DataDTO.HfDTO> replies;
    public ReplyListener listener;
    public Context context;
    /**
     * Id of the parent dynamic, passed as the third argument to likeDynamic when a reply's like
     * icon is tapped.
     */
    public String dynamicId;
    public DynamicDetailViewModel viewModel;
    /**
     * Passed unchanged to every nested ReplyAdapter2 built during binding.
     */
    public String listTag;
    public DynamicReplyAdapter(Context context) {
        this.context = context;
    }
    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileBinding binding = ProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DynamicViewHolder(binding);
    }

    /**
     * The click lambdas below capture this position, and the lint suppression on the parameter
     * covers that use; each handler reads the entry at the captured index when tapped.
     */
    @Override
    public void onBindViewHolder(DynamicViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ProfileBinding binding = holder.binding;

        Glide.with(binding.avatarImage)
                .load(replies.get(position).getUser().getImg())
                .placeholder(2131623949)
                .into(binding.avatarImage);

        binding.nameText.setText(replies.get(position).getUser().getName());

        // getAddtime is parsed as a decimal string and multiplied by 1000 to get milliseconds, so
        // "90" becomes 90000; a non-numeric value throws NumberFormatException.
        long timeInMillis =Long.valueOf( replies.get(position).getAddtime())*1000L;
        String timeDisplay = TimeFormatter.formatTime(timeInMillis);

        binding.summaryText.setText(timeDisplay);

        int isDynamic = replies.get(position).getIsdz();
        // An isdz value of 1 selects the photo_ys icon, and any other value selects nophoto_ys.
        if(isDynamic == 1){
            binding.badgeImage.setImageResource(R.mipmap.photo_ys);
        }else {
            binding.badgeImage.setImageResource(R.mipmap.nophoto_ys);
        }
        binding.dateText.setText(replies.get(position).getZannum()+"");
        String content = replies.get(position).getContent();
        binding.tagText.setText(content);
        binding.badgeImage.setOnClickListener(v -> {
            onDynamicClick(position,v);
        });
        // Nested replies appear only when the list exists and is not empty; otherwise the whole
        // body block is hidden.
        if(replies.get(position).getHf()!=null&&replies.get(position).getHf().size()>0){
            binding.bodyLayout.setVisibility(View.VISIBLE);
            List<DynamicDetailNewData.DataDTO.HfDTO.HfDTO2> replyss = new ArrayList<>();
            // When there are more than three nested replies, only the first three are listed and
            // rankText shows the total between two string resources; five replies show a count of
            // 5 with three rows. subList returns a view backed by the original list, not a copy.
            if(replies.get(position).getHf().size()>3){
                String text = context.getResources().getString(R.string.money_24_hour_rank_type)+replies.get(position).getHf().size()+context.getString(R.string.course_comment);
                binding.rankText.setText(text);
                binding.rankText.setVisibility(View.VISIBLE);
                replyss = replies.get(position).getHf().subList(0,3);
            }else {
                binding.rankText.setVisibility(View.GONE);
                replyss = replies.get(position).getHf();
            }
            // A new inner adapter and layout manager are built on every bind, so no nested list
            // state carries over from a recycled row.
            ReplyAdapter2 replyAdapter = new ReplyAdapter2(context);
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            replyAdapter.setReplies(replyss,listTag);

            // A reply request from any nested row is reported with the top-level reply's id, the
            // same id that the body and rank clicks send.
            replyAdapter.setReplyListener(new ReplyAdapter2.ReplyActionListener() {
                @Override
                public void onReplyRequested() {
                    listener.onReplyAction(replies.get(position).getId());
                }
            });
            binding.listView.setAdapter(replyAdapter);
            binding.bodyLayout.setOnClickListener(v -> {
                onReplyClick(position, v);
            });
            binding.rankText.setOnClickListener(v->{
                onMoreRepliesClick(position,v);
            });

        }else {
            binding.bodyLayout.setVisibility(View.GONE);
        }
        binding.footerLayout.setOnClickListener(v->{
            onLikeClick(position,isDynamic,binding,v);
        });
        binding.avatarImage.setOnClickListener(v->{
            openUserHome(position,v);
        });
        binding.nameText.setOnClickListener(v->{
           openUserHomeByName(position,v);
        });

        holder.itemView.setOnClickListener(v -> {
            onReplyToUser(position,v);
        });

    }

    private void onDynamicClick(int position, View v) {
        String id = replies.get(position).getId();
        // The literal 2 is passed as the like type, together with the reply id and the parent
        // dynamic id.
        viewModel.likeDynamic(id,2,dynamicId);
    }

    private void onReplyClick(int position, View v) {
        listener.onReplyAction(replies.get(position).getId());
    }
    private void onMoreRepliesClick(int position, View v) {
        listener.onReplyAction(replies.get(position).getId());
    }
    /**
     * Updates the screen first and then notifies the listener. With isDynamic 1 and a count of
     * "7", it shows nophoto_ys and 6; otherwise it shows photo_ys and 8. getZannum must parse as
     * an integer, or NumberFormatException is thrown.
     */
    private void onLikeClick(int position,int isDynamic,ProfileBinding binding,View v ) {
        String countText = "";
        int number = Integer.parseInt(replies.get(position).getZannum());
        if(isDynamic == 1){
            binding.badgeImage.setImageResource(R.mipmap.nophoto_ys);
            countText = (number-1)+"";
        }else {
            binding.badgeImage.setImageResource(R.mipmap.photo_ys);
            countText = (number+1)+"";
        }
        binding.dateText.setText(countText);
        listener.onLike(replies.get(position).getId(),2);
    }
    //跳转到用户的个人中心
    private void openUserHome(int i, View v) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("uid",replies.get(i).getUid());
        context.startActivity(intent);
    }

    private void openUserHomeByName(int i, View v) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("uid",replies.get(i).getUid());
        context.startActivity(intent);
    }

    /**
     * Starts a reply addressed to this reply's author and passes an empty string as the reply
     * content.
     */
    private void onReplyToUser(int i, View v) {
        listener.onReplyUser(replies.get(i).getId(),replies.get(i).getUser().getName(),"");
    }

    @Override
    public int getItemCount() {
        return replies != null ? replies.size() : 0;
    }

    public interface ReplyListener {
        void onReplyUser(String replyId, String replyUserName, String replyContent);
        void onLike(String replyId,int type);
        void onReplyAction(String replyId);
    }

    public static class DynamicViewHolder extends RecyclerView.ViewHolder {
        public ProfileBinding binding;

        public DynamicViewHolder(ProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Empties the previously held list object before taking the new one and does not notify, so
     * the caller must refresh the view afterwards.
     */
    public void setReplies(List<DynamicDetailNewData.DataDTO.HfDTO> replies, String listTag) {
        if (this.replies != null) {
            this.replies.clear();
        }
        this.replies = replies;
        this.listTag = listTag;
    }

    public void setListener(ReplyListener listener) {
        this.listener = listener;
    }
}
