/*
 * Binds one game's discussion posts into card rows and routes taps on a row back to the hosting
 * HomeGameDiscussFragment. onBindItem fills each card from the entry at its position, loads the
 * avatar and up to three attached pictures through bindPicGrid, and wires the avatar, like icon,
 * tag text and whole row to private handlers. Those handlers read discussList by the position
 * captured at bind time and call the fragment to open a profile, send a like or open the post
 * detail. The row click also reports a view event, using the game name found in UserSession.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.game.GameDiscussDealData;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;

import app.home.HomeGameDiscussFragment;
import app.injection.UserSession;
import app.ui.binding.CardBinding;
import app.util.ContentFormatter;
import app.util.EventTracker;
import app.util.TimeFormatter;

import java.util.List;

public class GameDiscussAdapter extends BaseListAdapter<GameDiscussDealData, GameDiscussAdapter.GameDiscussViewHolder> {

    public class GameDiscussViewHolder extends RecyclerView.ViewHolder {

        public CardBinding binding;

        public GameDiscussViewHolder(@NonNull CardBinding cardBinding) {
            super(cardBinding.getRoot());
            binding = cardBinding;
        }
    }

    /**
     * Holds the same list reference passed to the base constructor, so the bind code and the click
     * handlers read the same entries the adapter was built with.
     */
    public List<GameDiscussDealData> discussList;

    public HomeGameDiscussFragment fragment;

    public String gameId;

    public GameDiscussAdapter(List<GameDiscussDealData> list, boolean useLoad, HomeGameDiscussFragment homeGameDiscussFragment, String gameId) {
        super(list, useLoad);
        discussList = list;
        fragment = homeGameDiscussFragment;
        this.gameId = gameId;
    }

    @NonNull
    @Override
    public GameDiscussViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameDiscussViewHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindItem(GameDiscussViewHolder holder, int pos) {
        CardBinding binding = holder.binding;
        binding.titleText.setText(discussList.get(pos).getUname());
        // addtime is treated as seconds in string form, parsed and multiplied by 1000 to get
        // milliseconds, e.g. "120" becomes 120000; a non-numeric value throws
        // NumberFormatException.
        long time = Long.valueOf(discussList.get(pos).getAddtime()) * 1000L;
        binding.ratingText.setText(TimeFormatter.format(time));
        String usefulContent = ContentFormatter.getInstance().format(discussList.get(pos).getContent());
        // Concatenating with "" turns the counts into text, so setText receives a CharSequence
        // rather than an int, which TextView would treat as a string resource id.
        binding.tagText.setText("" + discussList.get(pos).getZan());
        binding.descText.setText("" + discussList.get(pos).getPinlun());
        binding.subtitleText.setText(usefulContent);
        // dateText is shown only when tzlx is exactly "2"; a null tzlx throws here.
        if (discussList.get(pos).getTzlx().equals("2")) {
            binding.dateText.setVisibility(View.VISIBLE);
        } else {
            binding.dateText.setVisibility(View.GONE);
        }
        Glide.with(binding.imageMain).load(discussList.get(pos).getUhead()).placeholder(2131623949).into(binding.imageMain);
        bindPicGrid(discussList.get(pos).getPics(), binding);
        if (discussList.get(pos).getIsdz() == 1) {
            binding.iconView.setImageResource(2131623985);
        } else {
            binding.iconView.setImageResource(2131623971);
        }
        // Each listener captures pos at bind time, so after the list changes the rows must be
        // rebound for clicks to reach the right entry.
        binding.imageMain.setOnClickListener(v -> onUserClick(pos, v));
        binding.iconView.setOnClickListener(v -> onLikeClick(pos, v));
        binding.tagText.setOnClickListener((v) -> onReplyClick(pos, v));
        holder.itemView.setOnClickListener((v)->onItemClick(pos, v));
    }

    private void onUserClick(int pos, View v) {
        Intent intent = new Intent(fragment.getActivity(), PersonalHomePageActivity.class);
        intent.putExtra("uid", discussList.get(pos).getUid());
        fragment.startActivity(intent);
    }

    private void onLikeClick(int pos, View v) {
        String dynamicId = discussList.get(pos).getId();
        fragment.likeDynamic(dynamicId, 1);
    }

    /**
     * Shows at most three pictures. Slots with no picture are cleared so a recycled card keeps no
     * old image, and an empty list hides actionLayout. For example, two pictures fill imageSide1
     * and imageSide2 and clear imageSide3. The list must not be null.
     */
    public void bindPicGrid(List<String> list, CardBinding binding) {
        int size = list.size();
        if (size == 0) {
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
        }
        switch (size) {
            case 3:
                Glide.with(binding.imageSide1).load(list.get(0)).placeholder(2131624023).into(binding.imageSide1);
                Glide.with(binding.imageSide2).load(list.get(1)).placeholder(2131624023).into(binding.imageSide2);
                Glide.with(binding.imageSide3).load(list.get(2)).placeholder(2131624023).into(binding.imageSide3);
                break;
            case 2:
                Glide.with(binding.imageSide1).load(list.get(0)).placeholder(2131624023).into(binding.imageSide1);
                Glide.with(binding.imageSide2).load(list.get(1)).placeholder(2131624023).into(binding.imageSide2);
                binding.imageSide3.setImageDrawable(null);
                break;
            case 1:
                Glide.with(binding.imageSide1).load(list.get(0)).placeholder(2131624023).into(binding.imageSide1);
                binding.imageSide2.setImageDrawable(null);
                binding.imageSide3.setImageDrawable(null);
                break;
            case 0:
                binding.imageSide1.setImageDrawable(null);
                binding.imageSide2.setImageDrawable(null);
                binding.imageSide3.setImageDrawable(null);
                break;
            // Four or more pictures take the same path as three, so only the first three are
            // shown.
            default:
                Glide.with(binding.imageSide1).load(list.get(0)).placeholder(2131624023).into(binding.imageSide1);
                Glide.with(binding.imageSide2).load(list.get(1)).placeholder(2131624023).into(binding.imageSide2);
                Glide.with(binding.imageSide3).load(list.get(2)).placeholder(2131624023).into(binding.imageSide3);
                break;
        }
    }

    private void onReplyClick(int pos, View v) {
        String dynamicId = discussList.get(pos).getId();
        fragment.likeDynamic(dynamicId, 1);
    }

    private void onItemClick(int pos, View v) {
        fragment.openDynamicDetail(discussList.get(pos).getId(), gameId, discussList.get(pos).getTzlx());
        // Requires a signed-in UserSession.user; its uid is sent with the view event.
        String uid = UserSession.user.getUid();
        String gameName = null;
        List<SupportGame> supportGames = UserSession.supportGames;
        // Linear search of the supported games for gameId; the last matching entry wins, and
        // gameName stays null when none matches.
        for (int i = 0; i < supportGames.size(); i++) {
            if (gameId.equals(supportGames.get(i).getId())) {
                gameName = supportGames.get(i).getName();
            }
        }
        EventTracker.getInstance().track(uid, "主页", gameName, "帖子",
            discussList.get(pos).getId(), "主动","浏览", fragment.getActivity());
    }
}
