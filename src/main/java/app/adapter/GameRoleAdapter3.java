/*
 * Shows one row per game, each with its logo and a nested list of that game's roles backed by
 * GameRoleAdapter2. Tapping a role or the row title navigates through the shared NavController, to
 * role details or to the game. Both paths first clear refreshPending on the shared
 * MyRoleViewModel. A game whose isband value is 0 still takes a position in the list but is bound
 * as a hidden row.
 */
package app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.viewmodel.MyRoleViewModel;

import app.ui.binding.CornerImageListBinding;
import ui.mycenter.RoleDetailFragmentArgs;

import java.util.List;

import androidx.navigation.NavController;

public class GameRoleAdapter3 extends RecyclerView.Adapter<GameRoleAdapter3.GameRoleViewHolder> {
    public final List<GameAndRole> games;
    public final NavController navigator;
    public final MyRoleViewModel viewModel;

    public GameRoleAdapter3(List<GameAndRole> games, NavController navigator,MyRoleViewModel viewModel) {
        this.games = games;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    public static class GameRoleViewHolder extends RecyclerView.ViewHolder {
        public final CornerImageListBinding binding;

        public GameRoleViewHolder(@NonNull CornerImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    /**
     * Builds RoleDetailFragmentArgs from the row's game and the tapped role, turns them into a
     * Bundle and navigates with it.
     */
    private void openRole(GameAndRole data, GameRole role) {
        viewModel.refreshPending = false;
        Bundle bundle = new RoleDetailFragmentArgs.RoleDetailFragmentArgsBuilder()
                .setSupportGame(data.getGame())
                .setRole(role)
                .build().toBundle();
        navigator.navigate(2131296343, bundle);
    }

    /**
     * Passes only the game id, under the key "gameId", rather than the whole game object; the
     * clicked view is not used.
     */
    private void openGame(GameAndRole data, View ignoredView) {
        viewModel.refreshPending = false;
        Bundle args = new Bundle();
        args.putString("gameId", data.getGame().getId());
        navigator.navigate(2131296342, args);
    }


    @Override
    public int getItemCount() {
        // Hidden games are counted too, because hiding happens at bind time rather than by
        // filtering the list.
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameRoleViewHolder holder, int position) {
        CornerImageListBinding binding = holder.binding;
        GameAndRole data = games.get(position);
        // An isband of 0 collapses the row with GONE and returns before any other binding.
        if (data.getGame().getIsband() == 0){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // a recycled holder may have been hidden for another item
        holder.itemView.setVisibility(View.VISIBLE);
        Glide.with(binding.image).load(data.getGame().getLogo()).into(binding.image);
        // The inner list's adapter is created on the first bind of a holder. Later binds of a
        // recycled holder reuse that adapter and only swap in the new roles.
        GameRoleAdapter2 gameRoleAdapter2 = (GameRoleAdapter2) binding.list.getAdapter();
        if (gameRoleAdapter2 == null) {
            gameRoleAdapter2 = new GameRoleAdapter2(data.getRoles());
            gameRoleAdapter2.setRoleClickListener((role) -> {
                openRole(data, role);
            });
            binding.list.setAdapter(gameRoleAdapter2);
        } else {
            gameRoleAdapter2.setRoles(data.getRoles());
        }
        binding.title.setOnClickListener((v) -> {
            openGame(data, v);
        });
    }

    @NonNull
    @Override
    public GameRoleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameRoleViewHolder(CornerImageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
