package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.circle.HomeGameData;

import java.util.List;

import common.VoidResult;

/**
 * 首页游戏条：每个游戏一个图标和名字，点击进入该游戏的页面
 */
public class HomeGameAdapter extends RecyclerView.Adapter<HomeGameAdapter.GameViewHolder> {

    public interface OnGameClickListener {
        VoidResult onGameClick(HomeGameData data, Integer position);
    }

    public final List<HomeGameData> games;
    public OnGameClickListener listener;

    public HomeGameAdapter(List<HomeGameData> games) {
        this.games = games;
    }

    public void setOnGameClickListener(OnGameClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        HomeGameData game = games.get(position);
        Glide.with(holder.icon).load(game.buttonpic).placeholder(R.drawable.game_icon_img).into(holder.icon);
        holder.name.setText(game.gamename);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGameClick(game, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public GameViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.game_icon);
            name = itemView.findViewById(R.id.game_name);
        }
    }
}
