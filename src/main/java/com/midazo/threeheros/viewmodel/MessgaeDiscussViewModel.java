/*
 * Serves the message pages for replies with direct Retrofit calls: a dynamic's discussion list, a
 * paged list of received replies, a like post and a reply post. These four report to the
 * DiscussCallback tagged by request. onSuccess gets an int type, echoed from loadMessageBeReply
 * and -1 elsewhere, while onError gets only the tag and throwable. refresh fetches the first page
 * of received replies for the session user, rebuilds them as DiscussMessage.MsgDTO entries and
 * delivers a Resource to the MessageDiscussView given to bind. setCallback and bind must run
 * before the matching request completes.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;

import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.message.DiscussMessage;
import com.midazo.threeheros.data.message.DiscussNewMessage;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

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

public class MessgaeDiscussViewModel extends ViewModel {

    public DiscussCallback callback;

    public void setCallback(DiscussCallback callback) {
        this.callback = callback;
    }

    public MessgaeDiscussViewModel(ResourceRepository repository) {
    }

    public void loadDynamicDiscussList(String dynamicId, int page) {

        // The session uid is sent with the dynamic id and page. A success reports type -1.
        String uid = UserSession.instance.getUid();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getDynamicDiscussList(dynamicId, uid, page).enqueue(new Callback<DynamicDetailNewData>() {
            @Override
            public void onResponse(Call<DynamicDetailNewData> call, Response<DynamicDetailNewData> response) {
                callback.onSuccess("dynamicDiscussList", response, -1);
            }

            @Override
            public void onFailure(Call<DynamicDetailNewData> call, Throwable throwable) {
                callback.onError("dynamicDiscussList", throwable);
            }
        });

    }

    /**
     * type is not sent to the server and comes back only with a success; an error carries just the
     * tag. The first argument fills the slot that refresh fills with the session uid.
     */
    public void loadMessageBeReply(String pageNum, int pageIndex, int type) {

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getMessageBeReply(pageNum, pageIndex).enqueue(new Callback<DiscussNewMessage>() {
            @Override
            public void onResponse(Call<DiscussNewMessage> call, Response<DiscussNewMessage> response) {
                callback.onSuccess("messageBeReply", response, type);
            }

            @Override
            public void onFailure(Call<DiscussNewMessage> call, Throwable throwable) {
                callback.onError("messageBeReply", throwable);
            }
        });

    }

    /**
     * Signs the session token with the current Unix time in seconds. For example, 12345678 ms
     * becomes time "12345". The dj, id and type values go out as separate form keys.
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
                callback.onError("dynamicLike", throwable);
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
                callback.onError("dynamicReplyDiscussNew", throwable);

            }
        });
    }

    /**
     * Set through bind and used only by refresh.
     */
    public MessageDiscussView view;

    public void bind(MessageDiscussView view) {
        this.view = view;
    }

    /**
     * 旧版评论列表（MessageDiscussFragment）：取第一页收到的评论，换成旧的 DiscussMessage 交给页面
     */
    public void refresh() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getMessageBeReply(UserSession.instance.getUid(), 1).enqueue(new Callback<DiscussNewMessage>() {
            @Override
            public void onResponse(Call<DiscussNewMessage> call, Response<DiscussNewMessage> response) {
                DiscussNewMessage data = response.body();
                // A null body, a code other than 1000, or null data become Resource.error. It
                // carries the server's msg when a body exists, or null when there is none, so the
                // page handles success and failure through one method.
                if (data == null || data.getCode() != 1000 || data.getData() == null) {
                    view.onResult(Resource.error(data == null ? null : data.getMsg(), null));
                    return;
                }
                List<DiscussMessage.MsgDTO> list = new ArrayList<>();
                for (DiscussNewMessage.DataDTO item : data.getData()) {
                    // Each entry needs non-null plinfo and user objects, or it throws inside this
                    // callback. The id comes from plinfo.plid, while the content is the item's own
                    // con, not the plinfo text.
                    DiscussMessage.MsgDTO msg = new DiscussMessage.MsgDTO();
                    msg.setId(item.getPlinfo().getPlid());
                    msg.setUid(item.getUser().getId());
                    msg.setUname(item.getUser().getName());
                    msg.setUhead(item.getUser().getImg());
                    msg.setAddtime(item.getTime());
                    msg.setDjid(item.getPlinfo().getDjid());
                    msg.setCon(item.getCon());
                    list.add(msg);
                }
                DiscussMessage discussMessage = new DiscussMessage();
                discussMessage.setCode(data.getCode());
                discussMessage.setMsg(list);
                // The success Resource also carries the server's msg, which the page can show.
                view.onResult(Resource.success(discussMessage, data.getMsg()));
            }

            @Override
            public void onFailure(Call<DiscussNewMessage> call, Throwable throwable) {
                // Transport failures skip onResult and use onRefreshFailed instead.
                view.onRefreshFailed();
            }
        });
    }

    public interface MessageDiscussView {
        void onResult(Resource resource);

        void onRefreshFailed();
    }

    public interface DiscussCallback {
        void onSuccess(String source, Response response, int type);

        void onError(String tag, Throwable throwable);
    }
}
