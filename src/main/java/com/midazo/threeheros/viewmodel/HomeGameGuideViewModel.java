package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.res.Resource;

import ed.b_2;
import ed.d_2;
import ed.t_2;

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
        void onSuccess(int tagName, t_2 response, String msgTag);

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

    public void loadGuides(int index) {
        if (index == 1) {
            page = 1;
        } else {
            page++;
        }
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        b_2<List<HomeGuide>> call2 = service.getGameGuides(getGameId(), page);
        d_2<List<HomeGuide>> call1 = new d_2<List<HomeGuide>>() {
            @Override
            public void a(b_2<List<HomeGuide>> call, t_2<List<HomeGuide>> response) {
                callback.onSuccess(index, response, "homeGameGudie");
            }

            @Override
            public void b(b_2<List<HomeGuide>> call, Throwable t) {
                callback.onError("homeGameGudie", t);
            }
        };
        call2.T(call1);
    }

    public void likeGuide(String circleId, int item_id) {
        String token = UserSession.current.getToken();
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
        b_2 call2 = service.like(params);
        d_2 call1 = new d_2() {
            @Override
            public void a(b_2 call, t_2 response) {
                callback.onSuccess(-1, response, "mainBodyLike");
            }

            @Override
            public void b(b_2 call, Throwable t) {
                callback.onError("mainBodyLike", t);
            }
        };
        call2.T(call1);
    }
}
