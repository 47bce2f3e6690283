/*
 * Sends Retrofit requests for a dynamic post: loading its detail, toggling collection, replying
 * and liking. Every outcome is reported through one DetailCallback. Each method creates an
 * ApiService from the shared ApiClient, enqueues the call and forwards the raw Response or
 * Throwable with a fixed tag string, so one listener can tell the requests apart. setCallback must
 * be called before any request completes, because results go through the field with no null check.
 * The repository passed to the constructor is not stored.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.home.dynamic.DynamicReply;
import com.midazo.threeheros.data.res.ApiState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import app.resource.ResourceRepository;

import app.injection.UserSession;

import app.network.ApiClient;
import app.util.SignUtils;

public class DynamicDetailViewModel extends ViewModel {

    public DynamicDetailViewModel(ResourceRepository repository) {
    }

    /**
     * The single listener for all requests in this class; tagName names the request that produced
     * the response or the error.
     */
    public interface DetailCallback {
        void onSuccess(String tagName, Response response);

        void onError(String tagName, Throwable t);
    }

    /**
     * Read when each response arrives, not when the request starts, so replacing it sends the
     * results of calls already in flight to the new listener.
     */
    public DetailCallback callback;

    public void setCallback(DetailCallback callback) {
        this.callback = callback;
    }

    /**
     * Fetches the post detail for circleId as the current user and passes isNewApi to the endpoint
     * unchanged. The result is reported under dynamicDetailNew.
     */
    public void loadDetail(String circleId, int isNewApi) {
        // Read at call time, so the session must already hold a current user.
        String u_id = UserSession.current.getUid();
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call<DynamicDetailNewData> call2 = service.getDynamicDetail(circleId, u_id, isNewApi);
        Callback<DynamicDetailNewData> call1 = new Callback<DynamicDetailNewData>() {
            @Override
            public void onResponse(Call<DynamicDetailNewData> call, Response<DynamicDetailNewData> response) {
                // Retrofit also calls this for non-2xx HTTP responses, so the listener must check
                // response.isSuccessful() itself.
                callback.onSuccess("dynamicDetailNew", response);
            }

            @Override
            public void onFailure(Call<DynamicDetailNewData> call, Throwable t) {
                // Reached on network or conversion failures, not on HTTP error codes.
                callback.onError("dynamicDetailNew", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * Calls the same detail endpoint as loadDetail but reports under dynamicDiscussList, so the
     * listener can handle the response as the discussion list.
     */
    public void loadDiscussList(String circleId, int isNewApi) {
        String u_id = UserSession.current.getUid();
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call<DynamicDetailNewData> call2 = service.getDynamicDetail(circleId, u_id, isNewApi);
        Callback<DynamicDetailNewData> call1 = new Callback<DynamicDetailNewData>() {
            @Override
            public void onResponse(Call<DynamicDetailNewData> call, Response<DynamicDetailNewData> response) {
                callback.onSuccess("dynamicDiscussList", response);
            }

            @Override
            public void onFailure(Call<DynamicDetailNewData> call, Throwable t) {
                callback.onError("dynamicDiscussList", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * Sends circleId and the isCollect flag string exactly as given; the result is reported under
     * dynamicCollect.
     */
    public void collectDynamic(String circleId, String isCollect) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call<ApiState> call2 = service.collectDynamic(circleId, isCollect);
        Callback<ApiState> call1 = new Callback<ApiState>() {
            @Override
            public void onResponse(Call<ApiState> call, Response<ApiState> response) {
                callback.onSuccess("dynamicCollect", response);
            }

            @Override
            public void onFailure(Call<ApiState> call, Throwable t) {
                callback.onError("dynamicCollect", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * Builds the reply body as a string map. The item_id argument goes under the content key, and
     * each other argument goes under a key with its own name. The result is reported under
     * dynamicReplyDiscussNew.
     */
    public void replyDiscuss(String uid, String item_id, String pid, String typeid, String hid, String ouid) {
        Map<String, String> body = new HashMap<>();
        body.put("uid", uid);
        body.put("content", item_id);
        body.put("pid", pid);
        body.put("typeid", typeid);
        body.put("hid", hid);
        body.put("ouid", ouid);
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call<DynamicReply> call2 = service.replyDiscussNew(body);
        Callback<DynamicReply> call1 = new Callback<DynamicReply>() {
            @Override
            public void onResponse(Call<DynamicReply> call, Response<DynamicReply> response) {
                callback.onSuccess("dynamicReplyDiscussNew", response);
            }

            @Override
            public void onFailure(Call<DynamicReply> call, Throwable t) {
                callback.onError("dynamicReplyDiscussNew", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * Signs the like request by appending a fixed suffix to the apptoken and time, hashing the
     * result with SignUtils, and sending token, time and sign together. liked_uid goes under dj,
     * id goes under id, and item_id goes under type as a decimal string.
     */
    public void likeDynamic(String id, int item_id, String liked_uid) {
        String token = UserSession.current.getToken();
        // Whole seconds as a string; integer division drops the milliseconds, so 12345678 ms
        // becomes "12345". The same string is both signed and sent, so the two always match.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign source is apptoken=<token>&time=<time> followed directly by the suffix, with no
        // separator; changing the order or format changes the sign.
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
        Call call2 = service.like(params);
        Callback call1 = new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Reported under dynamicLike whatever the HTTP status; the raw Response's body
                // type is whatever like() declares.
                callback.onSuccess("dynamicLike", response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onError("dynamicLike", t);
            }
        };
        call2.enqueue(call1);
    }
}
