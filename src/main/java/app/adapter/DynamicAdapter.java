/*
 * Binds DynamicData posts into CardBinding rows on top of BaseListAdapter, which receives the same
 * list and the show flag. Each row shows the author, time, formatted content, counts, avatar and
 * up to three pictures. Taps go straight to the owning HomeGameDynamicListFragment rather than
 * through a listener. Avatar taps open PersonalHomePageActivity for the author's uid. Row taps
 * open the post detail through the fragment and then record a browse event with EventTracker,
 * using a game name mapped from the gameId given at construction.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.dynamic.DynamicData;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;

import java.util.List;

import app.home.HomeGameDynamicListFragment;
import app.injection.UserSession;
import app.ui.binding.CardBinding;

import app.util.ContentFormatter;
import app.util.EventTracker;
import app.util.TimeFormatter;

public class DynamicAdapter extends BaseListAdapter<DynamicData, DynamicAdapter.DynamicViewHolder> {
    /**
     * The same list reference passed to the superclass; every handler indexes into it by the
     * captured position.
     */
    public List<DynamicData> posts;
    /**
     * Owning fragment, used as the Intent context, to start activities, and for like and detail
     * calls.
     */
    public HomeGameDynamicListFragment actions;
    public String gameId;

    public DynamicAdapter(List<DynamicData> list, boolean show, HomeGameDynamicListFragment homeGameDynamicListFragment,String gameId) {
        super(list, show);
        this.posts = list;
        this.actions = homeGameDynamicListFragment;
        this.gameId = gameId;
    }


    @Override
    public void onBindItem(@NonNull DynamicViewHolder holder, int position) {
        CardBinding binding = holder.binding;
        binding.titleText.setText(this.posts.get(position).getUname());
        // addtime is a numeric string multiplied by 1000 before formatting, so "120" becomes
        // 120000.
        long ti = Long.valueOf(this.posts.get(position).getAddtime())*1000;
        binding.ratingText.setText(TimeFormatter.format(ti));
        String s = ContentFormatter.getInstance().format(this.posts.get(position).getContent());
        binding.subtitleText.setText(s);
        binding.tagText.setText(this.posts.get(position).getZan()+"");
        binding.descText.setText(this.posts.get(position).getPinlun()+"");
        ((RequestBuilder) Glide.with(binding.imageMain).load(this.posts.get(position).getUhead()).placeholder(R.mipmap.ic_launcher)).into(binding.imageMain);
        this.bindPics(this.posts.get(position).getPics(), binding);
        if (this.posts.get(position).getIsdz()==1) {
            binding.iconView.setImageResource(R.mipmap.icon_btn_heart_on);
        } else {
            binding.iconView.setImageResource(R.mipmap.icon_btn_heart_off);
        }

        binding.imageMain.setOnClickListener(v -> this.openProfile(position, v));
        binding.iconView.setOnClickListener(v -> this.onLikeClick(position, v));
        binding.tagText.setOnClickListener(v -> this.onCommentClick(position, v));
        // getTzlx is dereferenced here, so each post needs a non-null tzlx; "2" shows dateText and
        // anything else hides it.
        if(posts.get(position).getTzlx().equals("2")){
            binding.dateText.setVisibility(View.VISIBLE);
        }else {
            binding.dateText.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> this.onItemClick(position, v));
    }

    @Override
    public DynamicViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicViewHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Shows the picture row only when pics has entries, then fills three slots. Slots without a
     * picture get a null drawable so a recycled card keeps no image from an earlier post. For
     * example, two URLs load into side1 and side2 and clear side3. Four or more URLs fall to
     * default, and only the first three load. pics must be non-null because size() is read first.
     */
    public void bindPics(List<String> pics, CardBinding binding) {
        int size = pics.size();
        if (size == 0) {
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
        }
        switch (size) {
            case 1:
                ((RequestBuilder) Glide.with(binding.imageSide1).load(pics.get(0)).placeholder(2131624023)).into(binding.imageSide1);
                binding.imageSide2.setImageDrawable(null);
                binding.imageSide3.setImageDrawable(null);
                break;
            case 2:
                ((RequestBuilder) Glide.with(binding.imageSide1).load(pics.get(0)).placeholder(2131624023)).into(binding.imageSide1);
                ((RequestBuilder) Glide.with(binding.imageSide2).load(pics.get(1)).placeholder(2131624023)).into(binding.imageSide2);
                binding.imageSide3.setImageDrawable(null);
                break;
            case 3:
            default:
                ((RequestBuilder) Glide.with(binding.imageSide1).load(pics.get(0)).placeholder(2131624023)).into(binding.imageSide1);
                ((RequestBuilder) Glide.with(binding.imageSide2).load(pics.get(1)).placeholder(2131624023)).into(binding.imageSide2);
                ((RequestBuilder) Glide.with(binding.imageSide3).load(pics.get(2)).placeholder(2131624023)).into(binding.imageSide3);
                break;
            // Placing case 0 after default does not matter in a switch; an empty list still lands
            // here and clears all three slots.
            case 0:
                binding.imageSide1.setImageDrawable(null);
                binding.imageSide2.setImageDrawable(null);
                binding.imageSide3.setImageDrawable(null);
                break;


        }

    }


    public static class DynamicViewHolder extends RecyclerView.ViewHolder {
        public CardBinding binding;

        public DynamicViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * Builds the Intent from the fragment's activity and starts it through the fragment, passing
     * the author's uid under "uid".
     */
    private void openProfile(int position, View v) {
        Intent intent = new Intent(actions.getActivity(), PersonalHomePageActivity.class);
        intent.putExtra("uid", posts.get(position).getUid());
        actions.startActivity(intent);
    }

    /**
     * Passes the post id and the value 1 to the fragment's likeDynamic.
     */
    private void onLikeClick(int position, View v) {
        String id = posts.get(position).getId();
        actions.likeDynamic(id, 1);
    }
    private void onCommentClick(int position, View v) {
        String id = posts.get(position).getId();
        actions.likeDynamic(id, 1);
    }
    /**
     * Opens the detail first and then reports the view. UserSession.currentUser must be set, since
     * its uid is read.
     */
    private void onItemClick(int position, View v) {
        actions.openDynamicDetail(posts.get(position).getId(),gameId,posts.get(position).getTzlx());
        //上报
        String uid = UserSession.currentUser.getUid();
        List<SupportGame> supportGames = UserSession.supportGames;
        // Holds the name of the game whose id equals gameId, with the last match winning. It stays
        // null when no supported game matches.
        String game_id = null;
        for (int i = 0; i < supportGames.size(); i++) {
            if(gameId.equals(supportGames.get(i).getId())){
                game_id = supportGames.get(i).getName();
            }
        }
        // Fixed labels sent with every browse event from this list.
        String id_name  = "主页";
        String content_type = "帖子";
        String content_id = posts.get(position).getId();
        String action_type = "主动";
        String action_name = "浏览";
        EventTracker.getInstance().track(uid, id_name, game_id, content_type, content_id, action_type, action_name, actions.getActivity());
    }
}
