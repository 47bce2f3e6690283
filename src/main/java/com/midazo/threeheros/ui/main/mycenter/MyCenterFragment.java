/*
 * Shows the signed-in user's own center page: avatar, nickname and signature, badges for unread
 * messages and unbound roles, and entry points to many other screens. The profile is drawn from
 * UserSession.current, and it is redrawn whenever MainViewModel emits user info. Each onStart asks
 * MyCenterViewModel to refresh, and the results come back through onRolesNum, onTotalMessage and
 * onError. Each onResume queries the user state directly to toggle a second badge. Screens that
 * can change the profile return through editProfileLauncher, so a RESULT_OK reloads the avatar
 * version and the profile.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.UserInfo;
import com.midazo.threeheros.data.message.RolesNumMessage;
import com.midazo.threeheros.data.message.TotalMessage;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.ui.main.activity.BlacklistActivity;
import com.midazo.threeheros.ui.main.activity.DraftsActivity;
import com.midazo.threeheros.ui.main.activity.IntegralShopActivity;
import com.midazo.threeheros.ui.main.activity.MedalWallActivity;
import com.midazo.threeheros.ui.main.activity.MessageNotificationActivity;
import com.midazo.threeheros.ui.main.activity.MyCollectActivity;
import com.midazo.threeheros.ui.main.activity.TaskCenterActivity;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.MyCenterViewModel;

import app.injection.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.binding.DetailPanelBinding;

import app.network.ApiClient;

import api.ApiService;

import ui.mycenter.MyCenterFragmentBase;

/**
 * Implements the view model callback so that count and message results from MyCenterViewModel are
 * written straight into this fragment's binding.
 */
public class MyCenterFragment extends MyCenterFragmentBase<DetailPanelBinding> implements MyCenterViewModel.MyCenterCallback {
    public MainViewModel mainViewModel;
    public MyCenterViewModel viewModel;
    public AuthInfo authInfo;
    /**
     * The NavController that showNotice uses to navigate.
     */
    public NavController messageHelper;
    /**
     * Shared by openPersonalHome, openMyRole and openMyRoleFromMenu, so a RESULT_OK from any of
     * those screens reaches onEditResult.
     */
    public ActivityResultLauncher<Intent> editProfileLauncher;

    @Override
    public DetailPanelBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The callback is set before the binding exists, so results started later by refreshCounts
        // and refreshData in onStart are delivered to this fragment.
        viewModel = getViewModel(MyCenterViewModel.class);
        viewModel.setCallback(this);
        return DetailPanelBinding.inflate(inflater, container, false);
    }

    @Override
    public void observeData() {
        // Draws the profile at once from the session, then redraws it on every UserInfo emission.
        refreshProfile();
        mainViewModel.getUserInfo().observe(this, this::onUserInfoChanged);
    }

    @Override
    public void initViews() {
        // 设置透明状态栏
        setTransparentStatusBar();

        // 注册编辑资料结果监听
        editProfileLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onEditResult
        );

        // Several views share a destination: text12 and text14 both open MyRoleActivity, text6,
        // constraintA and linearH all open SuggestActivity, and constraintB and linearD both open
        // the notification list.
        binding.text1.setOnClickListener(this::openPersonalHome);

        binding.image.setOnClickListener(this::showNotice);

        binding.text12.setOnClickListener(this::openMyRole);
        binding.text6.setOnClickListener(this::openSuggestFromMenu);
        binding.text14.setOnClickListener(this::openMyRoleFromMenu);

        binding.constraintA.setOnClickListener(this::openSuggestFromList);

        binding.constraintB.setOnClickListener(this::openNotifications);

        binding.linearD.setOnClickListener(this::openNotificationsAlt);

        binding.linearB.setOnClickListener(this::openMyCollect);

        binding.linearG.setOnClickListener(this::openTaskCenter);

        binding.linearF.setOnClickListener(this::openIntegralShop);

        binding.linearE.setOnClickListener(this::openMedalWall);

        binding.linearC.setOnClickListener(this::openDrafts);

        binding.linearA.setOnClickListener(this::openBlacklist);

        binding.linearH.setOnClickListener(this::openSuggest);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 在onActivityCreated中再次设置透明状态栏
        setTransparentStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the divider2 badge is re-checked each time the user comes back
        // from another screen.
        fetchTotalMessages();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 刷新数据
        viewModel.refreshCounts();;
        viewModel.refreshData();
    }

    @Override
    public void onStop() {
        super.onStop();

        // 当Fragment被完全移除时恢复状态栏
        if (isRemoving()) {
            restoreStatusBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks on the shared view model that this fragment's view is gone.
        mainViewModel.viewDestroyed = true;
    }

    // region 编辑资料
    private void openPersonalHome(View view) {
    // 维护资料跳到个人主页
        if (authInfo == null) {
            // authInfo is only set by refreshProfile, and without it there is no uid to pass, so
            // the tap is ignored.
            return;
        }
        Intent intent = new Intent(view.getContext(), PersonalHomePageActivity.class);
        // The current avatar version is passed on so the next screen can build the same Glide
        // cache key that refreshProfile uses.
        intent.putExtra("avatar_version", mainViewModel.getAvatarVersion());
        intent.putExtra("uid", authInfo.getUid());
        editProfileLauncher.launch(intent);
    }

    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // 处理编辑资料返回的数据
            if (result.getData() != null) {
                // 更新MainViewModel中的avatarVersion
                long newAvatarVersion = result.getData().getLongExtra("avatar_version", 0);
                // A result without the extra gives version 0.
                mainViewModel.setAvatarVersion(newAvatarVersion);
            }

            // 刷新界面
            observeData();

            // 数据刷新（重新获取数据）
            viewModel.refreshData();
        }
    }
    //endregion

    // region 资料完整
    @Override
    public void onRolesNum(Response<RolesNumMessage> rolesNumMessageApiResponse) {
        if (rolesNumMessageApiResponse.body() != null) {
            RolesNumMessage rolesNumMessage = rolesNumMessageApiResponse.body();
            // Code 1000 with num 0, code 1001 and any other code all show the complete-profile
            // text and hide the counter. Only code 1000 with a positive num shows the counter.
            if (rolesNumMessage.getCode() == 1000 ) {
                int num = rolesNumMessage.getNum();
                if (num == 0) {
                    binding.text13.setText(getResources().getString(R.string.profile_complete));
                    binding.text15.setVisibility(View.GONE);
                    binding.text14.setText(getResources().getString(R.string.unbind_role));

                } else {
                    binding.text13.setText(getResources().getString(R.string.complete_profile));
                    binding.text15.setVisibility(View.VISIBLE);
                    // The int is turned into a String first, because TextView.setText(int) would
                    // treat the number as a string resource id. For example, num 3 displays "3".
                    binding.text15.setText(""+num);
                    binding.text14.setText(getResources().getString(R.string.separator));
                }
            } else if (rolesNumMessage.getCode() == 1001) {
                binding.text13.setText(getResources().getString(R.string.profile_complete));
                binding.text15.setVisibility(View.GONE);
                binding.text14.setText(getResources().getString(R.string.unbind_role));
            } else {
                binding.text13.setText(getResources().getString(R.string.profile_complete));
                binding.text15.setVisibility(View.GONE);
                binding.text14.setText(getResources().getString(R.string.unbind_role));
            }
        }
    }

    private void openMyRole(View view) {
        // 绑定英雄跳转
        Intent intent = new Intent(view.getContext(), MyRoleActivity.class);
        // MyRoleActivity returns RESULT_OK when its role list changed, and that result triggers
        // onEditResult here.
        editProfileLauncher.launch(intent);
    }
    //endregion

    // region suggest
    private void openSuggestFromMenu(View view) {
        startActivity(new Intent(getActivity(), SuggestActivity.class));
    }

    private void openMyRoleFromMenu(View view) {
        // 绑定英雄跳转
        Intent intent = new Intent(view.getContext(), MyRoleActivity.class);
        editProfileLauncher.launch(intent);
    }

    private void openSuggestFromList(View view) {
        startActivity(new Intent(getActivity(), SuggestActivity.class));
    }
    //endregion

    // region Notifications
    private void openNotifications(View view) {
        startActivity(new Intent(getActivity(), MessageNotificationActivity.class));
    }

    private void openNotificationsAlt(View view) {
        startActivity(new Intent(getActivity(), MessageNotificationActivity.class));
    }
    //endregion

    private void openMyCollect(View view) {
        startActivity(new Intent(getActivity(), MyCollectActivity.class));
    }

    private void openTaskCenter(View view) {
        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    private void openIntegralShop(View view) {
        startActivity(new Intent(getActivity(), IntegralShopActivity.class));
    }

    private void openMedalWall(View view) {
        startActivity(new Intent(getActivity(), MedalWallActivity.class));
    }

    private void openDrafts(View view) {
        startActivity(new Intent(getActivity(), DraftsActivity.class));
    }

    private void openBlacklist(View view) {
        startActivity(new Intent(getActivity(), BlacklistActivity.class));
    }

    private void openSuggest(View view) {
        startActivity(new Intent(getActivity(), SuggestActivity.class));
    }

    // region 消息
    public final void fetchTotalMessages() {
        // Reads the uid from authInfo, so this depends on refreshProfile having run first.
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<ApiState> stateCall = apiService.fetchUserState(authInfo.getUid());
        stateCall.enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse( Call<ApiState> call,  Response<ApiState> response) {
                if (response.body() != null) {
                    // The badge change is posted to the UI thread. Code 1000 shows divider2, and
                    // every other code hides it.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (response.body().getCode() == 1000) {
                                binding.divider2.setVisibility(View.VISIBLE);
                            } else {
                                binding.divider2.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure( Call<ApiState> call,  Throwable t) {
                Log.e("msg", "获取总消息错误" + t.getMessage());
            }
        });
    }

    @Override
    public void onTotalMessage(Response<TotalMessage> totalMessageApiResponse) {
        if (totalMessageApiResponse.body() != null) {
            TotalMessage totalMessage = totalMessageApiResponse.body();
            // Code 1000 shows divider1, and every other code hides it.
            if (totalMessage.getCode() == 1000) {
                binding.divider1.setVisibility(View.VISIBLE);
            } else if (totalMessage.getCode() == 1001) {
                binding.divider1.setVisibility(View.GONE);
            } else {
                binding.divider1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        Log.e("msg", "错误 " + t.getMessage());
    }
    //endregion

    public final void refreshProfile() {
        // Re-reads the session on every call, so edits saved to UserSession.current appear on the
        // next refresh.
        authInfo = UserSession.current;

        // 头像
        Glide.with(this)
                .load(authInfo.getAvatar())
                .placeholder(R.drawable.ic_portrait_defualt)
                .error(R.drawable.ic_portrait_defualt)
                .signature(new ObjectKey(String.valueOf(mainViewModel.getAvatarVersion())))
                .into(binding.cornerImage);

        // 昵称
        binding.text16.setText(authInfo.getNickname());

        // 签名
        binding.text20.setText(authInfo.getSignature());
    }

    private void onUserInfoChanged(UserInfo userInfo) {
        // The emitted UserInfo is not read. The profile is redrawn from the session instead.
        refreshProfile();
    }

    private void showNotice(View view) {
        messageHelper.navigate(2131296341);
    }

    // 设置透明状态栏
    public final void setTransparentStatusBar() {
        Window window = requireActivity().getWindow();
        // 允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);

        // 让内容延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    // 恢复MainViewModel中保存的窗口标志
    public final void restoreStatusBar() {
        Window window = requireActivity().getWindow();
        // With the mask equal to the flags, only the saved bits are turned on and no bit is
        // cleared. The status bar colour is not changed here.
        window.setFlags(
                mainViewModel.statusBarFlags,
                mainViewModel.statusBarFlags
        );
        window.getDecorView().setSystemUiVisibility(mainViewModel.uiVisibilityFlags);
    }
}
