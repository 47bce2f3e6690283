/*
 * Lists supported games as single-title rows and reports a tapped row's position and SupportGame
 * to the listener. The list starts empty and is replaced by setGames, and setListener must be
 * called before any row is tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.data.SupportGame;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ConstraintTextImageBinding;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameViewHolder> {
    /**
     * Starts as an empty list, so the count is zero before setGames. getItemCount also handles a
     * null list passed in later.
     */
    public List<SupportGame> games = new ArrayList<>();

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameViewHolder(ConstraintTextImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        holder.binding.title.setText(this.games.get(position).getName());
        // Captures the bind-time position; the handler reads the game at that index when tapped.
        holder.itemView.setOnClickListener(v -> this.notifyGameClicked(position, v));
    }

    @Override
    public int getItemCount() {
        return this.games == null ? 0 : this.games.size();
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public ConstraintTextImageBinding binding;

        public GameViewHolder(ConstraintTextImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Takes the caller's list reference as is and sends no change notification.
     */
    public void setGames(List<SupportGame> games) {

        this.games = games;
    }

    public interface OnGameClickListener {

        void onGameClick(int position, SupportGame game);
    }

    public OnGameClickListener listener;

    public void setListener(OnGameClickListener listener) {
        this.listener = listener;
    }

    private void notifyGameClicked(int position, View view) {
        this.listener.onGameClick(position, games.get(position));
    }
}
