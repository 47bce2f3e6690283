/*
 * Binds a game account inside the navigation graph. observeData watches gameListData, and on
 * success finds the game whose id matches the "gameId" argument, shows its logo and wires the bind
 * button. A bind tap checks the name and value fields, disables the button and observes
 * viewModel.loginGame through an AuthResultObserver that forwards to authObserver. Success
 * navigates to the role binding screen with the auth in its arguments; error re-enables the button
 * and shows the message.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.BindAccountViewModel;

import app.ui.binding.ConstraintEditFormBinding;

import java.util.List;

import ui.mycenter.BindGameAccountFragmentBase;

import app.util.CollectionUtils;
import app.util.ToastUtils;

public class BindGameAccountFragment extends BindGameAccountFragmentBase<ConstraintEditFormBinding> {
    public LiveData<Resource<List<SupportGame>>> gameListData;
    public BindAccountViewModel viewModel;
    public NavController navController;
    /**
     * Kept as a single final instance so every AuthResultObserver reaches the same handler.
     */
    public final Observer<Resource<GameAccountAuth>> authObserver =this::onAuthResult;

    @Override
    public ConstraintEditFormBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewModel = getViewModel(BindAccountViewModel.class);

        return ConstraintEditFormBinding.inflate(inflater, container, false);
    }

    @Override
    public void observeData() {
        Bundle args = getArguments();
        // Without arguments there is no game id to match, so the list is never observed.
        if (args == null) return;

        gameListData.observe(this, resource -> onGameListChanged(args, resource));
    }

    private void onGameListChanged(Bundle args, Resource<List<SupportGame>> resource) {
        // Loading and error states are ignored; only success triggers the lookup.
        if (resource.getStatus() != Resource.Status.SUCCESS) return;

        // 从 SupportGame 列表中查找符合的
        SupportGame game = CollectionUtils.find(
                resource.getData(), item -> isSameGame(args, item)
        );
        // With no matching game, nothing is shown and the bind button stays unwired.
        if (game == null) return;

        // 填充游戏参数
        showGame(game);
    }

    public static boolean isSameGame(Bundle args, SupportGame game) {
        // TextUtils.equals treats two nulls as equal, so a missing "gameId" matches a game whose
        // id is null.
        return TextUtils.equals( args.getString("gameId"), game.getId() );
    }

    public final void showGame(SupportGame game) {
        // 显示游戏 Logo
        com.bumptech.glide.Glide.with(this).load(game.getLogo())
                .into(binding.iconEnd);
        // The listener captures the matched game and is replaced on each successful list update.
        binding.labelThird.setOnClickListener(v->onBindClick(game,v));
    }

    @Override
    public void initViews() {
        binding.firstImage.setOnClickListener(this::onBackClick);
    }

    private void onBindClick(SupportGame game,View v) {
        Editable EditText_name = binding.editName.getText();
        if (EditText_name == null || EditText_name.length() == 0) {
            ToastUtils.show(getString(2131820734));
        } else {
            Editable EditText_value = binding.editValue.getText();
            if(EditText_value == null || EditText_value.length() == 0){
                ToastUtils.show(getString(2131820735));
            }else{
                // Re-enabled only by the ERROR branch of onAuthResult; on success it stays
                // disabled while the screen navigates away.
                binding.labelThird.setEnabled(false);

                LiveData<Resource<GameAccountAuth>> liveData =
                        viewModel.loginGame(EditText_name.toString() , EditText_value.toString(), game);
                // Each tap observes a new LiveData with this fragment as lifecycle owner, and the
                // wrapper unregisters itself after the final status.
                liveData.observe(this, new AuthResultObserver(this, liveData));
            }
        }
    }

    private void onAuthResult(Resource<GameAccountAuth> res) {
        // LOADING matches no case and is ignored. SUCCESS passes the auth through
        // BindRoleFragmentArgs to the bind-role destination.
        switch( res.getStatus() ) {
            case SUCCESS:
                GameAccountAuth token = res.getData();

                // 跳转角色绑定
                Bundle args = new BindRoleFragmentArgs.Builder(token).build().toBundle();
                navController.navigate(R.id.action_bind_game_account_to_bind_role,args);
                break;

            case ERROR:
                binding.labelThird.setEnabled(true);
                ToastUtils.show( res.getMessage() );
                break;
        }
    }

    private void onBackClick(View v){
        navController.navigateUp();
    }
}
