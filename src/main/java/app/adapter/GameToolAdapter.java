/*
 * Shows game tools, each with an image and a title, for a home game fragment. A tap first
 * navigates through JumpHelper using the tool's jump type and target. It then records a tracking
 * event with the user id, the name of the game whose id matches gameId, and the tool title.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.JumpHelper;
import app.home.HomeGameFragment;
import app.injection.UserSession;
import app.ui.binding.RelativeCornerBinding;
import app.util.EventTracker;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.GameTool;
import com.midazo.threeheros.data.SupportGame;

import java.util.List;

public class GameToolAdapter extends RecyclerView.Adapter<GameToolAdapter.GameToolViewHolder> {
    public List<GameTool> tools;
    public HomeGameFragment listener;
    public String gameId;

    /**
     * gameId is matched against UserSession.supportGames to name the game in tracking events.
     */
    public GameToolAdapter(HomeGameFragment homeGameFragment,String gameId) {
        this.listener = homeGameFragment;
        this.gameId = gameId;
    }

    /**
     * Swaps in the new list and redraws every row; a null list shows no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setTools(List<GameTool> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    @Override
    public GameToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameToolViewHolder(RelativeCornerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GameToolViewHolder holder, int position) {
        GameTool tool = tools.get(position);
        RelativeCornerBinding binding = holder.binding;
        Glide.with(binding.cornerImage)
                .load(tool.getPic())
                .into(binding.cornerImage);
        binding.text.setText(tool.getTitle());
        holder.binding.getRoot().setOnClickListener(v -> onToolClick(tool, v));
    }

    private void onToolClick(GameTool tool, View v) {
        //打点埋点
        String uid = UserSession.userInfo.getUid();
        // Navigation runs before tracking, so any failure in the lookup or tracking below happens
        // after the jump has started.
        JumpHelper.jump(v.getContext(),tool.getJumptype(),tool.getJump());
        String info = tool.getTitle();
        String gameName =null;
        List<SupportGame> games = UserSession.supportGames;
        // The scan does not stop at a match, so the last support game with this id wins; if none
        // matches, gameName stays null and is tracked as null. UserSession.userInfo and
        // supportGames must be non-null here.
        for(int i=0;i<games.size();i++){
            if(gameId.equals(games.get(i).getId())){
                gameName = games.get(i).getName();
            }
        }
        EventTracker.getInstance().track(uid,"主页",gameName,info,"","主动","浏览",listener.getActivity());
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    public static class GameToolViewHolder extends RecyclerView.ViewHolder {
        public RelativeCornerBinding binding;

        public GameToolViewHolder(RelativeCornerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
