/*
 * Profile screen showing the avatar, nickname and signature from UserSession.authInfo. The
 * nickname and signature rows open UserInfoChangeActivity with request code 101, and the screen
 * rereads the session when that activity returns result 101. Changing the avatar is a chain:
 * permission check, single-image pick, image token fetch, picture upload, then uploadUserHead.
 * UserInfoViewModel reports each step through the listener callbacks this activity implements. The
 * long read from the avatar_version extra is also the Glide signature, so changing it after an
 * upload forces a fresh avatar load.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.injection.UserSession;

import app.ui.binding.ProfileHeaderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.ImageTokenData;
import com.midazo.threeheros.ui.main.activity.CustomDialog;
import com.midazo.threeheros.viewmodel.UserInfoViewModel;

import picker.PickMode;

import picker.ImagePicker;

import java.util.ArrayList;

import ui.mycenter.UserInfoActivityBase;

import app.util.FileUtils;
import app.util.ToastUtils;

public class UserInfoActivity extends UserInfoActivityBase implements UserInfoViewModel.ImageTokenListener, UserInfoViewModel.StringResultListener {
    public ProfileHeaderBinding binding;
    public UserInfoViewModel viewModel;

    private void onBackClick(View view) {
        finish();
    }

    private void onChangeNicknameClick(View view) {
        Intent intent = new Intent(this, UserInfoChangeActivity.class);
        // The view model's userId goes to the edit screen as avatar_version. The type extra tells
        // the edit screen which row opened it: 1 from nickname, 2 from signature.
        intent.putExtra("avatar_version", viewModel.getUserId());
        intent.putExtra("type", 1);
        startActivityForResult(intent, 101);
    }

    private void onChangeSignatureClick(View view) {
        Intent intent = new Intent(this, UserInfoChangeActivity.class);
        intent.putExtra("avatar_version", viewModel.getUserId());
        intent.putExtra("type", 2);
        startActivityForResult(intent, 101);
    }

    // 触发图片上传
    private void onAvatarClick(View view) {
        requestImagePick();
    }

    /**
     * Registered in onCreate and launched by requestImagePick.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher;

    private void onPickResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick returns no data and changes nothing.
        if(data == null) return;

        ArrayList<String> resultList =
                data.getStringArrayListExtra("pathList_result");
        if (resultList == null || resultList.isEmpty()) return;

        // The avatar stays disabled while the upload chain runs, and onSuccess enables it again
        // after uploadUserHead.
        binding.cornerImage.setEnabled(false);

        // Only the first path is used; the picker is capped at one image.
        String path = resultList.get(0);
        String filePath = path.startsWith("content")
                ? FileUtils.getPathFromUri(Uri.parse(path), getContentResolver())
                : path;

        // This starts the upload chain, and onTokenReceived continues it.
        viewModel.fetchImageToken(filePath);
    }

    private void onPermissionDialogConfirm(@NonNull DialogInterface dialog, int which) {
        dialog.dismiss();
        // Request code 12345 is matched in onRequestPermissionsResult, which retries the pick.
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                },
                12345);
    }

    public static void onPermissionDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProfileHeaderBinding.inflate(getLayoutInflater());
        viewModel = obtainViewModel(UserInfoViewModel.class);

        // The value defaults to 0 when the extra is missing.
        long userId = getIntent().getLongExtra("avatar_version", 0L);
        viewModel.setUserId(userId);
        // Both listeners are set before any fetch can start, because the view model reports every
        // step through them.
        viewModel.setTokenListener(this);
        viewModel.setUploadListener(this);

        setContentView(binding.getRoot());

        initViews();

        // registerForActivityResult must run before the activity reaches STARTED, and onCreate
        // satisfies that.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12345) {
            // Any denied permission ends quietly. An empty result passes the loop, but
            // requestImagePick checks the permissions again before picking.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            requestImagePick();
        }
    }

    // 图片 Token 获取成功后触发实际上传
    @Override
    public void onTokenReceived(String action, ImageTokenData tokenData, String filePath) {
        // Uploads with the first token entry; a null token list stops the chain here.
        if(tokenData.getData() != null) {
            viewModel.uploadPic(filePath, tokenData.getData().get(0));
        }
    }

    // 上传结果回调
    @Override
    public void onSuccess(String action, String message) {
        // sendPic reports the picture upload, and its message is passed to uploadUserHead. The
        // uploadUserHead message is the new avatar address, which is stored in the session.
        switch (action) {
            case "uploadUserHead":
                binding.cornerImage.setEnabled(true);
                // A new timestamp changes the Glide signature, so the new avatar is fetched
                // instead of served from cache.
                viewModel.setUserId(System.currentTimeMillis());
                UserSession.authInfo.setAvatar(message);
                ToastUtils.show("上传成功");
                loadAvatar();
                break;

            case "sendPic":
                viewModel.uploadUserHead(message);
                break;
        }
    }

    // 错误消息回调
    @Override
    public void onFailure(String type, String message) {
        // Failures from every step only toast the message; type is not inspected.
        ToastUtils.show(message);
    }

    public final void initViews() {
        binding.image.setOnClickListener(this::onBackClick);

        AuthInfo authInfo = UserSession.authInfo;
        loadAvatar();
        binding.titleText.setText(authInfo.getNickname());
        binding.subtitleText.setText(authInfo.getSignature());
        binding.topLayout.setOnClickListener(this::onChangeNicknameClick);
        binding.bottomLayout.setOnClickListener(this::onChangeSignatureClick);
        binding.cornerImage.setOnClickListener(this::onAvatarClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request and result codes must be 101. The new values are read from UserSession,
        // not from the returned intent.
        if (requestCode == 101 && resultCode == 101) {
            AuthInfo authInfo = UserSession.authInfo;
            binding.titleText.setText(authInfo.getNickname());
            binding.subtitleText.setText(authInfo.getSignature());
        }
    }

    public final void loadAvatar() {
        // Glide throws when asked to load into a destroyed activity, so the load is skipped in
        // that case.
        if (!isDestroyed()) {
            Glide.with(this)
                    .load(UserSession.authInfo.getAvatar())
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .signature(new ObjectKey(String.valueOf(viewModel.getUserId())))
                    .into(binding.cornerImage);
        }
    }

    public final void requestImagePick() {
        // Runtime permissions apply only from API 23 (M); below that the picker opens directly. If
        // camera or storage read is denied, a dialog explains why, and its confirm button requests
        // both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {
            new CustomDialog.Builder(this)
                    .setMessage("上传图片需要相机和储存权限")
                    .setTitle("申请授权")
                    .setPositiveButton("继续", this::onPermissionDialogConfirm)
                    .setNegativeButton("关闭", UserInfoActivity::onPermissionDialogCancel)
                    .create().show();
            return;
        }

        ImagePicker imagePicker = new ImagePicker(this);
        imagePicker.setMode(PickMode.MULTI);
        imagePicker.setShowCamera(true);
        // The picker runs in multi mode but is capped at one image, which matches onPickResult
        // using only the first path.
        imagePicker.setMaxCount(1);
        pickImageLauncher.launch(imagePicker);
    }
}
