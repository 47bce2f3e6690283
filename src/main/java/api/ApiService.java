package api;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.BlackListData;
import com.midazo.threeheros.data.BindableRole;
import com.midazo.threeheros.data.CollectListData;
import com.midazo.threeheros.data.DraftsListData;
import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.GameServer;
import com.midazo.threeheros.data.GameToken;
import com.midazo.threeheros.data.ImageTokenData;
import com.midazo.threeheros.data.NewsWebContentInfo;
import com.midazo.threeheros.data.NewsWebContentInfo2;
import com.midazo.threeheros.data.ReportListData;
import com.midazo.threeheros.data.RoleList;
import com.midazo.threeheros.data.SimpleDynamicData;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.ToolsInfo;
import com.midazo.threeheros.data.UploadFile;
import com.midazo.threeheros.data.UserHeadUpLoadData;
import com.midazo.threeheros.data.UserInfo;
import com.midazo.threeheros.data.XubaoRecordList;
import com.midazo.threeheros.data.home.NewsReplay;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeIndexData;
import com.midazo.threeheros.data.home.circle.HomeNews;
import com.midazo.threeheros.data.home.dynamic.DynamicData;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.data.home.dynamic.DynamicReply;
import com.midazo.threeheros.data.home.dynamic.DynamicReplyDetail;
import com.midazo.threeheros.data.home.dynamic.DynamicReplyDiscussData;
import com.midazo.threeheros.data.home.game.GameDiscussDealData;
import com.midazo.threeheros.data.home.game.GamePageData;
import com.midazo.threeheros.data.message.DiscussNewMessage;
import com.midazo.threeheros.data.message.LikeNewMessage;
import com.midazo.threeheros.data.message.MainMessage;
import com.midazo.threeheros.data.message.RolesNumMessage;
import com.midazo.threeheros.data.message.SystemAllMessage;
import com.midazo.threeheros.data.message.SystemDetailMessage;
import com.midazo.threeheros.data.message.SystemListMessage;
import com.midazo.threeheros.data.message.SystemMessage;
import com.midazo.threeheros.data.message.TotalMessage;
import com.midazo.threeheros.data.personal.PersonalInfoNewData;
import com.midazo.threeheros.data.personal.PersonalTieZiData;
import com.midazo.threeheros.data.res.ApiResult;
import com.midazo.threeheros.data.res.ApiState;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 应用服务器接口：路径即方法名（两个重载分别为 getPersonalInfo、getDraftDetail）。
 * 带 Map 的请求以表单 POST 提交，其余以 GET 查询。
 */
public interface ApiService {

    // region 登录与账号
    @FormUrlEncoded
    @POST("sendPhoneCode")
    LiveData<ApiState> sendPhoneCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login")
    LiveData<AuthInfo> login(@FieldMap Map<String, String> params);

    @GET("loginByToken")
    Call<AuthInfo> loginByToken(@Query("logintoken") String loginToken, @Query("sign") String sign);

    @FormUrlEncoded
    @POST("cancelLogin")
    LiveData<ApiState> cancelLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAppToken")
    LiveData<ApiState> getAppToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserInfo")
    LiveData<ApiResult<UserInfo>> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserInfo")
    LiveData<ApiState> updateUserInfo(@FieldMap Map<String, String> params);

    @GET("getImageToken")
    Call<ImageTokenData> getImageToken(@Query("uid") String uid, @Query("type") int type);

    @FormUrlEncoded
    @POST("uploadUserHead")
    Call<UserHeadUpLoadData> uploadUserHead(@FieldMap Map<String, String> params);

    @GET("fetchUserState")
    Call<ApiState> fetchUserState(@Query("uid") String uid);

    @FormUrlEncoded
    @POST("submitParams")
    LiveData<ApiState> submitParams(@FieldMap Map<String, String> params);

    @Multipart
    @POST("uploadFile")
    LiveData<UploadFile> uploadFile(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);
    // endregion

    // region 首页与游戏
    @GET("getSupportGames")
    LiveData<List<SupportGame>> getSupportGames(@Query("uid") String uid);

    @GET("fetchSupportGames")
    Call<List<SupportGame>> fetchSupportGames(@Query("uid") String uid);

    @FormUrlEncoded
    @POST("updateSupportGames")
    Call<ApiState> updateSupportGames(@Field("uid") String uid, @Field("gids") String gameIds);

    @GET("getHomeIndex")
    LiveData<HomeIndexData> getHomeIndex();

    @GET("getHomeGuides")
    LiveData<List<HomeGuide>> getHomeGuides(@Query("page") int page);

    @GET("getHomeNews")
    LiveData<List<HomeNews>> getHomeNews(@Query("gid") String gameId, @Query("page") int page);

    @GET("getGamePage")
    LiveData<GamePageData> getGamePage(@Query("gid") String gameId);

    @GET("getGameGuides")
    Call<List<HomeGuide>> getGameGuides(@Query("gid") String gameId, @Query("page") int page);

    @GET("getNewsList")
    Call<List<HomeGuide>> getNewsList(@Query("id") String categoryId, @Query("page") int page);

    @GET("getNewsContent")
    LiveData<NewsWebContentInfo> getNewsContent(@Query("id") String id);

    @GET("getTools")
    LiveData<List<ToolsInfo>> getTools();
    // endregion

    // region 帖子、评论与点赞
    @GET("getDynamicList")
    Call<List<DynamicData>> getDynamicList(@Query("page") int page, @Query("uid") String uid, @Query("gid") String gameId, @Query("tzlx") String type);

    @GET("getDealList")
    Call<List<GameDiscussDealData>> getDealList(@Query("page") int page, @Query("uid") String uid, @Query("gid") String gameId, @Query("tzlx") String type);

    @GET("getDynamicDetail")
    Call<DynamicDetailNewData> getDynamicDetail(@Query("id") String id, @Query("uid") String uid, @Query("sort") int sort);

    @GET("getDraftDetail")
    Call<SimpleDynamicData> getDynamicDetail(@Query("tid") String topicId);

    @GET("getDynamicDiscussList")
    Call<DynamicDetailNewData> getDynamicDiscussList(@Query("id") String id, @Query("uid") String uid, @Query("page") int page);

    @GET("getReplyList")
    Call<List<DynamicReplyDetail>> getReplyList(@Query("id") String commentId, @Query("uid") String uid);

    @GET("getMainBodyDetail")
    Call<NewsWebContentInfo2> getMainBodyDetail(@Query("id") String id, @Query("uid") String uid);

    @GET("getPicToken")
    Call<ImageTokenData> getPicToken(@Query("uid") String uid, @Query("type") int type);

    @FormUrlEncoded
    @POST("post")
    Call<ApiState> post(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("like")
    Call<DynamicLikeData> like(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("postLike")
    Call<DynamicLikeData> postLike(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("likeMainBody")
    Call<DynamicLikeData> likeMainBody(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("collectDynamic")
    Call<ApiState> collectDynamic(@Field("uid") String uid, @Field("id") String dynamicId);

    @FormUrlEncoded
    @POST("replyDiscussNew")
    Call<DynamicReply> replyDiscussNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("postReply")
    Call<ApiState> postReply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("replyDiscuss")
    Call<DynamicReplyDiscussData> replyDiscuss(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("replyMainBody")
    Call<NewsReplay> replyMainBody(@FieldMap Map<String, String> params);

    @GET("getReportOptions")
    Call<ReportListData> getReportOptions();

    @FormUrlEncoded
    @POST("submitReport")
    Call<ApiState> submitReport(@FieldMap Map<String, String> params);
    // endregion

    // region 个人主页
    @GET("getPersonalInfo")
    Call<PersonalInfoNewData> getUserInfo(@Query("uid") String uid, @Query("myuid") String myUid);

    @GET("getPosts")
    Call<PersonalTieZiData> getPosts(@Query("uid") String uid, @Query("myuid") String myUid, @Query("page") int page);

    @FormUrlEncoded
    @POST("collect")
    Call<ApiState> collect(@Field("myuid") String myUid, @Field("id") String postId);

    @FormUrlEncoded
    @POST("delete")
    Call<ApiState> delete(@Field("id") String postId, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("removeBlacklist")
    Call<ApiState> removeBlacklist(@Field("uid") String uid, @Field("myuid") String myUid);

    // “我的”页的草稿箱、收藏与黑名单（删除草稿用 delete，取消拉黑用 removeBlacklist）
    @GET("getDraftsList")
    Call<DraftsListData> getDraftsList(@Query("uid") String uid);

    @GET("getCollectList")
    Call<CollectListData> getCollectList(@Query("uid") String uid);

    @GET("getBlackList")
    Call<BlackListData> getBlackList(@Query("uid") String uid);
    // endregion

    // region 消息
    @GET("getTotalMessage")
    Call<TotalMessage> getTotalMessage(@Query("apptoken") String token);

    @GET("getMainMessage")
    Call<MainMessage> getMainMessage(@Query("apptoken") String token);

    @GET("getSystemAllMessage")
    Call<SystemAllMessage> getSystemAllMessage(@Query("uid") String uid);

    @GET("getSystemMessage")
    Call<SystemMessage> getSystemMessage(@Query("apptoken") String token);

    @GET("systemList")
    Call<SystemListMessage> systemList(@Query("uid") String uid);

    @GET("getSystemDetail")
    Call<SystemDetailMessage> getSystemDetail(@Query("uid") String uid);

    @GET("getMessageLikeList")
    Call<LikeNewMessage> getMessageLikeList(@Query("uid") String uid, @Query("page") int page);

    @GET("getMessageBeReply")
    Call<DiscussNewMessage> getMessageBeReply(@Query("uid") String uid, @Query("page") int page);
    // endregion

    // region 游戏角色与工具
    @GET("getRolesNum")
    Call<RolesNumMessage> getRolesNum(@Query("apptoken") String token, @Query("sign") String sign);

    @GET("fetchRoles")
    Call<RoleList> fetchRoles(@Query("apptoken") String token, @Query("sign") String sign);

    @GET("getRoleList")
    LiveData<RoleList> getRoleList(@Query("apptoken") String token, @Query("sign") String sign);

    @FormUrlEncoded
    @POST("loginGame")
    Call<GameAccountAuth> loginGame(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPhoneCode")
    Call<ApiState> getPhoneCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("loginGameByPhone")
    Call<GameAccountAuth> loginGameByPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getGameToken")
    LiveData<GameToken> getGameToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getGameServer")
    LiveData<GameServer> getGameServer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getBindableRole")
    LiveData<BindableRole> getBindableRole(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bindRole")
    LiveData<ApiState> bindRole(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("unbindRole")
    LiveData<ApiState> unbindRole(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("switchOfflineNotify")
    LiveData<ApiState> switchOfflineNotify(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("queryXubaoRecords")
    LiveData<XubaoRecordList> queryXubaoRecords(@FieldMap Map<String, String> params);
    // endregion
}
