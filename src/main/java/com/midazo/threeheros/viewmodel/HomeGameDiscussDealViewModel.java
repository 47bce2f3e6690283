/*
 * Loads paged deal lists for a game and likes deals, reporting results through the DiscussCallback
 * declared in HomeGameDiscussViewModel. Requests read the gameId and page fields, which callers
 * set beforehand, and loadDeals advances page after each request. Likes are signed with the
 * session token and a timestamp in seconds. The callback field must be set before any result
 * arrives.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.midazo.threeheros.data.home.game.GameDiscussDealData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.ResourceRepository;

import app.injection.UserSession;

import app.network.ApiClient;
import app.util.SignUtils;

public class HomeGameDiscussDealViewModel extends ViewModel {
    public HomeGameDiscussDealViewModel(ResourceRepository repository) {
        // the created instance is not kept
        new MediatorLiveData<>();
    }

    /**
     * onSuccess receives the index passed to loadDeals, or -1 for likes.
     */
    public HomeGameDiscussViewModel.DiscussCallback callback;

    public String gameId;
    public String targetId;
    public int page = 1;

    public void setCallback(HomeGameDiscussViewModel.DiscussCallback callback) {
        this.callback = callback;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * Post-increment: the request uses the current page and leaves page one higher, so page 1
     * requests 1 and leaves 2. A failed request still advances page. index plays no part in paging
     * and is only passed back to the callback.
     */
    public void loadDeals(int index) {
        int pageIncrement = page++;
        String u_id = UserSession.current.getUid();
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        // The fixed "2" is the last argument here, where the discussion list passes "1".
        Call<List<GameDiscussDealData>> call2 = service.getDealList(pageIncrement, u_id, gameId, "2");
        Callback<List<GameDiscussDealData>> call1 = new Callback<List<GameDiscussDealData>>() {
            @Override
            public void onResponse(Call<List<GameDiscussDealData>> call, Response<List<GameDiscussDealData>> response) {
                callback.onSuccess(index, response, "dynamicDealList");
            }

            @Override
            public void onFailure(Call<List<GameDiscussDealData>> call, Throwable t) {
                callback.onError("dynamicDealList", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * Setting page to 1 makes the next loadDeals start again from the first page.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Sends circleId as both dj and id, with item_id as the type string. The result is reported
     * with index -1 under dynamicListLike.
     */
    public void likeDeal(String circleId, int item_id) {
        String token = UserSession.current.getToken();
        // Whole seconds: 12345678 ms becomes "12345"; the same value is signed and sent.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // Token and time are joined with the fixed suffix and no separator; any change to this
        // format changes the sign.
        String signSource = "apptoken=" + token + "&time=" + time + "YOUR_SIGN_SECRET";
        String measureSign = SignUtils.sign(signSource);
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", time);
        params.put("sign", measureSign);
        params.put("dj", circleId);
        params.put("id", circleId);
        params.put("type", item_id + "");
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call call2 = service.like(params);
        Callback call1 = new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess(-1, response, "dynamicListLike");
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onError("dynamicListLike", t);
            }
        };
        call2.enqueue(call1);
    }
}
