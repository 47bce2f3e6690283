/*
 * Binds home banner pages, each showing the banner picture and its title. A tap on the picture
 * jumps to the banner's target and then records a tracking event that names the game this adapter
 * was created for.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.home.JumpHelper;
import app.injection.UserSession;
import com.zhpan.bannerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.circle.HomeBanner;
import com.midazo.threeheros.widget.CornerImageView;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.List;

import com.midazo.threeheros.R;

import app.util.EventTracker;

public class HomeBannerAdapter extends BaseBannerAdapter<HomeBanner> {
    public String gameId;
    public Context context;

    public HomeBannerAdapter(Context context,String id) {
        this.context = context;
        gameId = id;
    }

    @Override
    public int getLayoutId(int viewType) {
        // banner page layout
        return 2131493005;
    }

    /**
     * Jumps first, then finds the game name by scanning UserSession.supportGames for an id equal
     * to gameId. The loop does not stop early, so with duplicate ids the last match wins. With no
     * match, gameName stays null when it is passed to the tracker.
     */
    private void onBannerClick(HomeBanner itemData, View view) {
        JumpHelper.jumpWithTitle(view.getContext(),itemData.getJumpType(), itemData.getJump(), itemData.getTitle());
        String phone = UserSession.instance.getUid();
        List<SupportGame> supportGames = UserSession.supportGames;
        String gameName = null;
        for (int i = 0; i < supportGames.size(); i++) {
            if (gameId.equals(supportGames.get(i).getId())){
                gameName = supportGames.get(i).getName();
            }
        }
        EventTracker.getInstance().track(phone,"主页",gameName,"轮播图",itemData.getTitle(),"主动","浏览",context);
    }

    @Override
    public void bindData(BaseViewHolder<HomeBanner> holder, HomeBanner data, int position, int pageSize) {
        // The picture view is looked up by id on every bind rather than being held by the view
        // holder.
        CornerImageView view = (CornerImageView) holder.itemView.findViewById(2131296600);
        Glide.with(view).load(data.getPic()).into(view);
        TextView viewById = holder.itemView.findViewById(R.id.title);
        viewById.setText(data.getTitle());
        view.setOnClickListener((v) -> {
            onBannerClick(data, v);
        });
    }
}
