package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.message.MainMessage;
import com.midazo.threeheros.data.message.SystemAllMessage;

import net.ApiResponse;
import net.Call2;
import net.Callback2;

import api.ApiService;

import app.network.ApiClient;

public class MessageViewModel extends ViewModel {

    public NotificationCallback callback;

    public void setCallback(NotificationCallback callback) {
        this.callback = callback;
    }

    public MessageViewModel(ResourceRepository repository) {
    }

    public void loadMainMessage() {

        String token = UserSession.instance.getToken();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getMainMessage(token).enqueue(new Callback2<MainMessage>() {
            @Override
            public void onResponse(Call2<MainMessage> call, ApiResponse<MainMessage> response) {
                callback.onSuccess("messageMain", response.body());
            }

            @Override
            public void onFailure(Call2<MainMessage> call, Throwable throwable) {
                callback.onError("messageMain");

            }
        });
    }

    public void loadSystemAllMessages(String uid) {

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getSystemAllMessage(uid).enqueue(new Callback2<SystemAllMessage>() {
            @Override
            public void onResponse(Call2<SystemAllMessage> call, ApiResponse<SystemAllMessage> response) {
                callback.onSuccess("messageSystemList", response.body());
            }

            @Override
            public void onFailure(Call2<SystemAllMessage> call, Throwable throwable) {
                callback.onError("messageSystemList");
            }
        });

    }

    public interface NotificationCallback {
        void onSuccess(String source, Object data);

        void onError(String source);
    }
}
