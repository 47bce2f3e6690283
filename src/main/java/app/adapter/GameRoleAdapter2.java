/*
 * Shows a list of game roles as cards with avatar, account, name, level and server, and passes the
 * tapped role to a registered GameRoleClickListener. setRoles replaces the whole list and redraws
 * every row. A null list counts as empty.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.GameRole;

import java.util.List;

public class GameRoleAdapter2 extends RecyclerView.Adapter<GameRoleAdapter2.GameRoleViewHolder> {

    public List<GameRole> roles;

    public GameRoleAdapter2(List<GameRole> list) {
        roles = list;
    }
    @NonNull
    @Override
    public GameRoleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameRoleViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameRoleViewHolder holder, int position) {
        // 加载数据显示到界面
        CardItemBinding binding = holder.binding;
        GameRole gameRole = roles.get(position);
        Glide.with(binding.cornerImage).load(gameRole.getAvatar()).into(binding.cornerImage);
        // Example: account "abc" and level 12 give "账号：abc" and "Lv12".
        binding.text1.setText(String.format("账号：%s",gameRole.getAccount()));
        binding.text3.setText(gameRole.getName());
        binding.text2.setText(String.format("Lv%s", gameRole.getLevel()));
        // The bracketed server name, such as "[S1]", is written only when the name is non-null and
        // non-empty.
        if(gameRole.getServerName() != null && !"".equals(gameRole.getServerName())) {
            binding.text4.setText(String.format("[%s]", gameRole.getServerName()));
        }
        // The lambda captures the GameRole object itself rather than its position, so the click
        // reports the role that was bound even if positions shift.
        binding.getRoot().setOnClickListener((v)->onRoleItemClick(gameRole, v));
    }

    @Override
    public int getItemCount() {
        return roles == null? 0 : roles.size();
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setRoles(List<GameRole> roles) {
        this.roles = roles;
        notifyDataSetChanged();
    }

    /**
     * roleClickListener must be set through setRoleClickListener before any row is tapped;
     * otherwise this call throws a NullPointerException.
     */
    private void onRoleItemClick(GameRole role, View v) {
        // 选中一个角色
        roleClickListener.onRoleSelected(role);
    }

    public static class GameRoleViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        public GameRoleViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public GameRoleClickListener roleClickListener;

    public interface GameRoleClickListener {
        void onRoleSelected(GameRole role);
    }

    public void setRoleClickListener(GameRoleClickListener roleClickListener) {
        this.roleClickListener = roleClickListener;
    }
}
