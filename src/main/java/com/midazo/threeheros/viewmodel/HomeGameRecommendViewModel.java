/*
 * Fetches pages of HomeGuide news for the category in categoryId and sends like requests,
 * reporting each Retrofit outcome to one HomeGameCallback with a string tag naming the request.
 * setCallback must run before either request completes, because both async handlers call callback
 * without a null check. loadPage keeps the server-side page number in the page field across calls,
 * while the caller's own pageIndex is echoed back so the page can tell a refresh from a load-more.
 * getGuideData exposes newsLiveData for observers.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.res.Resource;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

import app.network.ApiClient;
import app.util.SignUtils;

public class HomeGameRecommendViewModel extends ViewModel {

    public final MediatorLiveData<Resource<List<HomeGuide>>> newsLiveData = new MediatorLiveData<>();

    public String categoryId;

    /**
     * Page number actually sent to the server. It is reset to 1 by a first-page load and otherwise
     * moved forward by one per call.
     */
    public int page = 1;
    public HomeGameCallback callback;

    public String getGameId() {
        return categoryId;
    }

    public void setGameId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void loadPage(final int pageIndex) {

        // pageIndex only chooses between reset and advance, and any value other than 1 advances by
        // exactly one. For example, after loadPage(1) a call to loadPage(5) requests page 2, not
        // page 5.
        if (pageIndex == 1) {
            page = 1;
        } else {
            page += 1;
        }
        ApiService api = ApiClient.getInstance().create(ApiService.class);

        api.getNewsList(getGameId(), page)
                .enqueue(new Callback<List<HomeGuide>>() {
                    @Override
                    public void onResponse(Call<List<HomeGuide>> call, Response<List<HomeGuide>> response) {
                        // Retrofit calls onResponse for any HTTP status, so the callback must
                        // inspect the response itself. Transport errors arrive through onFailure
                        // instead.
                        callback.onSuccess(pageIndex, response, "homeGameRecommend");
                    }

                    @Override
                    public void onFailure(Call<List<HomeGuide>> call, Throwable throwable) {
                        callback.onFailure("homeGameRecommend", throwable);
                    }
                });

    }

    public LiveData<Resource<List<HomeGuide>>> getGuideData() {
        return newsLiveData;
    }


    public HomeGameRecommendViewModel(ResourceRepository repository) {

    }

    /**
     * The signature covers the session token and the current Unix time in seconds. The same id is
     * sent under both the "dj" and "id" keys, and type is sent as its decimal string.
     */
    public void likeMainBody(String id, int type) {
        String token = UserSession.instance.getToken();
        long currentTime = System.currentTimeMillis();
        String time = String.valueOf(currentTime / 1000);
        String signStr = "apptoken=" + token + "&time=" + time + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(signStr);
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", time);
        params.put("sign", sign);

        params.put("dj", id);
        params.put("id", id);
        params.put("type", type + "");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.postLike(params).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // pageIndex -1 marks a result that does not belong to paged loading. The
                // "mainBodyLike" tag lets the shared callback tell it apart from
                // "homeGameRecommend".
                callback.onSuccess(-1, response, "mainBodyLike");
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                callback.onFailure("mainBodyLike", throwable);
            }
        });
    }

    public interface HomeGameCallback {

        void onSuccess(int pageIndex, Response response, String tag);

        void onFailure(String tag, Throwable throwable);
    }

    public void setCallback(HomeGameCallback callback) {
        this.callback = callback;
    }

}
