/*
 * Renders guide entries with the author avatar, long game name, time, banner, title, intro, like
 * count and comment count. It builds on BaseListAdapter, which supplies getData and the onBindItem
 * and onCreateItemViewHolder hooks. Taps on the like icon or the count go to
 * GuideActionHandler.like with type 3. A tap on the card opens the guide as a NEWS page and
 * records a browse event. That event carries the user id and the name of the game whose id matches
 * gameId in UserSession.supportGames.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.GuideActionHandler;
import app.home.JumpHelper;
import app.injection.UserSession;
import app.ui.binding.CoverDetailBinding;
import app.util.EventTracker;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeJumpType;

import java.util.List;

public class GuideDetailAdapter extends BaseListAdapter<HomeGuide, GuideDetailAdapter.GuideDetailViewHolder> {

    /**
     * Receives like requests and supplies the activity passed to event tracking.
     */
    public GuideActionHandler controller;
    public String gameId;

    public GuideDetailAdapter(List<HomeGuide> data, String gameId, GuideActionHandler controller) {
        super(data, true);
        this.controller = controller;
        this.gameId = gameId;
    }

    /**
     * The like icon and the count share this behaviour: both send the guide id with type 3, and
     * the view is ignored.
     */
    private void onLikeClick(HomeGuide guide, View view) {
        controller.like(guide.getId(), 3);
    }

    private void onZanClick(HomeGuide guide, View view) {
        controller.like(guide.getId(), 3);
    }

    private void onGuideClick(HomeGuide guide, View view) {
        JumpHelper.jumpWithTitle(view.getContext(), HomeJumpType.NEWS,
                guide.getId(), guide.getTitle());

        // UserSession.userInfo and supportGames must be populated before a card is tapped. The
        // loop keeps the last match, so ids matching at entries 1 and 3 give entry 3's name. With
        // no match, name stays null.
        String mUserId = UserSession.userInfo.getUid();
        List<SupportGame> mSupportGame = UserSession.supportGames;
        String name = null;
        for (int i = 0; i < mSupportGame.size(); i++) {
            if (gameId.equals(mSupportGame.get(i).getId())) {
                name = mSupportGame.get(i).getName();
            }
        }
        // Tracking gets the user id, fixed page, category, source and action labels, the game
        // name, the guide title, and the handler's activity.
        EventTracker.getInstance().track(
        //埋点
        mUserId, "主页", name, "攻略", guide.getTitle(), "主动", "浏览",
                controller.getActivity());
    }


    @Override
    public void onBindItem(GuideDetailViewHolder holder, int position) {
        CoverDetailBinding binding = holder.binding;
        HomeGuide guide = getData().get(position);

        Glide.with(binding.avatarImage)
                .load(guide.getAuthorAvatar())
                .placeholder(R.drawable.game_icon_img)
                .into(binding.avatarImage);

        binding.titleText.setText(guide.getGameNameLong());

        // getTime is in seconds and is scaled to milliseconds for the formatter.
        binding.tagText.setText(TimeFormatter.format(guide.getTime() * 1000L));

        Glide.with(binding.bannerImage).load(guide.getPic()).into(binding.bannerImage);

        binding.summaryText.setText(guide.getTitle());

        binding.subtitleText.setText(guide.getIntro());

        // Appending an empty string makes setText receive a CharSequence, whatever type the counts
        // have.
        binding.countText.setText(guide.getZan() + "");

        binding.authorText.setText(guide.getPinlun() + "");

        // Only isdz == 1 shows the selected heart. Every other value shows the normal icon.
        if (guide.getIsdz() == 1) {
            binding.iconImage.setImageResource(R.drawable.read_info_like_selected);
        } else {
            binding.iconImage.setImageResource(R.drawable.read_info_like_normal);
        }

        binding.iconImage.setOnClickListener(view -> onLikeClick(guide, view));

        binding.countText.setOnClickListener(view -> onZanClick(guide, view));

        // The whole card opens the guide and logs the browse event.
        binding.getRoot().setOnClickListener(view -> onGuideClick(guide, view));
    }

    @Override
    public GuideDetailViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new GuideDetailViewHolder(CoverDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class GuideDetailViewHolder extends RecyclerView.ViewHolder {

        public final CoverDetailBinding binding;

        public GuideDetailViewHolder(CoverDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
