/*
 * Lets the user bind or unbind a game role. An auth arrives either ready-made in the navigation
 * arguments or from a token fetched for a role and game. Once the auth exists, showAccount shows
 * the account, observes RoleDetailViewModel's LiveData and loads the game's servers. Picking a
 * server loads its roles, and picking a role stores it in the view model for binding. Bind and
 * unbind results lead back to the role page with a refresh flag written into that page's back
 * stack arguments. showAccount dereferences the auth, so it is reached only when an auth is
 * already set or after a successful token fetch.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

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

import app.ui.binding.SettingsFormBinding;

import java.util.List;

import common.BaseFragment;
import ui.mycenter.RoleDetailFragmentArgs;

import app.util.ToastUtils;

public class RoleDetailFragment extends BaseFragment<SettingsFormBinding> {

    public RoleDetailViewModel viewModel;
    public RoleAdapter roleAdapter;
    public ServerAdapter serverAdapter;
    public NavController navController;

    @Override
    public SettingsFormBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The view model is assigned alongside inflating the binding. readGameArgs, observeData
        // and the spinner listeners all read this field.
        viewModel = obtainViewModel(RoleDetailViewModel.class);
        return SettingsFormBinding.inflate(inflater, container, false);
    }

    /**
     * Merges refresh=true into the existing arguments of the bindRolePageList back stack entry,
     * keeping its other keys, then navigates to myRolePage. If that entry has no arguments bundle,
     * the flag is skipped but navigation still happens. NavController.getBackStackEntry throws if
     * the destination is not on the back stack.
     */
    public void returnWithRefresh() {
        Bundle rolePageArgs = navController.getBackStackEntry(R.id.bindRolePageList).getArguments();
        if (rolePageArgs != null) {
            rolePageArgs.putAll(new MyRoleFragmentArgs.Builder().setRefresh(true).build().toBundle());
        }
        navController.navigate(R.id.myRolePage);
    }

    /**
     * Only SUCCESS and ERROR are acted on; any other status is ignored.
     */
    private void onAuthResult(Resource<GameToken> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                showAccount();
                break;
            case ERROR:
                ToastUtils.show(result.getMessage());
                break;
        }
    }

    @Override
    public void observeData() {
        // With no auth yet, this waits for the token requested in readGameArgs. An auth passed in
        // the arguments lets the account show at once.
        if (viewModel.getAuth() == null) {
            viewModel.getTokenResult().observe(this, this::onAuthResult);
        } else {
            showAccount();
        }
    }

    @Override
    public void readGameArgs(Bundle args) {
        // There are two entry paths. A ready GameAccountAuth is stored directly; otherwise both
        // role and supportGame are needed to fetch a token.
        RoleDetailFragmentArgs parsedArgs = RoleDetailFragmentArgs.fromBundle(args);
        GameAccountAuth gameAccountAuth = parsedArgs.getGameAccountAuth();
        if (gameAccountAuth == null) {
            GameRole role = parsedArgs.getRole();
            SupportGame supportGame = parsedArgs.getSupportGame();
            if (role == null || supportGame == null) {
                // The return keeps fetchGameToken from running with a null role or game after the
                // fragment pops itself.
                navController.navigateUp();
                return;
            }
            viewModel.fetchGameToken(role, supportGame);
        } else {
            viewModel.setAuth(gameAccountAuth);
        }
    }

    @Override
    public void initViews() {
        binding.image.setOnClickListener(this::onBackClick);

        serverAdapter = new ServerAdapter(requireContext(), R.layout.item_auto_complete_layout);
        binding.spinner2.setAdapter(serverAdapter);
        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a server reloads roles for it using the auth token. This spinner only
                // gets items in onServerListResult, which follows showAccount, so the auth is set
                // by then.
                String token = viewModel.getAuth().getToken();
                // getServerInfo returns the stored ServerInfo, while getItem returns only its name
                // for display.
                ServerInfo serverInfo = serverAdapter.getServerInfo(position);
                viewModel.fetchRole(token, serverInfo.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        roleAdapter = new RoleDetailFragment.RoleAdapter(requireContext(), R.layout.item_auto_complete_layout);
        binding.spinner.setAdapter(roleAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BindableRole.RoleInfo roleInfo = roleAdapter.getRoleInfo(position);
                viewModel.setSelectedRole(roleInfo);
                binding.rowLabel6.setText(roleInfo.getLevel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Clearing the selection resets both the view model's selected role and the level
                // label.
                viewModel.setSelectedRole(null);
                binding.rowLabel6.setText(null);
            }
        });
        binding.rowLabel2.setOnClickListener(this::onBindClick);
        binding.rowLabel9.setOnClickListener(this::onUnbindClick);
    }

    private void onBackClick(View view) {
        navController.navigateUp();
    }

    private void onBindClick(View view) {
        // validateSelection returns null when the selection may be bound, and otherwise the
        // message to toast.
        String errorMessage = viewModel.validateSelection();
        if (errorMessage == null) {
            // The row stays disabled while the request runs, which stops a second bind from
            // starting. onBindResult enables it again.
            view.setEnabled(false);
            viewModel.bindRole();
        } else {
            ToastUtils.show(errorMessage);
        }
    }

    private void onBindResult(Resource<ApiState> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                returnWithRefresh();
            case ERROR:
                // Shows the result message and re-enables the bind row that onBindClick disabled.
                ToastUtils.show(result.getMessage());
                binding.rowLabel2.setEnabled(true);
                break;
        }
    }

    private void onUnbindClick(View view) {
        // Unbinding needs no selection check. The row is disabled until onUnbindResult reports
        // back.
        view.setEnabled(false);
        viewModel.unbindRole();
    }

    private void onUnbindResult(Resource<ApiState> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                returnWithRefresh();
            case ERROR:
                ToastUtils.show(result.getMessage());
                binding.rowLabel9.setEnabled(true);
                break;
        }
    }

    private void onRoleListResult(List<BindableRole.RoleInfo> roleInfoList) {
        // The list is cleared first, so switching servers replaces the previous server's roles
        // instead of appending to them.
        roleAdapter.clear();
        roleAdapter.addAll(roleInfoList);
    }

    private void onServerListResult(Resource<GameServer> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                GameServer gameServer = result.getData();
                List<ServerInfo> serverInfoList = gameServer.getServerInfoList();
                // A successful response with a null or empty list is reported as a failure, and
                // the previously shown servers stay in place.
                if (serverInfoList == null || 0 == serverInfoList.size()) {
                    ToastUtils.show("获取服务器列表失败");
                    return;
                }
                serverAdapter.clear();
                serverAdapter.addAll(serverInfoList);
                break;
            case ERROR:
                ToastUtils.show("获取服务器列表失败");
                break;
        }
    }

    public final void showAccount() {
        GameAccountAuth auth = viewModel.getAuth();
        SupportGame game = auth.getGame();
        String mobile = auth.getAccount();

        // The Glide load is tied to this fragment's lifecycle.
        com.bumptech.glide.Glide.with(this).load(game.getLogo())
                .into(binding.image2);
        binding.rowLabel1.setText(mobile);

        // All four observers use the fragment as lifecycle owner. The server fetch starts only
        // after they are registered.
        viewModel.getServerResult().observe(this, this::onServerListResult);
        viewModel.getRoleInfoList().observe(this, this::onRoleListResult);
        viewModel.getBindResult().observe(this, this::onBindResult);
        viewModel.getUnbindResult().observe(this, this::onUnbindResult);

        viewModel.fetchServers(game.getId());
    }

    // 适配器
    public static class RoleAdapter extends ArrayAdapter<Object> {
        public RoleAdapter(@NonNull Context context, int resource) {
            super(context, resource);
        }

        /**
         * Use this when the RoleInfo object itself is needed, because getItem below returns only
         * the name.
         */
        public BindableRole.RoleInfo getRoleInfo(int position) {
            return (BindableRole.RoleInfo) super.getItem(position);
        }

        @Nullable
        @Override
        public Object getItem(int position) {
            // ArrayAdapter's default item view renders getItem through toString, so the spinner
            // shows role names while the list holds RoleInfo objects.
            return ((BindableRole.RoleInfo) super.getItem(position)).getName();
        }
    }

    // 适配器
    public static class ServerAdapter extends ArrayAdapter<Object> {
        public ServerAdapter(@NonNull Context context, int resource) {
            super(context, resource);
        }

        public ServerInfo getServerInfo(int position) {
            return (ServerInfo) super.getItem(position);
        }

        @Nullable
        @Override
        public Object getItem(int position) {
            // Same pattern as RoleAdapter: the stored ServerInfo is displayed by its name.
            return ((ServerInfo) super.getItem(position)).getName();
        }
    }

}
