/*
 * Fetches a game's guide pages and likes guides through direct Retrofit calls, reporting raw
 * responses through GuideCallback along with the request index. page resets when index is 1 and
 * advances otherwise, and gameId selects the game. Likes carry a sign built from the session token
 * and a timestamp in seconds. Results go to the callback field, which must be set before any
 * request completes.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.res.Resource;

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

public class HomeGameGuideViewModel extends ViewModel {
    public HomeGameGuideViewModel(ResourceRepository repository) {
    }

    public interface GuideCallback {
        void onSuccess(int tagName, Response response, String msgTag);

        void onError(String tagName, Throwable t);
    }

    public GuideCallback callback;
    public final MediatorLiveData<Resource<List<HomeGuide>>> guides = new MediatorLiveData<>();

    public String gameId;
    public int page = 1;

    public void setCallback(GuideCallback callback) {
        this.callback = callback;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public LiveData<Resource<List<HomeGuide>>> getGuides() {
        return guides;
    }

    /**
     * Index 1 means refresh and resets page to 1; any other index increments page first, so page 3
     * with index 2 requests page 4. Unlike the discussion view models, page changes before the
     * request is sent.
     */
    public void loadGuides(int index) {
        if (index == 1) {
            page = 1;
        } else {
            page++;
        }
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        // getGameId() is passed as it is, so it is null if setGameId was never called.
        Call<List<HomeGuide>> call2 = service.getGameGuides(getGameId(), page);
        Callback<List<HomeGuide>> call1 = new Callback<List<HomeGuide>>() {
            @Override
            public void onResponse(Call<List<HomeGuide>> call, Response<List<HomeGuide>> response) {
                // The listener must match the homeGameGudie tag string exactly.
                callback.onSuccess(index, response, "homeGameGudie");
            }

            @Override
            public void onFailure(Call<List<HomeGuide>> call, Throwable t) {
                callback.onError("homeGameGudie", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * circleId is sent as both dj and id. Success is reported with index -1 under mainBodyLike.
     */
    public void likeGuide(String circleId, int item_id) {
        String token = UserSession.current.getToken();
        // Whole seconds as a string: 12345678 ms becomes "12345"; the same value is signed and
        // sent.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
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
                callback.onSuccess(-1, response, "mainBodyLike");
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onError("mainBodyLike", t);
            }
        };
        call2.enqueue(call1);
    }
}
