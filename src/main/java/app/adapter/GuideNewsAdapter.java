/*
 * Shows a compact guide list with the author avatar, game name, time, picture and title. Tapping a
 * row opens the guide through the static openGuide. The list and the bind and create hooks come
 * from BaseListAdapter, and the context argument is not used.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.JumpHelper;
import app.ui.binding.FrameItemBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeJumpType;

import java.util.List;

public class GuideNewsAdapter extends BaseListAdapter<HomeGuide, GuideNewsAdapter.GuideViewHolder> {

    public GuideNewsAdapter(List<HomeGuide> data, Context context) {
        super(data, true);

    }

    /**
     * Static, so it needs only the guide and a view. The view's context is used to jump to a NEWS
     * page, passing the guide id and its title as the heading.
     */
    public static void openGuide(HomeGuide guide, View view) {
        JumpHelper.jumpWithTitle(view.getContext(), HomeJumpType.NEWS,
                guide.getId(), guide.getTitle());
    }

    @Override
    public void onBindItem(GuideViewHolder holder, int position) {
        FrameItemBinding binding = holder.binding;
        HomeGuide guide = getData().get(position);

        Glide.with(binding.imageOne)
                .load(guide.getAuthorAvatar())
                .placeholder(R.drawable.game_icon_img)
                .into(binding.imageOne);

        binding.textOne.setText(guide.getGameName());

        // Seconds from getTime become milliseconds before formatting.
        binding.textTwo.setText(TimeFormatter.format(guide.getTime() * 1000L));

        // Only the avatar has a placeholder. The picture loads without one.
        Glide.with(binding.imageTwo).load(guide.getPic()).into(binding.imageTwo);

        binding.textThree.setText(guide.getTitle());

        binding.getRoot().setOnClickListener(view -> openGuide(guide, view));
    }

    @Override
    public GuideViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new GuideViewHolder(FrameItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class GuideViewHolder extends RecyclerView.ViewHolder {

        public final FrameItemBinding binding;

        public GuideViewHolder(FrameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
