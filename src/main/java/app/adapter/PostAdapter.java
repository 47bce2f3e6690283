/*
 * Shows a user's own posts (PersonalTieZiData) in CornerImageGridBinding rows: avatar, author,
 * formatted text, game name, time, up to three pictures, like state and counts. A like tap flips
 * the heart and count on screen at once, computed from the stored zannum and isdz, and then passes
 * the post to the listener. Comment and row taps also go to the listener. setPosts must supply a
 * list before addPosts is used, and setListener must be called before any tap.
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
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.personal.PersonalTieZiData;

import java.util.List;

import app.injection.UserSession;
import app.ui.binding.CornerImageGridBinding;

import app.util.ContentFormatter;
import app.util.TimeFormatter;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {


    /**
     * Null until setPosts is called; getItemCount reports zero while it is null.
     */
    public List<PersonalTieZiData.DataDTO> posts;

    @Override
    public int getItemCount() {
        return this.posts == null ? 0 : this.posts.size();
    }

    /**
     * Appends to the current list, so setPosts must have supplied one first. No change
     * notification is sent here.
     */
    public void addPosts(List<PersonalTieZiData.DataDTO> posts) {
        this.posts.addAll(posts);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<PersonalTieZiData.DataDTO> getPosts() {
        return this.posts;
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {
        public CornerImageGridBinding binding;

        public PostViewHolder(CornerImageGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {

        //设置头像
        ((RequestBuilder) Glide.with(holder.binding.image1).load(posts.get(position).getUser().getImg()).placeholder(R.mipmap.ic_launcher)).into(holder.binding.image1);
        //设置作者
        holder.binding.label4.setText(posts.get(position).getUser().getName());
        //设置内容
        String content = posts.get(position).getContent();
        String s = ContentFormatter.getInstance().format(content);
        holder.binding.label1.setText(s);
        // A null game list is treated as empty, so the loop does not run.
        List<SupportGame> supportGames = UserSession.supportGames;
        int size1 = 0;
        if (supportGames != null) {
            size1 = supportGames.size();
        }

        for (int i = 0; i < size1; i++) {
            SupportGame supportGame = UserSession.supportGames.get(i);
            // Prefixing "" makes the id a String so it can be compared with gid; the last matching
            // game sets label3.
            if (("" + supportGame.getId()).equals(posts.get(position).getGid())) {
                holder.binding.label3.setText(supportGame.getName());
            }
        }
        // addtime is a numeric string multiplied by 1000 before formatting, so "120" becomes
        // 120000.
        long ti = Long.valueOf(posts.get(position).getAddtime())*1000;
        holder.binding.label5.setText(TimeFormatter.format(ti));
        if (posts.get(position).getPics() == null || posts.get(position).getPics().size() == 0) {
            holder.binding.infoLayout.setVisibility(View.GONE);
        } else {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
           
            // Walks every picture but only indices 0 to 2 have a target. Extra pictures are
            // skipped, and unused image slots are left as they were.
            for (int i = 0; i < posts.get(position).getPics().size(); i++) {
                if(i ==0 ){
                    Glide.with(holder.binding.image2).load(posts.get(position).getPics().get(i)).into(holder.binding.image2);
                }else if(i == 1){
                    Glide.with(holder.binding.image3).load(posts.get(position).getPics().get(i)).into(holder.binding.image3);
                }else if(i == 2){
                    Glide.with(holder.binding.image4).load(posts.get(position).getPics().get(i)).into(holder.binding.image4);
                }
            }

        }
        // Only an isdz of exactly 1 shows the filled heart.
        if (posts.get(position).getIsdz() == 1) {
            holder.binding.icon2.setBackgroundResource(R.mipmap.icon_btn_heart_on);
        } else {
            holder.binding.icon2.setBackgroundResource(R.mipmap.icon_btn_heart_off);
        }
        holder.binding.label6.setText(posts.get(position).getZannum() + "");
        holder.binding.label2.setText(posts.get(position).getPinlun() + "");
        holder.binding.icon1.setOnClickListener(v -> this.onCommentClick(position, v));
        holder.itemView.setOnClickListener(v -> this.onItemClick(position, v));
        //点赞
        holder.binding.icon2.setOnClickListener(v -> this.onLikeClick(position, holder, v));
        holder.binding.label6.setOnClickListener(v -> this.onLikeCountClick(position, holder, v));
    }

    private void onCommentClick(int position, @NonNull View v) {
        // The post id is parsed to an int for the listener; a non-numeric id throws
        // NumberFormatException.
        int id = Integer.parseInt(posts.get(position).getId());
        this.listener.onCommentClick(position, v, id);
    }

    private void onItemClick(int position, @NonNull View v) {
        this.listener.onPostClick(position, posts.get(position));
    }

    /**
     * Updates the screen before the listener is told. With zannum "5" and isdz 1, the label shows
     * 4 and the empty heart; with isdz 0 it shows 6 and the filled heart. The post's own isdz and
     * zannum are not changed here, so the listener receives the values from before the tap.
     */
    private void onLikeClick(int position, PostViewHolder holder, @NonNull View v) {
        int zannum = Integer.parseInt(posts.get(position).getZannum());
        if (posts.get(position).getIsdz() == 1) {
            holder.binding.label6.setText((zannum - 1) + "");
            holder.binding.icon2.setBackgroundResource(R.mipmap.icon_btn_heart_off);
        } else {
            holder.binding.label6.setText((zannum + 1) + "");
            holder.binding.icon2.setBackgroundResource(R.mipmap.icon_btn_heart_on);
        }
        this.listener.onLikeToggled(position, posts.get(position));
    }

    /**
     * Does the same on-screen toggle and listener call as a heart tap, for taps on the count
     * label.
     */
    private void onLikeCountClick(int position, PostViewHolder holder, @NonNull View v) {
        int zannum = Integer.parseInt(posts.get(position).getZannum());
        if (posts.get(position).getIsdz() == 1) {
            holder.binding.label6.setText((zannum - 1) + "");
            holder.binding.icon2.setBackgroundResource(R.mipmap.icon_btn_heart_off);
        } else {
            holder.binding.label6.setText((zannum + 1) + "");
            holder.binding.icon2.setBackgroundResource(R.mipmap.icon_btn_heart_on);
        }
        this.listener.onLikeToggled(position, posts.get(position));
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostViewHolder(CornerImageGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Empties the previous list in place, then adopts the new reference without notifying the
     * RecyclerView.
     */
    public void setPosts(List<PersonalTieZiData.DataDTO> posts) {
        if (this.posts != null) {
            this.posts.clear();
        }
        this.posts = posts;

    }

    public interface OnPostActionListener {
        void onLikeToggled(int position, PersonalTieZiData.DataDTO post);

        void onPostClick(int position, PersonalTieZiData.DataDTO post);

        void onCommentClick(int position, View view, int id);
    }

    public OnPostActionListener listener;

    public void setListener(OnPostActionListener listener) {
        this.listener = listener;
    }
}
