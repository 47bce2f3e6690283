package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.res.ApiState;

import ed.b_2;
import ed.d_2;
import ed.t_2;

import java.util.HashMap;
import java.util.Map;

import app.resource.ResourceRepository;

import app.injection.UserSession;

import app.network.ApiClient;
import app.util.SignUtils;

public class DynamicDetailViewModel extends ViewModel {

    public DynamicDetailViewModel(ResourceRepository repository) {
    }

    public interface DetailCallback {
        void onSuccess(String tagName, t_2 response);

        void onError(String tagName, Throwable t);
    }

    public DetailCallback callback;

    public void setCallback(DetailCallback callback) {
        this.callback = callback;
    }

    public void loadDetail(String circleId, int isNewApi) {
        String u_id = UserSession.current.getUid();
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        b_2<DynamicDetailNewData> call2 = service.getDynamicDetail(circleId, u_id, isNewApi);
        d_2<DynamicDetailNewData> call1 = new d_2<DynamicDetailNewData>() {
            @Override
            public void a(b_2<DynamicDetailNewData> call, t_2<DynamicDetailNewData> response) {
                callback.onSuccess("dynamicDetailNew", response);
            }

            @Override
            public void b(b_2<DynamicDetailNewData> call, Throwable t) {
                callback.onError("dynamicDetailNew", t);
            }
        };
        call2.T(call1);
    }

    public void loadDiscussList(String circleId, int isNewApi) {
        String u_id = UserSession.current.getUid();
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        b_2<DynamicDetailNewData> call2 = service.getDynamicDetail(circleId, u_id, isNewApi);
        d_2<DynamicDetailNewData> call1 = new d_2<DynamicDetailNewData>() {
            @Override
            public void a(b_2<DynamicDetailNewData> call, t_2<DynamicDetailNewData> response) {
                callback.onSuccess("dynamicDiscussList", response);
            }

            @Override
            public void b(b_2<DynamicDetailNewData> call, Throwable t) {
                callback.onError("dynamicDiscussList", t);
            }
        };
        call2.T(call1);
    }

    public void collectDynamic(String circleId, String isCollect) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        b_2<ApiState> call2 = service.collectDynamic(circleId, isCollect);
        d_2<ApiState> call1 = new d_2<ApiState>() {
            @Override
            public void a(b_2<ApiState> call, t_2<ApiState> response) {
                callback.onSuccess("dynamicCollect", response);
            }

            @Override
            public void b(b_2<ApiState> call, Throwable t) {
                callback.onError("dynamicCollect", t);
            }
        };
        call2.T(call1);
    }

    public void replyDiscuss(String uid, String item_id, String pid, String typeid, String hid, String ouid) {
        Map<String, String> body = new HashMap<>();
        body.put("uid", uid);
        body.put("content", item_id);
        body.put("pid", pid);
        body.put("typeid", typeid);
        body.put("hid", hid);
        body.put("ouid", ouid);
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        b_2<ApiState> call2 = service.replyDiscussNew(body);
        d_2<ApiState> call1 = new d_2<ApiState>() {
            @Override
            public void a(b_2<ApiState> call, t_2<ApiState> response) {
                callback.onSuccess("dynamicReplyDiscussNew", response);
            }

            @Override
            public void b(b_2<ApiState> call, Throwable t) {
                callback.onError("dynamicReplyDiscussNew", t);
            }
        };
        call2.T(call1);
    }

    public void likeDynamic(String id, int item_id, String liked_uid) {
        String token = UserSession.current.getToken();
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String signSource = "apptoken=" + token + "&time=" + time + "YOUR_SIGN_SECRET";
        String measureSign = SignUtils.sign(signSource);
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", time);
        params.put("sign", measureSign);
        params.put("dj", liked_uid);
        params.put("id", id);
        params.put("type", item_id + "");
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        b_2 call2 = service.like(params);
        d_2 call1 = new d_2() {
            @Override
            public void a(b_2 call, t_2 response) {
                callback.onSuccess("dynamicLike", response);
            }

            @Override
            public void b(b_2 call, Throwable t) {
                callback.onError("dynamicLike", t);
            }
        };
        call2.T(call1);
    }
}
