/*
 * Handles the result of an account cancellation for AccountCancelActivity. On success it clears
 * the stored auth preferences, ends the session and restarts at LoginActivity in a fresh task. On
 * error it shows the message, and loading states are ignored.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.login.LoginActivity;

import app.injection.UserSession;

import app.util.PreferenceUtils;
import app.util.ToastUtils;

public class CancelResultObserver implements Observer<Resource<ApiState>> {
    private final AccountCancelActivity activity;

    public CancelResultObserver(AccountCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ApiState> res) {
        if (res.getStatus() == Resource.Status.SUCCESS) {
            // 注销登录
            SharedPreferences sp = PreferenceUtils.getPreferences(
                    "auth_info", Context.MODE_PRIVATE
            );
            // Clears every entry in the "auth_info" preferences; apply writes them out
            // asynchronously.
            sp.edit().clear().apply();
            UserSession.logout();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the existing task, so Back cannot
            // return to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else if (res.getStatus() == Resource.Status.ERROR) {
            ToastUtils.show(res.getMessage());
        }
    }
}
