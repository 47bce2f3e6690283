/*
 * Shows game tools as image-and-title tiles. A tap navigates through JumpHelper with the tool's
 * jump type, target and title, and then records a browse event with EventTracker. Both steps use
 * the context given at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.JumpHelper;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.GameTool;
import com.midazo.threeheros.data.SupportGame;

import java.util.List;

import app.injection.UserSession;
import app.ui.binding.CornerImageTextBinding2;

import app.util.EventTracker;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolViewHolder> {
    /**
     * Given at construction; a null list yields a count of zero.
     */
    public List<GameTool> tools;

    public Context context;

    public ToolAdapter(Context context, List<GameTool> tools) {
        this.context = context;
        this.tools = tools;
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolViewHolder(CornerImageTextBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        CornerImageTextBinding2 binding2 = holder.binding;
        Glide.with(binding2.cornerImage)
                .load(this.tools.get(position).getPic())
                .into(binding2.cornerImage);
        binding2.textView.setText(this.tools.get(position).getTitle());
        //设置点击，
        GameTool gameTool = this.tools.get(position);
        holder.itemView.setOnClickListener((v) -> onToolClick(gameTool, v));


    }

    @Override
    public int getItemCount() {

        return this.tools != null ? this.tools.size() : 0;
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public CornerImageTextBinding2 binding;

        public ToolViewHolder(CornerImageTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //点击
    private void onToolClick(GameTool tool, View v) {
        // Navigates first and then reports, sending the tool's title as the content type with an
        // empty content id. UserSession.currentUser must be set, since its uid is read.
        JumpHelper.jumpWithTitle(this.context, tool.getJumptype(), tool.getJump(), tool.getTitle());

        //上报
        String title = tool.getTitle();
        String uid = UserSession.currentUser.getUid();
        String gamename = tool.getGamename();
        List<SupportGame> supportGames = UserSession.supportGames;
        String id_name = "主页";
        String content_type = title;
        String content_id = "";
        String action_type = "主动";
        String action_name = "浏览";
        EventTracker.getInstance().track(uid, id_name, gamename, content_type, content_id, action_type, action_name,context);


    }
}
