/*
 * Lists games with their bound roles for MyRoleActivity; each visible row shows the game logo and
 * an inner list of roles drawn by GameRoleAdapter2. Games that are not bound, or whose status is
 * 0, stay in the data but are collapsed by hiding the row view. Tapping a role opens
 * MyRoleDetailActivity with the game and role serialized to JSON by Gson, and tapping the title
 * opens BindGameAccountActivity. Both activities are started for a result on the hosting activity,
 * so the context passed in must be a MyRoleActivity or the cast throws ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CornerImageListBinding;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.ui.main.mycenter.BindGameAccountActivity;
import com.midazo.threeheros.ui.main.mycenter.MyRoleActivity;
import com.midazo.threeheros.ui.main.mycenter.MyRoleDetailActivity;

import java.util.List;

import com.google.gson.Gson;

public class GameRoleAdapter extends RecyclerView.Adapter<GameRoleAdapter.GameViewHolder> {
    public Context context;
    /**
     * Held by reference, so clearGames also empties the list the caller passed in; neither the
     * constructor nor clearGames notifies the view.
     */
    public List<GameAndRole> games;

    public GameRoleAdapter(Context context, List<GameAndRole> games) {
        this.context = context;
        this.games = games;
    }

    public void clearGames() {
        if (games != null) {
            games.clear();
        }
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CornerImageListBinding binding = CornerImageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        CornerImageListBinding binding = holder.binding;
        GameAndRole gameAndRole = games.get(position);
        // A row is hidden when either isband or status is 0, and it still takes up a position in
        // the adapter.
        if (gameAndRole.getGame().getIsband() == 0 || gameAndRole.getGame().getStatus() == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            Glide.with(binding.image)
                    .load(gameAndRole.getGame().getLogo())
                    .into(binding.image);

            // A recycled row already has an inner adapter, so only its roles are replaced; a new
            // row gets a new adapter whose role click opens the role detail.
            GameRoleAdapter2 adapter = (GameRoleAdapter2) binding.list.getAdapter();
            if (adapter == null) {
                GameRoleAdapter2 adapter2 = new GameRoleAdapter2(gameAndRole.getRoles());
                adapter2.setRoleClickListener(gameRole -> openRoleDetail(gameAndRole, gameRole));
                binding.list.setAdapter(adapter2);
            } else {
                adapter.setRoles(gameAndRole.getRoles());
            }

            binding.title.setOnClickListener(v -> openBindAccount(gameAndRole, v));
        }
    }

    /**
     * Request code 112 lets the activity's result handler tell this return apart from the bind
     * screen, which uses 111.
     */
    private void openRoleDetail(GameAndRole role, GameRole gameRole) {
        Intent intent = new Intent(context, MyRoleDetailActivity.class);
        intent.putExtra("gameInfo", new Gson().toJson(role.getGame()));
        intent.putExtra("serverType", gameRole.getrClass());
        intent.putExtra("roleInfo", new Gson().toJson(gameRole));
        intent.putExtra("nameType", context.getResources().getString(R.string.role_name_edit_name));
        ((MyRoleActivity) context).startActivityForResult(intent, 112);
    }

    private void openBindAccount(GameAndRole gameAndRole, View v) {
        Intent intent = new Intent(context, BindGameAccountActivity.class);
        intent.putExtra("gameInfo", new Gson().toJson(gameAndRole.getGame()));
        ((MyRoleActivity) context).startActivityForResult(intent, 111);
    }

    @Override
    public int getItemCount() {
        return games != null ? games.size() : 0;
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public CornerImageListBinding binding;

        public GameViewHolder(CornerImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
