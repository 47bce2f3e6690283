/*
 * Feeds HomeBanner items to the banner view library. Every page uses one layout and gets its
 * picture and title. A tap on the picture both navigates through JumpHelper and records a tracking
 * event for the current user.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zhpan.bannerview.BaseViewHolder;
import app.home.JumpHelper;
import app.injection.UserSession;
import app.util.EventTracker;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.home.circle.HomeBanner;
import com.midazo.threeheros.widget.CornerImageView;
import com.zhpan.bannerview.BaseBannerAdapter;

import com.midazo.threeheros.R;

/*
    adapter for banner
 */
public class BannerAdapter extends BaseBannerAdapter<HomeBanner> {
    /**
     * Kept only so it can be handed to EventTracker when a banner is tapped.
     */
    public Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(int listPosition) {

        // Every position uses the same page layout, so the position argument is not consulted.
        return com.midazo.threeheros.R.layout.layout_bannernew;
    }

    @Override
    public void bindData(BaseViewHolder<HomeBanner> viewHolder, HomeBanner item, int listPosition, int itemCount) {
        // bind views
        CornerImageView imageView = viewHolder.itemView.findViewById(com.midazo.threeheros.R.id.image_item);

        Glide.with(imageView)
                .load(item.getPic())
                .into(imageView);
        TextView textTitle = viewHolder.itemView.findViewById(R.id.title);
        textTitle.setText(item.getTitle());

        imageView.setOnClickListener(v -> onBannerClick(item, v));
    }

    /**
     * Navigates first, then logs the tap with the current uid, the banner title and fixed section
     * labels.
     */
    private void onBannerClick(HomeBanner item, View view) {
        JumpHelper.jumpWithTitle(view.getContext(), item.getJumpType(), item.getJump(), item.getTitle());
        String uid = UserSession.instance.getUid();
        EventTracker.getInstance().track(uid, "主页", "圈子", "轮播图", item.getTitle(), "主动", "浏览", context);
    }
}
