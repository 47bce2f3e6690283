package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.message.RolesNumMessage;
import com.midazo.threeheros.data.message.TotalMessage;

import net.ApiResponse;
import net.Call2;
import net.Callback2;

import api.ApiService;

import app.network.ApiClient;
import app.util.SignUtils;

public class MyCenterViewModel extends ViewModel {

    public MyCenterCallback callback;

    public void setCallback(MyCenterCallback callback) {
        this.callback = callback;
    }

    public MyCenterViewModel(ResourceRepository repository) {
    }

    public void loadTotalMessage() {

        String token = UserSession.instance.getToken();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getTotalMessage(token).enqueue(new Callback2<TotalMessage>() {

            @Override
            public void onResponse(Call2<TotalMessage> call, ApiResponse<TotalMessage> response) {
                callback.onTotalMessage(response);
            }

            @Override
            public void onFailure(Call2<TotalMessage> call, Throwable throwable) {
                callback.onError(throwable);
            }

        });
    }

    public void loadRolesNum() {

        String token = UserSession.instance.getToken();
        String signStr = "apptoken=" + token + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(signStr);

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getRolesNum(token, sign).enqueue(new Callback2<RolesNumMessage>() {
            @Override
            public void onResponse(Call2<RolesNumMessage> call, ApiResponse<RolesNumMessage> response) {
                callback.onRolesNum(response);
            }

            @Override
            public void onFailure(Call2<RolesNumMessage> call, Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public interface MyCenterCallback {
        void onTotalMessage(ApiResponse response);

        void onRolesNum(ApiResponse response);

        void onError(Throwable throwable);
    }
}
