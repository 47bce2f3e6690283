package com.midazo.threeheros.ui.main.mycenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.MyRoleViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GameRoleAdapter3;
import app.ui.binding.PhotoListBinding;
import app.util.ToastUtils;
import ui.mycenter.MyRoleFragmentBase;

/**
 * 我的角色（导航版，对应 Activity 版的 MyRoleActivity）：按游戏列出已绑定的角色。
 * 进入角色详情或绑定账号前 refreshPending 置为 false；从绑定/解绑返回时参数 refresh 为 true，重新加载。
 */
public class MyRoleFragment extends MyRoleFragmentBase<PhotoListBinding> {
    public LiveData<Resource<List<SupportGame>>> games;
    public MainViewModel mainViewModel;
    public NavController imageLoader;
    public MyRoleViewModel viewModel;
    public final List<GameAndRole> gameRoles = new ArrayList<>();
    public GameRoleAdapter3 adapter;

    @Override
    public PhotoListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewModel = getViewModel(MyRoleViewModel.class);
        return PhotoListBinding.inflate(inflater, container, false);
    }

    // 详情页把 refresh 标在返回栈条目的参数上（Navigation 2.3 起条目持有 getArguments() 的副本），从那里读取并复位
    @Override
    public void readGameArgs(Bundle args) {
        Bundle entryArgs = imageLoader.getBackStackEntry(R.id.bindRolePageList).getArguments();
        if (MyRoleFragmentArgs.fromBundle(entryArgs).getRefresh()) {
            viewModel.refreshPending = true;
            entryArgs.putAll(new MyRoleFragmentArgs.Builder().setRefresh(false).build().toBundle());
        }
    }

    @Override
    public void initViews() {
        binding.image.setOnClickListener(v -> imageLoader.navigateUp());
        binding.title.setText(R.string.my_role_title);
        adapter = new GameRoleAdapter3(gameRoles, imageLoader, viewModel);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void observeData() {
        viewModel.setGameSource(games);
        if (viewModel.refreshPending) {
            viewModel.loadRoles();
        }
        viewModel.getResult().observe(getViewLifecycleOwner(), this::onRolesChanged);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onRolesChanged(Resource<List<GameAndRole>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                gameRoles.clear();
                gameRoles.addAll(resource.getData());
                adapter.notifyDataSetChanged();
                break;
            case ERROR:
                ToastUtils.show(resource.getMessage());
                break;
        }
    }
}
