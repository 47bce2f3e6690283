/*
 * Lists games, each with its logo and a nested list of roles whose offline-notification switches
 * are handled by RoleAdapter. When the game list is null or empty, getItemCount and
 * getItemViewType together yield one placeholder row of type 1, which onCreateViewHolder inflates
 * from layout_nulldata. Otherwise every row is a GameViewHolder. Each game row owns one
 * RoleAdapter, created on first bind and refilled on later binds, which shares this adapter's
 * LifecycleOwner and view model. Tapping a game's text serializes the game with Gson and passes
 * the JSON to the registered listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.ui.binding.CornerListBinding;
import app.util.DisplayUtils;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LifecycleOwner lifecycleOwner;
    public final OfflineNotifyToolViewModel viewModel;
    public List<GameAndRole> games;

    public GameAdapter(LifecycleOwner lifecycleOwner, OfflineNotifyToolViewModel viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
    }

    public interface OnGameSelectedListener {
        void onSelected(String gameJson);
    }

    public OnGameSelectedListener listener;

    /**
     * Replaces the list reference and redraws everything, which also switches between the
     * placeholder row and real rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setGames(List<GameAndRole> games) {
        this.games = games;
        notifyDataSetChanged();
    }

    public void setListener(OnGameSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (games == null || games.size() == 0) {
            return 1; // need null layout as the 1 position item(only 1 at 0 position)
        } else {
            return games.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: type 1 appears only as the single placeholder slot.
        if (games == null || games.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
        // do something when viewType != 1, that's not null layout
        if (holder instanceof GameViewHolder) {
            CornerListBinding binding = ((GameViewHolder) holder).binding;
            GameAndRole gameAndRole = games.get(listPosition);
            // An isband of 0 hides the row and stops binding there, so that game's logo and roles
            // are not loaded.
            if (gameAndRole.getGame().getIsband() == 0) {
                holder.itemView.setVisibility(View.GONE);
                binding.container.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.VISIBLE);
            Glide.with(binding.cornerImage)
                    .load(gameAndRole.getGame().getLogo())
                    .into(binding.cornerImage);

            // Removing from the last index down keeps the remaining indices valid. Without this
            // loop, each rebind of a recycled holder would add another decoration and the gaps
            // would keep growing.
            for (int i = binding.list.getItemDecorationCount() - 1; i >= 0; i--) {
                binding.list.removeItemDecorationAt(i);
            }
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Adds a 2dp gap below each role row.
                    outRect.bottom = (int) DisplayUtils.dpToPx(view.getContext(), 2.0f);
                }
            });
            // The nested adapter lives with the view holder, so a recycled holder reuses it and
            // only swaps in this game's roles.
            RoleAdapter roleAdapter = (RoleAdapter) binding.list.getAdapter();
            if (roleAdapter == null) {
                roleAdapter = new RoleAdapter(lifecycleOwner, viewModel, gameAndRole.getRoles());
                binding.list.setAdapter(roleAdapter);
            } else {
                roleAdapter.setRoles(gameAndRole.getRoles());
            }

            binding.text.setOnClickListener(v -> onGameClick(gameAndRole,v));
        } else {
            // 空布局
            View viewById = holder.itemView.findViewById(R.id.textview_content);
            // GONE while games is null and VISIBLE for an empty list, so the message appears only
            // once a list has actually been set.
            viewById.setVisibility((games == null ? View.GONE : View.VISIBLE));
        }
    }

    private void onGameClick(GameAndRole gameAndRole,View view){
        if (listener != null) {
            // If no listener is set, the tap does nothing.
            listener.onSelected(new Gson().toJson(gameAndRole.getGame()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate null layout
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nulldata, parent, false);
            // RecyclerView.ViewHolder is abstract, so the placeholder uses an empty anonymous
            // subclass.
            return new RecyclerView.ViewHolder(inflate) {
            };
        }
        CornerListBinding binding = CornerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public final CornerListBinding binding;

        public GameViewHolder(@NonNull CornerListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
