/*
 * Shows home news items as a game-name label and a title. Tapping either one jumps through
 * JumpHelper using the item's jump type and target. The list is fixed at construction and read
 * directly, so it must not be null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.JumpHelper;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeNews;

import java.util.List;

public class NewsAdapter2 extends RecyclerView.Adapter<NewsAdapter2.NewsViewHolder> {
    /**
     * The reference is final, but the list's contents can still be changed by whoever passed it
     * in.
     */
    public final List<HomeNews> news;

    public NewsAdapter2(List<HomeNews> news) {
        this.news = news;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_2_news, parent, false));
    }

    /**
     * Both handlers make the same JumpHelper call, using the clicked view's context.
     */
    public static void onBannerClick(HomeNews news, View view) {
        JumpHelper.jump(view.getContext(), news.getJumpType(), news.getJump());
    }

    public static void onTitleClick(HomeNews news, View view) {
        JumpHelper.jump(view.getContext(), news.getJumpType(), news.getJump());
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        HomeNews homeNews =this.news.get(position);
        holder.gameNameView.setText(homeNews.getGameName());
        holder.titleView.setText(homeNews.getTitle());
        //设置点击事件
        holder.gameNameView.setOnClickListener((v)->onBannerClick(homeNews, v));
        holder.titleView.setOnClickListener((v)->onTitleClick(homeNews, v));
    }

    @Override
    public int getItemCount() {
        return this.news.size();
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView gameNameView;
        public TextView titleView;

        /**
         * Finds the two TextViews in item_2_news once per holder, so binding does not repeat the
         * lookups.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            this.gameNameView = itemView.findViewById(R.id.gameNameView);
            this.titleView = itemView.findViewById(R.id.titleView);

        }
    }
}
