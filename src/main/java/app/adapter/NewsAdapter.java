/*
 * Lists home news items, with an optional header view, on top of BaseListAdapter. When a header is
 * set, position 0 gets view type 1 and a plain holder whose root receives the header, and every
 * later position shifts down by one when indexing the items. Tapping a news row opens it through
 * JumpHelper with its id and title, then records a tracking event that names the game matching
 * gameId.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.JumpHelper;
import app.injection.UserSession;
import app.ui.binding.CornerItemBinding;
import app.util.EventTracker;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.circle.HomeJumpType;
import com.midazo.threeheros.data.home.circle.HomeNews;

import java.util.List;

public class NewsAdapter extends BaseListAdapter<HomeNews, RecyclerView.ViewHolder> {
    public View headerView;

    public Context context;
    public String gameId;

    public NewsAdapter(List<HomeNews> list,String gameid,Context context) {
        super(list, true);
        this.context = context;
        this.gameId = gameid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is the header
        if (viewType == 1) {
            // The root of the header layout must be a ViewGroup, because onBindItem casts it and
            // adds the header view into it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_last_transaction_title, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        CornerItemBinding binding = CornerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NewsViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            CornerItemBinding binding = viewHolder.binding;
            // Skips past the header: with a header set, adapter position 3 reads item 2.
            if(headerView!=null){
                position = position-1 ;
            }
            HomeNews item = getItems().get(position);
            Glide.with(binding.cornerImage)
                    .load(item.getPic())
                    .into(binding.cornerImage);
            binding.valueText.setText(item.getTitle());
            // getTime is multiplied by 1000 before formatting, so 90 becomes 90000 milliseconds.
            binding.labelText.setText(TimeFormatter.formatTime(item.getTime()*1000L));
            holder.itemView.setOnClickListener(v->onNewsClick(item,v));
        } else {
            // A view can have only one parent, so the header is first detached from where it was
            // last added. This is done by removing every child of that parent. This branch needs
            // headerView to be non-null, which holds whenever getItemViewType returned 1.
            ViewGroup parent = (ViewGroup) headerView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            ViewGroup view = (ViewGroup) holder.itemView;
            view.addView(headerView);
            holder.itemView.setOnClickListener(null);
        }
    }

    private void onNewsClick(HomeNews item, View v) {
        //埋点
        JumpHelper.jumpWithTitle(v.getContext(),HomeJumpType.NEWS,item.getId(),item.getTitle());
        String gameName = null;
        String uid = UserSession.userInfo.getUid();
        List<SupportGame> games = UserSession.supportGames;
        // The last match wins, and gameName stays null when no support game has this id.
        for(int i=0;i<games.size();i++){
            if(gameId.equals(games.get(i).getId())){
                gameName = games.get(i).getName();
            }
        }
        EventTracker.getInstance().track(uid,"主页",gameName,"新闻",item.getTitle(),"主动","浏览",context);
    }


    @Override
    public int getItemCount() {
        // Adds one row for the header, so a header with five news items gives six rows.
        return super.getItemCount() + (headerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    /**
     * Redraws all rows, because adding or removing the header shifts every position.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public CornerItemBinding binding;

        public NewsViewHolder(CornerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
