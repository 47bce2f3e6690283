/*
 * Binds HomeGuide items into CoverDetailBinding cards. Each card shows the author avatar, the game
 * name, a formatted time, a banner picture, the title, the intro and two counters, with the like
 * icon reflecting isdz. Taps on the like icon and on the count text call requestGuides on the
 * HomeGameRecommendFragment passed in at construction. A tap on the card opens the guide through
 * JumpHelper as a news jump.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeGameRecommendFragment;
import app.home.JumpHelper;
import app.injection.UserSession;
import app.ui.binding.CoverDetailBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeJumpType;

import java.util.List;

public class GuideAdapter extends BaseListAdapter<HomeGuide, GuideAdapter.GuideViewHolder> {

    public HomeGameRecommendFragment listener;

    public GuideAdapter(List<HomeGuide> dateList, HomeGameRecommendFragment listener) {
        super(dateList, true);
        this.listener = listener;
    }

    @Override
    public GuideViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        CoverDetailBinding binding = CoverDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GuideViewHolder(binding);
    }

    @Override
    public void onBindItem(GuideViewHolder viewHolder, int listPosition) {
        CoverDetailBinding binding = viewHolder.binding;
        HomeGuide item = getItems().get(listPosition);

        Glide.with(binding.avatarImage)
                .load(item.getAuthorAvatar())
                .placeholder(R.drawable.shape_rectangle_gray)
                .into(binding.avatarImage);
        binding.titleText.setText(item.getGameName());

        // time is in seconds; the long literal 1000l makes the multiplication run in long
        // arithmetic before TimeFormatter receives milliseconds.
        binding.dateText.setText(TimeFormatter.formatTime(item.getTime()*1000l));

        Glide.with(binding.bannerImage)
                .load(item.getPic())
                .into(binding.bannerImage);

        binding.summaryText.setText(item.getTitle());
        binding.subtitleText.setText(item.getIntro());

        binding.subtitleText.setText(item.getIntro());
        // Counts are turned into text by concatenation, since an int passed directly to setText
        // would be read as a resource id.
        binding.countText.setText(item.getZan() + "");
        binding.authorText.setText(item.getPinlun() + "");
        // An isdz of 1 shows the selected like icon; any other value shows the default one.
        if (item.getIsdz() == 1) {
            binding.iconImage.setImageResource(R.drawable.dianzanxuanzhong);
        } else {
            binding.iconImage.setImageResource(R.drawable.dianzan_moren);
        }

        binding.iconImage.setOnClickListener(view -> onLikeClick(item, view));
        binding.countText.setOnClickListener(view -> onCommentClick(item, view));

        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
    }

    /**
     * Hands the guide id with a fixed value 3 to the fragment; onCommentClick makes the same call.
     */
    private void onLikeClick(HomeGuide item, View view) {
        listener.requestGuides(item.getId(), 3);
    }

    private void onCommentClick(HomeGuide item, View view) {
        listener.requestGuides(item.getId(), 3);
    }

    public static void onItemClick(HomeGuide item, View view) {
        // The guide id serves as the jump target under the fixed NEWS type, with the title passed
        // along.
        JumpHelper.jumpWithTitle(view.getContext(), HomeJumpType.NEWS, item.getId(), item.getTitle());
        UserSession.instance.getUid();
    }


    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        public final CoverDetailBinding binding;

        public GuideViewHolder(CoverDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


}
