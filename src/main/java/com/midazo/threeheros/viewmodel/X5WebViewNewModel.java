/*
 * Sends the detail, like and two reply requests for a page's main body, and forwards each raw
 * Retrofit response or failure to the single MainBodyListener, tagged with an apiType string.
 * Every callback dereferences the listener field, so it must be set before any request completes.
 * The three write calls build the same signed map: apptoken, a seconds timestamp and a sign
 * computed over both, followed by each call's own fields. Responses are not inspected here; status
 * and body checks are left to the listener. pageId is only stored and returned through its
 * accessors.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.home.dynamic.DynamicReplyDiscussData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

import app.injection.UserSession;

import api.ApiService;

import app.resource.ResourceRepository;

import app.util.SignUtils;
import app.network.ApiClient;

/**
 * Description: WebView 新模块 ViewModel，负责主体详情、点赞、评论、回复等互动。
 * Usage: 通过监听器回传结果。
 */
public class X5WebViewNewModel extends ViewModel {
    // 存储当前页面 ID
    public String pageId;
    // 主体事件监听器
    public MainBodyListener listener;

    /**
     * 构造函数
     *
     * Description: 初始化 ViewModel。
     * @param repository 资源仓库 (当前未使用)
     */
    public X5WebViewNewModel(ResourceRepository repository) {
    }

    /**
     * 主体数据回调接口
     *
     * Description: 用于回传主体详情、点赞状态以及评论回复操作的结果。
     */
    public interface MainBodyListener {
        /**
         * 处理服务器响应
         * @param apiType 操作类型
         * @param apiResponse 服务器返回的数据
         */
        void onResponse(String apiType, Response apiResponse);

        /**
         * 处理失败响应
         * @param apiType 操作类型
         * @param throwable 异常对象
         */
        void onFailure(String apiType, Throwable throwable);
    }

    /**
     * 获取页面 ID
     * @return 页面 ID
     */
    public String getPageId() {
        return pageId;
    }

    /**
     * 设置监听器
     * @param listener 主体事件监听器
     */
    public void setListener(MainBodyListener listener) {
        // Only one listener is held, and the callbacks read the field when they fire, so setting a
        // new one also redirects requests already in flight.
        this.listener = listener;
    }

    /**
     * 设置页面 ID
     * @param pageId 页面 ID
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * 空实现。
     * @param pageId 页面 ID
     */
    public void loadPage(String pageId) {
    }

    /**
     * 获取主体详情
     *
     * Description: 请求后台获取指定 ID 的主体详细信息。
     * @param mainBodyId 主体 ID
     */
    public void loadMainBodyDetail(String mainBodyId) {
        // The detail request is keyed by the body id and the session uid; no token or signature is
        // sent.
        String uid = UserSession.current.getUid();
        ApiClient
                .getInstance()
                .create(ApiService.class)
                .getMainBodyDetail(mainBodyId, uid)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response apiResponse) {
                        // Retrofit calls onResponse for any HTTP reply, so the listener sees
                        // non-2xx statuses here rather than in onFailure.
                        X5WebViewNewModel.this.listener.onResponse("mainBodyDetail", apiResponse);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        X5WebViewNewModel.this.listener.onFailure("mainBodyDetail", t);
                    }
                });
    }

    /**
     * 主体点赞
     *
     * Description: 对主体进行点赞操作。
     * @param gid 主体 ID
     * @param type 点赞类型
     * @param dj 动作标识
     */
    public void likeMainBody(String gid, int type, String dj) {
        String token = UserSession.current.getToken();
        // Seconds since the epoch as a string: 1234567890123 ms becomes 1234567890.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signature covers only the token and this timestamp, joined with &time= and followed
        // by a fixed suffix; dj, id and type are sent outside it.
        String preSign = "apptoken=" + token + "&time=" + timeStamp + "YOUR_SIGN_SALT";
        String sign = SignUtils.sign(preSign);
        HashMap<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", timeStamp);
        params.put("sign", sign);
        params.put("dj", dj);
        params.put("id", gid);
        // type is sent as its decimal string, so 2 becomes "2".
        params.put("type", "" + type);
        ApiClient
                .getInstance()
                .create(ApiService.class)
                .likeMainBody(params)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response apiResponse) {
                        // Like results reach the listener under mainBodyLike, whatever the HTTP
                        // status.
                        X5WebViewNewModel.this.listener.onResponse("mainBodyLike", apiResponse);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        X5WebViewNewModel.this.listener.onFailure("mainBodyLike", t);
                    }
                });
    }

    /**
     * 评论回复
     *
     * Description: 针对评论回复内容。
     * @param content 回复内容
     * @param area 位置标识
     * @param gid 主体 ID
     * @param louid 评论 ID
     * @param id 帖子类型
     * @param index 回复类型
     */
    public void replyDiscuss(String content, String area, String gid, String louid, int id, int index) {
        String token = UserSession.current.getToken();
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String preSign = "apptoken=" + token + "&time=" + timeStamp + "YOUR_SIGN_SALT";
        String sign = SignUtils.sign(preSign);
        HashMap<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", timeStamp);
        params.put("sign", sign);
        // Parameter names and form keys differ, so argument order matters: louid goes to plid,
        // area to gid, gid to id, and the ints id and index to tzxlx and hflx as decimal strings.
        params.put("content", content);
        params.put("plid", louid);
        params.put("gid", area);
        params.put("id", gid);
        params.put("tzxlx", "" + id);
        params.put("hflx", "" + index);
        ApiClient
                .getInstance()
                .create(ApiService.class)
                .replyDiscuss(params)
                .enqueue(new Callback<DynamicReplyDiscussData>() {
                    @Override
                    public void onResponse(Call<DynamicReplyDiscussData> call, Response<DynamicReplyDiscussData> response) {
                        // This callback is typed, but the listener still receives the Response
                        // unchanged, under mainBodyReplyDiscuss.
                        X5WebViewNewModel.this.listener.onResponse("mainBodyReplyDiscuss", response);
                    }

                    @Override
                    public void onFailure(Call<DynamicReplyDiscussData> call, Throwable t) {
                        X5WebViewNewModel.this.listener.onFailure("mainBodyReplyDiscuss", t);
                    }
                });
    }

    /**
     * 回复主体
     *
     * Description: 针对当前主体（非评论）进行评论/回复。
     * @param content 回复内容
     * @param mainBodyArea 主体区域
     * @param mainBodyId 主体 ID
     * @param type 回复类型 (当前未使用)
     */
    public void replyMainBody(String content, String mainBodyArea, String mainBodyId, int type) {
        String token = UserSession.current.getToken();
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String preSign = "apptoken=" + token + "&time=" + timeStamp + "YOUR_SIGN_SALT";
        String sign = SignUtils.sign(preSign);
        HashMap<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("time", timeStamp);
        params.put("sign", sign);
        params.put("content", content);
        // The key shift matches replyDiscuss: mainBodyArea is sent as gid and mainBodyId as id.
        params.put("gid", mainBodyArea);
        params.put("id", mainBodyId);
        ApiClient
                .getInstance()
                .create(ApiService.class)
                .replyMainBody(params)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response apiResponse) {
                        // Reply results reach the listener under mainBodyReply; failures below use
                        // the same tag.
                        X5WebViewNewModel.this.listener.onResponse("mainBodyReply", apiResponse);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        X5WebViewNewModel.this.listener.onFailure("mainBodyReply", t);
                    }
                });
    }
}
