/*
 * Serves the message pages for likes with direct Retrofit calls: a paged list of received likes, a
 * dynamic's discussion list, a like post and a reply post. These four report to the LikeCallback
 * with a tag naming the request and an int type that is echoed back, -1 where the request has
 * none. refresh is separate: it fetches the first page of received likes for the session user,
 * rebuilds each entry as a LikeMessage.MsgDTO and delivers the result to the MessageLikeView given
 * to bind. setCallback and bind must run before the matching request completes, since the handlers
 * use these fields unchecked.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.message.LikeMessage;
import com.midazo.threeheros.data.message.LikeNewMessage;
import com.midazo.threeheros.data.res.ApiState;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

import app.network.ApiClient;
import app.util.SignUtils;

public class MessageLikeModel extends ViewModel {

    public LikeCallback callback;

    public void setCallback(LikeCallback callback) {
        this.callback = callback;
    }

    public MessageLikeModel(ResourceRepository repository) {
    }

    /**
     * type is not sent to the server; it is only passed back to the callback so the page can match
     * a result to its request. The first argument fills the same slot that refresh fills with the
     * session uid.
     */
    public void loadMessageLikeList(String pageNum, int pageIndex, int type) {

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getMessageLikeList(pageNum, pageIndex).enqueue(new Callback<LikeNewMessage>() {
            @Override
            public void onResponse(Call<LikeNewMessage> call, Response<LikeNewMessage> response) {
                // onResponse also fires for non-2xx statuses, so the callback must check the
                // response before reading its body.
                callback.onSuccess("messageLikeList", response, type);
            }

            @Override
            public void onFailure(Call<LikeNewMessage> call, Throwable throwable) {
                callback.onError("messageLikeList", throwable, type);
            }
        });

    }

    public void loadDynamicDiscussList(String dynamicId, int page) {

        String uid = UserSession.instance.getUid();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The session uid is sent along with the dynamic id and page. Results and failures carry
        // type -1.
        api.getDynamicDiscussList(dynamicId, uid, page).enqueue(new Callback<DynamicDetailNewData>() {
            @Override
            public void onResponse(Call<DynamicDetailNewData> call, Response<DynamicDetailNewData> response) {
                callback.onSuccess("dynamicDiscussList", response, -1);
            }

            @Override
            public void onFailure(Call<DynamicDetailNewData> call, Throwable throwable) {
                callback.onError("dynamicDiscussList", throwable, -1);
            }
        });

    }

    /**
     * Signs the session token with the current Unix time in seconds. For example, 12345678 ms
     * becomes time "12345". The dj, id and type values go out as separate form keys, with type as
     * its decimal string.
     */
    public void likeDynamic(String id, int type, String dj) {
        String token = UserSession.instance.getToken();
        long currentTime = System.currentTimeMillis();
        String time = String.valueOf(currentTime / 1000);
        String signStr = "apptoken=" + token + "&time=" + time + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(signStr);
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", time);
        params.put("sign", sign);

        params.put("dj", dj);
        params.put("id", id);
        params.put("type", type + "");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.postLike(params).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess("dynamicLike", response, -1);
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                callback.onError("dynamicLike", throwable, -1);
            }
        });
    }

    /**
     * Arguments map by position to the form keys uid, content, pid, typeid, hid and ouid. No token
     * or signature is added to this request.
     */
    public void replyDynamic(String dynamicId, String replyId, String pId, String bUid, String bPId, String forwardType) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", dynamicId);
        params.put("content", replyId);
        params.put("pid", pId);
        params.put("typeid", bUid);
        params.put("hid", bPId);
        params.put("ouid", forwardType);

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.postReply(params).enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse(Call<ApiState> call, Response<ApiState> response) {
                callback.onSuccess("dynamicReplyDiscussNew", response, -1);
            }

            @Override
            public void onFailure(Call<ApiState> call, Throwable throwable) {
                callback.onError("dynamicReplyDiscussNew", throwable, -1);

            }
        });
    }

    /**
     * Set through bind and used only by refresh.
     */
    public MessageLikeView view;

    public void bind(MessageLikeView view) {
        this.view = view;
    }

    /**
     * 旧版点赞列表（MessageLikeFragment）：取第一页收到的赞，换成旧的 LikeMessage 交给页面
     */
    public void refresh() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getMessageLikeList(UserSession.instance.getUid(), 1).enqueue(new Callback<LikeNewMessage>() {
            @Override
            public void onResponse(Call<LikeNewMessage> call, Response<LikeNewMessage> response) {
                LikeNewMessage data = response.body();
                // A null body, which happens on a non-2xx status, a code other than 1000, or null
                // data all yield onLikeResult(null). The page therefore gets null for a failed
                // answer and a LikeMessage, possibly with an empty list, for a good one.
                if (data == null || data.getCode() != 1000 || data.getData() == null) {
                    view.onLikeResult(null);
                    return;
                }
                List<LikeMessage.MsgDTO> list = new ArrayList<>();
                for (LikeNewMessage.DataDTO item : data.getData()) {
                    // Each entry needs non-null user and plinfo objects; a missing one throws
                    // inside this callback. The comment text comes from plinfo.getCon.
                    LikeMessage.MsgDTO msg = new LikeMessage.MsgDTO();
                    msg.setUid(item.getUser().getId());
                    msg.setUname(item.getUser().getName());
                    msg.setUhead(item.getUser().getImg());
                    msg.setAddtime(item.getTime());
                    msg.setDjid(item.getPlinfo().getDjid());
                    msg.setCon(item.getPlinfo().getCon());
                    list.add(msg);
                }
                LikeMessage likeMessage = new LikeMessage();
                // The copied code is 1000 at this point, because the check above lets no other
                // code through.
                likeMessage.setCode(data.getCode());
                likeMessage.setMsg(list);
                view.onLikeResult(likeMessage);
            }

            @Override
            public void onFailure(Call<LikeNewMessage> call, Throwable throwable) {
                // Transport failures use onRefreshFailed, separate from the null result that marks
                // a bad server answer.
                view.onRefreshFailed();
            }
        });
    }

    public interface MessageLikeView {
        void onLikeResult(LikeMessage likeMessage);

        void onRefreshFailed();
    }

    public interface LikeCallback {
        void onSuccess(String source, Response response, int type);

        void onError(String tag, Throwable throwable, int type);
    }
}
