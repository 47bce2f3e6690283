package com.midazo.threeheros.ui.main.mycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.BindableRole;
import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.GameServer;
import com.midazo.threeheros.data.GameToken;
import com.midazo.threeheros.data.ServerInfo;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.RoleDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.network.ApiClient;
import app.resource.ResourceRepository;
import app.ui.binding.SettingsFormBinding;
import app.util.ToastUtils;
import base.BaseActivity;

/**
 * 角色详情（Activity 版，对应导航版的 RoleDetailFragment / BindRoleFragment）：选择区服和角色后绑定，或解除绑定。
 * 由 BindGameAccountActivity（extra gameToken：刚登录的游戏账号）和 GameRoleAdapter（extra gameInfo、roleInfo：已绑定的角色）打开，
 * 绑定成功返回 112，解绑成功返回 113。
 */
public class MyRoleDetailActivity extends BaseActivity {
    public static final int RESULT_BOUND = 112;
    public static final int RESULT_UNBOUND = 113;

    public SettingsFormBinding binding;
    public RoleDetailViewModel viewModel;
    public final List<ServerInfo> servers = new ArrayList<>();
    public final List<BindableRole.RoleInfo> roles = new ArrayList<>();
    public ArrayAdapter<String> serverAdapter;
    public ArrayAdapter<String> roleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsFormBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new DirectFactory()).get(RoleDetailViewModel.class);
        initViews();
        readExtras();
    }

    public final void readExtras() {
        Gson gson = new Gson();
        binding.rowLabel2.setText(getIntent().getStringExtra("nameType"));
        String token = getIntent().getStringExtra("gameToken");
        if (token != null) {
            // 新登录的游戏账号：只能绑定
            binding.rowLabel9.setVisibility(View.GONE);
            viewModel.setAuth(gson.fromJson(token, GameAccountAuth.class));
            showAccount();
            return;
        }
        GameRole role = gson.fromJson(getIntent().getStringExtra("roleInfo"), GameRole.class);
        SupportGame game = gson.fromJson(getIntent().getStringExtra("gameInfo"), SupportGame.class);
        if (role == null || game == null) {
            finish();
            return;
        }
        viewModel.getTokenResult().observe(this, this::onAuthResult);
        viewModel.fetchGameToken(role, game);
    }

    public final void initViews() {
        binding.image.setOnClickListener(v -> finish());

        serverAdapter = new ArrayAdapter<>(this, R.layout.item_auto_complete_layout);
        binding.spinner2.setAdapter(serverAdapter);
        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.fetchRole(viewModel.getAuth().getToken(), servers.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        roleAdapter = new ArrayAdapter<>(this, R.layout.item_auto_complete_layout);
        binding.spinner.setAdapter(roleAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BindableRole.RoleInfo roleInfo = roles.get(position);
                viewModel.setSelectedRole(roleInfo);
                binding.rowLabel6.setText(roleInfo.getLevel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                viewModel.setSelectedRole(null);
                binding.rowLabel6.setText(null);
            }
        });
        binding.rowLabel2.setOnClickListener(this::onBindClick);
        binding.rowLabel9.setOnClickListener(this::onUnbindClick);
    }

    private void onAuthResult(Resource<GameToken> result) {
        if (result.getStatus() == Resource.Status.SUCCESS) {
            showAccount();
        } else if (result.getStatus() == Resource.Status.ERROR) {
            ToastUtils.show(result.getMessage());
        }
    }

    public final void showAccount() {
        GameAccountAuth auth = viewModel.getAuth();
        Glide.with(this).load(auth.getGame().getLogo()).into(binding.image2);
        binding.rowLabel1.setText(auth.getAccount());

        viewModel.getServerResult().observe(this, this::onServerListResult);
        viewModel.getRoleInfoList().observe(this, this::onRoleListResult);
        viewModel.getBindResult().observe(this, result -> onResult(result, binding.rowLabel2, RESULT_BOUND));
        viewModel.getUnbindResult().observe(this, result -> onResult(result, binding.rowLabel9, RESULT_UNBOUND));
        viewModel.fetchServers(auth.getGame().getId());
    }

    private void onServerListResult(Resource<GameServer> result) {
        List<ServerInfo> list = result.getData() == null ? null : result.getData().getServerInfoList();
        if (result.getStatus() == Resource.Status.LOADING) {
            return;
        }
        if (list == null || list.isEmpty()) {
            ToastUtils.show("获取服务器列表失败");
            return;
        }
        servers.clear();
        servers.addAll(list);
        serverAdapter.clear();
        for (ServerInfo info : list) {
            serverAdapter.add(info.getName());
        }
    }

    private void onRoleListResult(List<BindableRole.RoleInfo> list) {
        roles.clear();
        roles.addAll(list);
        roleAdapter.clear();
        for (BindableRole.RoleInfo info : list) {
            roleAdapter.add(info.getName());
        }
    }

    private void onBindClick(View view) {
        String errorMessage = viewModel.validateSelection();
        if (errorMessage == null) {
            view.setEnabled(false);
            viewModel.bindRole();
        } else {
            ToastUtils.show(errorMessage);
        }
    }

    private void onUnbindClick(View view) {
        view.setEnabled(false);
        viewModel.unbindRole();
    }

    // 成功：带结果码返回角色列表；失败：提示并可重试
    private void onResult(Resource<ApiState> result, View button, int resultCode) {
        if (result.getStatus() == Resource.Status.SUCCESS) {
            ToastUtils.show(result.getMessage());
            setResult(resultCode);
            finish();
        } else if (result.getStatus() == Resource.Status.ERROR) {
            ToastUtils.show(result.getMessage());
            button.setEnabled(true);
        }
    }

    // 与 MyRoleActivity、BindGameAccountActivity 一样，Activity 版直接经 ApiClient 访问服务器
    public static class DirectFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            ApiService api = ApiClient.getInstance().create(ApiService.class);
            return (T) new RoleDetailViewModel(new ResourceRepository(api, null, new Gson()));
        }
    }
}
