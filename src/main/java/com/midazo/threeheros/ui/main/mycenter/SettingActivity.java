/*
 * Settings screen. It shows the combined size of the internal and external cache directories and
 * clears both on tap. Other rows open account cancellation, the agreement web page, feedback and
 * about screens. Logout ends the session and starts LoginActivity in a fresh task.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.network.ApiClient;
import app.injection.UserSession;

import databinding.SettingActivityBinding;

import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.ui.main.activity.WebActivity;

import base.BaseActivity;

import app.util.FileUtils;
import app.util.ToastUtils;

public class SettingActivity extends BaseActivity {
    public SettingActivityBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sums both cache directories. The same sum feeds the initial label and the before/after
     * comparison when clearing.
     */
    public final long getCacheSize() {
        return FileUtils.getDirectorySize(getExternalCacheDir())
                + FileUtils.getDirectorySize(getCacheDir());
    }

    private void onClearCacheClick(View view) {
        long before = getCacheSize();

        if (before == 0) {
            ToastUtils.show("暂无可清理缓存");
        }

        FileUtils.clearDirectory(getExternalCacheDir());
        FileUtils.clearDirectory(getCacheDir());

        long after = getCacheSize();
        binding.cacheSizeText.setText(FileUtils.formatSize(after));

        // Freed space is the size before minus the size left after clearing. For example, 5 MB
        // before and 1 MB left reports 4 MB.
        long cleared = before - after;
        ToastUtils.show("已清理缓存" + FileUtils.formatSize(cleared));
    }

    private void onAccountCancelClick(View view) {
        Intent intent = new Intent(this, AccountCancelActivity.class);
        startActivity(intent);
    }

    private void onAgreementClick(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        // WebActivity receives the full agreement address in the url extra, built by ApiClient
        // from a relative path.
        intent.putExtra("url", ApiClient.url("app/api/xieyi1"));
        startActivity(intent);
    }

    private void onSuggestClick(View view) {
        Intent intent = new Intent(this, SuggestActivity.class);
        startActivity(intent);
    }

    private void onAboutClick(View view) {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    private void onLogoutClick(View view) {
        UserSession.logout();

        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back from the
        // login screen cannot return to this logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void bindListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.clearCacheRow.setOnClickListener(this::onClearCacheClick);
        // The size label is filled once at setup and refreshed after each clear.
        binding.cacheSizeText.setText(FileUtils.formatSize(getCacheSize()));
        binding.accountCancelRow.setOnClickListener(this::onAccountCancelClick);
        binding.agreementRow.setOnClickListener(this::onAgreementClick);
        binding.suggestRow.setOnClickListener(this::onSuggestClick);
        binding.aboutRow.setOnClickListener(this::onAboutClick);
        binding.logoutButton.setOnClickListener(this::onLogoutClick);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // bindListeners reads the binding, so the binding must be inflated first.
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindListeners();
    }
}
