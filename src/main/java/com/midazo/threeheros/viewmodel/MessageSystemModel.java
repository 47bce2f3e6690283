/*
 * Fetches system messages for the session token and hands the parsed body, or a failure, to the
 * MessageSystemListener tagged "messageSystem". setListener must run before the call completes,
 * because the handlers use the listener without a check.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.message.SystemMessage;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import api.ApiService;

import app.network.ApiClient;
import app.util.SignUtils;

public class MessageSystemModel extends ViewModel {

    public MessageSystemListener listener;

    public void setListener(MessageSystemListener listener) {
        this.listener = listener;
    }

    public MessageSystemModel(ResourceRepository repository) {
    }

    public void loadSystemMessage() {

        String token = UserSession.instance.getToken();
        String signStr = "apptoken=" + token + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(signStr);

        ApiService api = ApiClient.getInstance().create(ApiService.class);

        api.getSystemMessage(token).enqueue(new Callback<SystemMessage>() {
            @Override
            public void onResponse(Call<SystemMessage> call, Response<SystemMessage> response) {
                // response.body() is null for a non-2xx status or an empty body, so onSuccess can
                // receive null data and the listener must handle it.
                listener.onSuccess("messageSystem", response.body());
            }

            @Override
            public void onFailure(Call<SystemMessage> call, Throwable throwable) {
                // Only transport failures reach onError, and they pass no throwable, just the tag.
                listener.onError("messageSystem");
            }
        });
    }

    public interface MessageSystemListener {
        void onSuccess(String source, Object data);

        void onError(String source);
    }
}
