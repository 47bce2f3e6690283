package com.midazo.threeheros.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.TotalMessage;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.viewmodel.MainViewModel;

import app.injection.ActivityComponentBase;
import app.ui.binding.MainScreenBinding;
import base.BaseActivity;
import retrofit2.Response;

/**
 * 主页面：首页、工具、消息、我的四个标签页（main_navigation），底部导航切换。
 */
public class MainActivity extends BaseActivity {

    public MainViewModel mainViewModel;

    public MainScreenBinding binding;

    public NavController navController;

    public MainActivity() {
        addOnContextAvailableListener(context -> ((ActivityComponentBase) generatedComponent()).injectMainActivity(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainViewModel.statusBarFlags = getWindow().getAttributes().flags;
        mainViewModel.uiVisibilityFlags = getWindow().getDecorView().getSystemUiVisibility();

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        navController = host.getNavController();
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            navController.navigate(item.getItemId(), null, new NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(navController.getGraph().getStartDestination(), false)
                    .build());
            return true;
        });

        mainViewModel.setMessageCallback(new MainViewModel.MessageCallback() {
            @Override
            public void onSuccess(Response response) {
                TotalMessage message = (TotalMessage) response.body();
                // 1000：有未读消息
                binding.bottomNavigation.getOrCreateBadge(R.id.messagePage)
                        .setVisible(message != null && message.getCode() == 1000);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        mainViewModel.getStateResult().observe(this, r -> {
            // 1001：登录已失效，重新登录
            if (r.getStatus() == Resource.Status.ERROR && r.getData().getCode() == 1001) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        mainViewModel.loadUserInfo();
        mainViewModel.loadAppToken();
        mainViewModel.loadSupportGames();
        mainViewModel.loadTotalMessage();
    }
}
