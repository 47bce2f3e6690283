/*
 * Builds one LiveData pipeline per backend call by wrapping ApiService calls in anonymous resource
 * objects, some backed by the SgDb cache and Gson. Each method creates a new resource, whose
 * constructor wires its sources, and returns that resource's LiveData; loadFromNetwork is only
 * invoked once the returned LiveData has an active observer, and every call issues its own
 * request. Validated variants need an ApiState reply and turn a failed validate() into ERROR that
 * still carries the reply; plain no-cache variants fail only on a null reply. The two cached calls
 * always hit the network and show stored rows as LOADING data meanwhile.
 */
package app.resource;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.BindableRole;
import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.GameServer;
import com.midazo.threeheros.data.GameToken;
import com.midazo.threeheros.data.NewsWebContentInfo;
import com.midazo.threeheros.data.RoleList;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.ToolsInfo;
import com.midazo.threeheros.data.UploadFile;
import com.midazo.threeheros.data.UserInfo;
import com.midazo.threeheros.data.XubaoRecordList;
import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.home.circle.HomeIndexData;
import com.midazo.threeheros.data.home.circle.HomeNews;
import com.midazo.threeheros.data.home.game.GamePageCache;
import com.midazo.threeheros.data.home.game.GamePageData;
import com.midazo.threeheros.data.req.AppTokenParams;
import com.midazo.threeheros.data.req.BindRoleParams;
import com.midazo.threeheros.data.req.GetGameServerParams;
import com.midazo.threeheros.data.req.GetGameTokenParams;
import com.midazo.threeheros.data.req.GetRoleParams;
import com.midazo.threeheros.data.req.LoginCancelParams;
import com.midazo.threeheros.data.req.LoginGameParams;
import com.midazo.threeheros.data.req.LoginParams;
import com.midazo.threeheros.data.req.PhoneCodeParams;
import com.midazo.threeheros.data.req.SwitchOfflineNotifyParams;
import com.midazo.threeheros.data.req.UnbindRoleParams;
import com.midazo.threeheros.data.req.UpdateUserInfoParams;
import com.midazo.threeheros.data.req.UploadFileParams;
import com.midazo.threeheros.data.req.XubaoQueryParams;
import com.midazo.threeheros.data.res.ApiResult;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.db.SgDb;

import java.util.HashMap;
import java.util.List;

import api.ApiService;
import app.network.LiveDataCallAdapterFactory;

import okhttp3.MultipartBody;

import com.google.gson.Gson;

public class ResourceRepository {

    /**
     * Backend endpoints, called lazily from inside each loadFromNetwork.
     */
    public final ApiService api;
    /**
     * Local database; only fetchGamePage and fetchSupportGames read or write it.
     */
    public final SgDb db;
    /**
     * Converts GamePageData to the JSON text stored in GamePageCache rows, and back.
     */
    public final Gson json;

    public ResourceRepository(ApiService api, SgDb db, Gson json) {
        this.api = api;
        this.db = db;
        this.json = json;
    }

    /**
     * Reverses fetchGamePage's mapToResult by rebuilding GamePageData from the JSON text stored in
     * the cache row.
     */
    private GamePageData parsePageData(GamePageCache entity) {
        return json.fromJson(entity.getJson(), GamePageData.class);
    }

    /**
     * Sends the raw string map as given; ApiState is both the reply and the result type, so
     * validation and the message come straight from the server reply.
     */
    public LiveData<Resource<ApiState>> submitParams(HashMap<String, String> params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.submitParams(params);
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Sends params as a query map; if validate() fails, the caller sees ERROR with the server
     * message and the same ApiState as data.
     */
    public LiveData<Resource<ApiState>> sendPhoneCode(PhoneCodeParams params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.sendPhoneCode(params.asQueryMap());
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Same validated flow as sendPhoneCode: LOADING first, then SUCCESS or ERROR holding the
     * reply's message.
     */
    public LiveData<Resource<ApiState>> switchOfflineNotify(SwitchOfflineNotifyParams params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.switchOfflineNotify(params.asQueryMap());
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    /**
     * On success the reply's message is also the Resource message, so callers can show it without
     * unpacking the data.
     */
    public LiveData<Resource<ApiState>> updateUserInfo(UpdateUserInfoParams params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.updateUserInfo(params.asQueryMap());
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Sends the multipart part together with the query map; UploadFile must extend ApiState to fit
     * this validated resource.
     */
    public LiveData<Resource<UploadFile>> uploadFile(UploadFileParams params, MultipartBody.Part part) {
        return new ValidatedNoCacheResource<UploadFile, UploadFile>() {
            @Override
            public LiveData<UploadFile> loadFromNetwork() {
                return api.uploadFile(params.asQueryMap(), part);
            }

            @Override
            public UploadFile mapToResult(UploadFile item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Validated call whose ApiState reply is the result unchanged; an invalid reply is reported as
     * ERROR but still delivered as data.
     */
    public LiveData<Resource<ApiState>> bindRole(BindRoleParams params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.bindRole(params.asQueryMap());
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Fetches the app token as a bare ApiState; callers read it from the data of SUCCESS or ERROR,
     * since mapToResult returns the reply unchanged.
     */
    public LiveData<Resource<ApiState>> fetchAppToken(AppTokenParams params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.getAppToken(params.asQueryMap());
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Mirror of bindRole with UnbindRoleParams; the same validation rules apply.
     */
    public LiveData<Resource<ApiState>> unbindRole(UnbindRoleParams params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.unbindRole(params.asQueryMap());
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Unvalidated: any non-null list, even an empty one, is SUCCESS, and only a null network value
     * becomes the fixed network error.
     */
    public LiveData<Resource<List<HomeGuide>>> fetchHomeGuides(final int gameId) {
        return new NoCacheResource<List<HomeGuide>, List<HomeGuide>>() {
            @Override
            public LiveData<List<HomeGuide>> loadFromNetwork() {
                return api.getHomeGuides(gameId);
            }

            @Override
            public List<HomeGuide> mapToResult(List<HomeGuide> item) {
                return item;
            }
        }.getResult();
    }

    /**
     * categoryName and page are passed through as given, so each page needs its own call and gets
     * its own LiveData.
     */
    public LiveData<Resource<List<HomeNews>>> fetchHomeNews(final String categoryName, final int page) {
        return new NoCacheResource<List<HomeNews>, List<HomeNews>>() {
            @Override
            public LiveData<List<HomeNews>> loadFromNetwork() {
                return api.getHomeNews(categoryName, page);
            }

            @Override
            public List<HomeNews> mapToResult(List<HomeNews> item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Cached per game: the row read for gameId is shown as LOADING data while the page is fetched;
     * the reply is stored as JSON in a new GamePageCache and saved on the io scheduler before
     * SUCCESS. getMappedResult then parses each emitted row back into GamePageData, leaving null
     * data as null.
     */
    public LiveData<Resource<GamePageData>> fetchGamePage(final String gameId) {
        return new NetworkResource<GamePageCache, GamePageData>() {
            @Override
            public LiveData<GamePageData> loadFromNetwork() {
                return api.getGamePage(gameId);
            }

            @Override
            public LiveData<GamePageCache> loadFromDb() {
                return db.getSupportGameDao().getCache(gameId, "");
            }

            @Override
            public GamePageCache mapToResult(GamePageData item) {
                // Builds a fresh row holding only the game id and the JSON form of the reply.
                GamePageCache cache = new GamePageCache();
                cache.setGameId(gameId);
                cache.setJson(json.toJson(item));
                return cache;
            }

            @Override
            public void saveCallResult(GamePageCache item) {
                db.getSupportGameDao().save(item);
            }

            @Override
            public boolean shouldFetch(GamePageCache data) {
                // Refetches every time, even when a cached row exists, so the cache only fills the
                // LOADING phase.
                return true;
            }
        }.getMappedResult(this::parsePageData);
    }

    /**
     * Validated call; the GameServer reply must extend ApiState, and a failed validate() yields
     * ERROR carrying the reply.
     */
    public LiveData<Resource<GameServer>> fetchGameServer(GetGameServerParams params) {
        return new ValidatedNoCacheResource<GameServer, GameServer>() {
            @Override
            public LiveData<GameServer> loadFromNetwork() {
                return api.getGameServer(params.asQueryMap());
            }

            @Override
            public GameServer mapToResult(GameServer item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Same validated shape as fetchGameServer, returning the GameToken reply itself as the data.
     */
    public LiveData<Resource<GameToken>> fetchGameToken(GetGameTokenParams params) {
        return new ValidatedNoCacheResource<GameToken, GameToken>() {
            @Override
            public LiveData<GameToken> loadFromNetwork() {
                return api.getGameToken(params.asQueryMap());
            }

            @Override
            public GameToken mapToResult(GameToken item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Unvalidated index fetch with no arguments; any non-null reply is SUCCESS.
     */
    public LiveData<Resource<HomeIndexData>> fetchHomeIndex() {
        return new NoCacheResource<HomeIndexData, HomeIndexData>() {
            @Override
            public LiveData<HomeIndexData> loadFromNetwork() {
                return api.getHomeIndex();
            }

            @Override
            public HomeIndexData mapToResult(HomeIndexData item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Unlike most validated calls, month and gameId go to the API as separate arguments rather
     * than through a query map.
     */
    public LiveData<Resource<RoleList>> fetchRoleList(String month, String gameId) {
        return new ValidatedNoCacheResource<RoleList, RoleList>() {
            @Override
            public LiveData<RoleList> loadFromNetwork() {
                return api.getRoleList(month, gameId);
            }

            @Override
            public RoleList mapToResult(RoleList item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Unvalidated fetch keyed by newsCode; a null reply becomes the fixed network error with no
     * data.
     */
    public LiveData<Resource<NewsWebContentInfo>> fetchNewsContent(String newsCode) {
        return new NoCacheResource<NewsWebContentInfo, NewsWebContentInfo>() {
            @Override
            public LiveData<NewsWebContentInfo> loadFromNetwork() {
                return api.getNewsContent(newsCode);
            }

            @Override
            public NewsWebContentInfo mapToResult(NewsWebContentInfo item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Validated lookup; on failure the BindableRole reply still reaches the caller as ERROR data
     * with its message.
     */
    public LiveData<Resource<BindableRole>> fetchBindableRole(GetRoleParams params) {
        return new ValidatedNoCacheResource<BindableRole, BindableRole>() {
            @Override
            public LiveData<BindableRole> loadFromNetwork() {
                return api.getBindableRole(params.asQueryMap());
            }

            @Override
            public BindableRole mapToResult(BindableRole item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Shows every stored SupportGame as LOADING data, whatever gameName is, while the network is
     * asked with gameName; the reply is saved on the io scheduler and then emitted, and since both
     * sources are detached by then, later database changes are not forwarded.
     */
    public LiveData<Resource<List<SupportGame>>> fetchSupportGames(String gameName) {
        return new NetworkResource<List<SupportGame>, List<SupportGame>>() {
            @Override
            public LiveData<List<SupportGame>> loadFromNetwork() {
                return api.getSupportGames(gameName);
            }

            @Override
            public LiveData<List<SupportGame>> loadFromDb() {
                return db.getHomeDao().getAll();
            }

            @Override
            public void saveCallResult(List<SupportGame> item) {
                // The list is turned into an array because saveAll takes SupportGame[].
                db.getHomeDao().saveAll(item.toArray(new SupportGame[0]));
            }

            @Override
            public boolean shouldFetch(List<SupportGame> data) {
                return true;
            }

            @Override
            public List<SupportGame> mapToResult(List<SupportGame> item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Unvalidated list fetch with no arguments; an empty list still counts as SUCCESS.
     */
    public LiveData<Resource<List<ToolsInfo>>> fetchTools() {
        return new NoCacheResource<List<ToolsInfo>, List<ToolsInfo>>() {
            @Override
            public LiveData<List<ToolsInfo>> loadFromNetwork() {
                return api.getTools();
            }

            @Override
            public List<ToolsInfo> mapToResult(List<ToolsInfo> item) {
                return item;
            }
        }.getResult();
    }

    public LiveData<Resource<ApiResult<UserInfo>>> fetchUserInfo(AppTokenParams params) {
        // ApiResult is not checked here: whatever it holds, a non-null reply arrives as SUCCESS,
        // so callers inspect it themselves.
        return new NoCacheResource<ApiResult<UserInfo>, ApiResult<UserInfo>>() {
            @Override
            public LiveData<ApiResult<UserInfo>> loadFromNetwork() {
                return api.getUserInfo(params.asQueryMap());
            }

            @Override
            public ApiResult<UserInfo> mapToResult(ApiResult<UserInfo> item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Validated query; the XubaoRecordList reply is both the error data and the success data.
     */
    public LiveData<Resource<XubaoRecordList>> fetchXubaoRecords(XubaoQueryParams params) {
        return new ValidatedNoCacheResource<XubaoRecordList, XubaoRecordList>() {
            @Override
            public LiveData<XubaoRecordList> loadFromNetwork() {
                return api.queryXubaoRecords(params.asQueryMap());
            }

            @Override
            public XubaoRecordList mapToResult(XubaoRecordList item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Validated login; if validate() fails, the AuthInfo reply is still the ERROR data, next to
     * the server message.
     */
    public LiveData<Resource<AuthInfo>> login(LoginParams params) {
        return new ValidatedNoCacheResource<AuthInfo, AuthInfo>() {
            @Override
            public LiveData<AuthInfo> loadFromNetwork() {
                return api.login(params.asQueryMap());
            }

            @Override
            public AuthInfo mapToResult(AuthInfo item) {
                return item;
            }
        }.getResult();
    }

    /**
     * Validated call mirroring login, with an ApiState reply and no data beyond it.
     */
    public LiveData<Resource<ApiState>> cancelLogin(LoginCancelParams params) {
        return new ValidatedNoCacheResource<ApiState, ApiState>() {
            @Override
            public LiveData<ApiState> loadFromNetwork() {
                return api.cancelLogin(params.asQueryMap());
            }

            @Override
            public ApiState mapToResult(ApiState item) {
                return item;
            }
        }.getResult();
    }

    public LiveData<Resource<GameAccountAuth>> fetchGameAccountAuth(LoginGameParams params) {
        return new ValidatedNoCacheResource<GameAccountAuth, GameAccountAuth>() {
            @Override
            public LiveData<GameAccountAuth> loadFromNetwork() {
                // loginGame's return value and the target class go through
                // LiveDataCallAdapterFactory.adapt, which yields the LiveData<GameAccountAuth> the
                // validated flow expects.
                return LiveDataCallAdapterFactory.adapt(api.loginGame(params.asQueryMap()), GameAccountAuth.class);
            }

            @Override
            public GameAccountAuth mapToResult(GameAccountAuth item) {
                return item;
            }
        }.getResult();
    }

}
