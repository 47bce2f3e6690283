package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.viewmodel.MainViewModel;

import app.injection.UserSession;
import base.BaseActivity;

/**
 * 选择首页显示的游戏：每个游戏一个开关（固定显示的游戏不能关），改动即提交；返回时首页重新加载游戏
 */
public class NewNavigateActivity extends BaseActivity {
    public MainViewModel mainViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_navigate);
        mainViewModel = getViewModel(MainViewModel.class);
        findViewById(R.id.navigate_back).setOnClickListener(v -> onBackPressed());
        RecyclerView list = findViewById(R.id.navigate_games);
        list.setAdapter(new GameSwitchAdapter());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public void onGameSwitched(SupportGame game, boolean shown) {
        game.setIsshow(shown ? 1 : 0);
        mainViewModel.updateShowGames();
    }

    public class GameSwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox box = new CheckBox(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            box.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(box) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SupportGame game = UserSession.supportGames.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            box.setOnCheckedChangeListener(null);
            box.setText(game.getName());
            box.setChecked("1".equals(game.getIsfixed()) || game.getIsshow() == 1);
            box.setEnabled(!"1".equals(game.getIsfixed()));
            box.setOnCheckedChangeListener((v, checked) -> onGameSwitched(game, checked));
        }

        @Override
        public int getItemCount() {
            return UserSession.supportGames == null ? 0 : UserSession.supportGames.size();
        }
    }
}
