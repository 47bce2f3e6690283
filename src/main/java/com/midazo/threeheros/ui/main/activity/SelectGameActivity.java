/*
 * Shows the supported games kept in UserSession as a RecyclerView list. When the user taps one, it
 * hands the game back to the calling screen and closes. The activity is itself the adapter's click
 * listener, so onGameClick puts the game's id and name into a result intent under result code 101.
 */
package com.midazo.threeheros.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;

import java.util.List;

import app.adapter.GameListAdapter;

import app.ui.binding.ListHeaderBinding;

import app.injection.UserSession;

import base.BaseActivity;

public class SelectGameActivity extends BaseActivity implements GameListAdapter.OnGameClickListener{

    public ListHeaderBinding binding;
    public GameListAdapter gameAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        loadGames();
    }


    public final void initViews() {
        binding.iconImage.setOnClickListener(this::onBackClicked);
        binding.titleText.setText(R.string.select_game);

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        gameAdapter = new GameListAdapter();
        // Clicks from the adapter come back to onGameClick on this activity.
        gameAdapter.setListener(this);
        binding.listView.setAdapter(gameAdapter);
    }




    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onGameClick(int position, SupportGame game) {
        Intent data = new Intent();
        // The id is turned into text, so an id of 12 is returned as "12" under "gid".
        data.putExtra("gid", ""+game.getId());
        data.putExtra("gameName",game.getName());
        // The caller must check for 101 rather than RESULT_OK to read the chosen game.
        setResult(101, data);
        finish();
    }

    public final void loadGames() {
        // The list comes from the session, not from a network call, so it shows whatever was
        // stored there before this screen opened.
        List<SupportGame> gamesList = UserSession.supportGames;
        gameAdapter.setGames(gamesList);
    }



}
