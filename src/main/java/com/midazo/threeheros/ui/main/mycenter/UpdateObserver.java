/*
 * Watches the result of a profile update and acts once the result leaves the loading state: it
 * detaches itself, re-enables the save button and shows the server message. On success it also
 * copies the new nickname and signature into the shared session, sets result code 101 on the
 * activity and closes it.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import app.injection.UserSession;
import app.util.ToastUtils;

class UpdateObserver implements Observer<Resource<ApiState>> {

        private final UserInfoChangeActivity activity;
        private final LiveData data;
        private final View view;
        private final String nickname;
        private final String signature;

        public UpdateObserver(UserInfoChangeActivity activity, LiveData data, View view, String nickname, String signature) {
            this.activity = activity;
            this.data = data;
            this.view = view;
            this.nickname = nickname;
            this.signature = signature;
        }

        @Override
        public void onChanged(Resource<ApiState> apiStateResource) {
            if (apiStateResource.getStatus() != Resource.Status.LOADING) {
                // Removing itself here makes the observer one-shot, so later emissions of the same
                // LiveData do not repeat the toast or the finish.
                data.removeObserver(this);
                view.setEnabled(true);
                ToastUtils.show(apiStateResource.getMessage());
            }
            if (apiStateResource.getStatus() == Resource.Status.SUCCESS) {
                UserSession.authInfo.setNickname(nickname);
                UserSession.authInfo.setSignature(signature);
                activity.setResult(101);
                activity.finish();
            }
        }
    }
