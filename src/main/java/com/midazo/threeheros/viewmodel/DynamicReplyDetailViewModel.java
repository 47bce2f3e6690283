/*
 * Loads the reply list of a dynamic post and posts or likes replies. Each action is an
 * asynchronous Retrofit call whose outcome goes to one ReplyCallback with a fixed tag string. The
 * write requests carry an apptoken, a timestamp in seconds and a sign derived from both; postReply
 * and likeReply build these the same way. A callback must be set before any call completes,
 * because results go through the field with no null check. The repository argument is ignored.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.midazo.threeheros.data.home.dynamic.DynamicReplyDetail;
import com.midazo.threeheros.data.home.dynamic.DynamicReplyDiscussData;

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

public class DynamicReplyDetailViewModel extends ViewModel {
    public DynamicReplyDetailViewModel(ResourceRepository repository) {
    }

    public interface ReplyCallback {
        void onSuccess(String tagName, Response response);

        void onError(String tagName, Throwable t);
    }

    /**
     * Read when each response arrives, so the listener in place at completion time receives the
     * result.
     */
    public ReplyCallback callback;

    public void setCallback(ReplyCallback callback) {
        this.callback = callback;
    }

    /**
     * Fetches the replies to circleId for the current session uid and reports under
     * dynamicRelpyList; the listener must match that tag string exactly.
     */
    public void loadReplies(String circleId) {
        String u_id = UserSession.current.getUid();
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call<List<DynamicReplyDetail>> call2 = service.getReplyList(circleId, u_id);
        Callback<List<DynamicReplyDetail>> call1 = new Callback<List<DynamicReplyDetail>>() {
            @Override
            public void onResponse(Call<List<DynamicReplyDetail>> call, Response<List<DynamicReplyDetail>> response) {
                // Non-2xx responses come here too, so the listener must check
                // response.isSuccessful() itself.
                callback.onSuccess("dynamicRelpyList", response);
            }

            @Override
            public void onFailure(Call<List<DynamicReplyDetail>> call, Throwable t) {
                callback.onError("dynamicRelpyList", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * Sends content, plid, gid and item_id (as id) together with the token, time and sign fields;
     * the result is tagged dynamicReplyDiscuss.
     */
    public void postReply(String content, String gid, String item_id, String plid) {
        String token = UserSession.current.getToken();
        // Integer division drops the milliseconds, so 98765 ms gives "98"; this same string is
        // signed and sent.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // Token and time are joined with the fixed suffix and no separator before hashing, so
        // changing the order or format changes the sign.
        String signSource = "apptoken=" + token + "&time=" + time + "YOUR_SIGN_SECRET";
        String measureSign = SignUtils.sign(signSource);
        Map<String, String> body = new HashMap<>();
        body.put("apptoken", token);
        body.put("time", time);
        body.put("sign", measureSign);
        body.put("content", content);
        body.put("plid", plid);
        body.put("gid", gid);
        body.put("id", item_id);
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call<DynamicReplyDiscussData> call2 = service.replyDiscuss(body);
        Callback<DynamicReplyDiscussData> call1 = new Callback<DynamicReplyDiscussData>() {
            @Override
            public void onResponse(Call<DynamicReplyDiscussData> call, Response<DynamicReplyDiscussData> response) {
                callback.onSuccess("dynamicReplyDiscuss", response);
            }

            @Override
            public void onFailure(Call<DynamicReplyDiscussData> call, Throwable t) {
                callback.onError("dynamicReplyDiscuss", t);
            }
        };
        call2.enqueue(call1);
    }

    /**
     * Likes reply id on behalf of l_uid, which is sent as dj. item_id is sent as a decimal type
     * string, so 2 becomes "2". The result is tagged dynamicReplayLike.
     */
    public void likeReply(String id, int item_id, String l_uid) {
        String token = UserSession.current.getToken();
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String signSource = "apptoken=" + token + "&time=" + time + "YOUR_SIGN_SECRET";
        String measureSign = SignUtils.sign(signSource);
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", time);
        params.put("dj", l_uid);
        params.put("sign", measureSign);
        params.put("id", id);
        params.put("type", item_id + "");
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call call2 = service.like(params);
        Callback call1 = new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess("dynamicReplayLike", response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onError("dynamicReplayLike", t);
            }
        };
        call2.enqueue(call1);
    }
}
