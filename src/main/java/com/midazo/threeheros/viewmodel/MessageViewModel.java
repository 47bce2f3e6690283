/*
 * Loads the message-centre summary for the session token and the full system message list for a
 * given uid. Each passes the raw response body to the NotificationCallback tagged "messageMain" or
 * "messageSystemList". The callback is the only state, and setCallback must run before either
 * request completes.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.message.MainMessage;
import com.midazo.threeheros.data.message.SystemAllMessage;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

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
        api.getMainMessage(token).enqueue(new Callback<MainMessage>() {
            @Override
            public void onResponse(Call<MainMessage> call, Response<MainMessage> response) {
                // The body is null for a non-2xx status, yet it is still delivered through
                // onSuccess, so the callback must null-check the data.
                callback.onSuccess("messageMain", response.body());
            }

            @Override
            public void onFailure(Call<MainMessage> call, Throwable throwable) {
                // onError carries only the tag, so the throwable is not available to the page.
                callback.onError("messageMain");

            }
        });
    }

    /**
     * The uid comes from the caller here, unlike loadMainMessage, which reads the token from
     * UserSession.
     */
    public void loadSystemAllMessages(String uid) {

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getSystemAllMessage(uid).enqueue(new Callback<SystemAllMessage>() {
            @Override
            public void onResponse(Call<SystemAllMessage> call, Response<SystemAllMessage> response) {
                callback.onSuccess("messageSystemList", response.body());
            }

            @Override
            public void onFailure(Call<SystemAllMessage> call, Throwable throwable) {
                callback.onError("messageSystemList");
            }
        });

    }

    public interface NotificationCallback {
        void onSuccess(String source, Object data);

        void onError(String source);
    }
}
