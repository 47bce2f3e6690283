/*
 * Refreshes the counters on the "my" page. refreshCounts asks for total message counts by token,
 * and refreshData asks for the role count by token plus a signature. Both report to the one
 * MyCenterCallback, which must be set first, and they share onError, so a failure does not say
 * which request it came from.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.message.RolesNumMessage;
import com.midazo.threeheros.data.message.TotalMessage;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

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

    public void refreshCounts() {

        String token = UserSession.instance.getToken();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getTotalMessage(token).enqueue(new Callback<TotalMessage>() {

            @Override
            public void onResponse(Call<TotalMessage> call, Response<TotalMessage> response) {
                // The raw Response is passed on, and its body is null for a non-2xx status, so the
                // callback must check it.
                callback.onTotalMessage(response);
            }

            @Override
            public void onFailure(Call<TotalMessage> call, Throwable throwable) {
                callback.onError(throwable);
            }

        });
    }

    public void refreshData() {

        String token = UserSession.instance.getToken();
        // The signature covers only the apptoken value. The token and sign travel as separate
        // arguments to getRolesNum.
        String signStr = "apptoken=" + token + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(signStr);

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getRolesNum(token, sign).enqueue(new Callback<RolesNumMessage>() {
            @Override
            public void onResponse(Call<RolesNumMessage> call, Response<RolesNumMessage> response) {
                callback.onRolesNum(response);
            }

            @Override
            public void onFailure(Call<RolesNumMessage> call, Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public interface MyCenterCallback {
        void onTotalMessage(Response<TotalMessage> response);

        void onRolesNum(Response<RolesNumMessage> response);

        void onError(Throwable throwable);
    }
}
