/*
 * Holds state shared across the main screen's pages: user info, supported games, app-token state,
 * message totals, the avatar version, and flags that the pages set. User info flows from
 * repository.fetchUserInfo into userInfoResult, which this ViewModel observes forever. Valid
 * successful results are saved to UserSession and republished on userInfoLive, and onCleared
 * detaches that observer. Supported games are cached in UserSession.supportGames and also
 * published through supportGames, a mapped view of supportGamesResult. updateShowGames reads that
 * cache, so a successful loadSupportGames must come first.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;
import app.resource.ResultLiveData;

import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.UserInfo;
import com.midazo.threeheros.data.message.TotalMessage;
import com.midazo.threeheros.data.req.AppTokenParams;
import com.midazo.threeheros.data.res.ApiResult;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

import api.ApiService;

import app.network.ApiClient;
import app.util.CollectionUtils;
import app.util.PreferenceUtils;
import app.util.ToastUtils;

public class MainViewModel extends ViewModel {

    public final ResourceRepository repository;

    public int retryCount;
    public int loadCount;
    public boolean firstLoad = true;
    public final ResultLiveData<List<SupportGame>> supportGamesResult = new ResultLiveData<>();

    public final ResultLiveData<ApiState> stateResult = new ResultLiveData<>();
    public final LiveData<Resource<List<SupportGame>>> supportGames;
    public final MediatorLiveData<Resource<ApiResult<UserInfo>>> userInfoResult = new MediatorLiveData<>();
    public final MutableLiveData<UserInfo> userInfoLive = new MutableLiveData<>();

    /**
     * Kept in a field so the exact same observer instance can be passed to removeObserver in
     * onCleared.
     */
    public final Observer<Resource<ApiResult<UserInfo>>> userInfoObserver = resource -> onUserInfoChanged(resource);

    /**
     * Mirrors the "avatar_version" long in the "auth_info" preferences. The constructor reads it,
     * defaulting to 0, and setAvatarVersion writes it.
     */
    public long avatarVersion;
    public MessageCallback messageCallback;

    // 各页面销毁视图时置位
    public boolean viewDestroyed;
    public boolean toolViewDestroyed;
    public boolean homeViewDestroyed;
    public boolean messagePageDestroyed;
    public boolean needRefresh;
    // 保存的窗口标志，"我的"页据此恢复
    public int statusBarFlags;
    public int uiVisibilityFlags;

    public void setAvatarVersion(long avatarVersion) {
        this.avatarVersion = avatarVersion;
        // The field is updated before the asynchronous apply(), so getAvatarVersion returns the
        // new value immediately, even before the preference write finishes.
        PreferenceUtils.getPreferences("auth_info", 0)
                .edit()
                .putLong("avatar_version", avatarVersion)
                .apply();
    }

    public long getAvatarVersion() {
        return avatarVersion;
    }

    public MainViewModel(ResourceRepository repository) {
        avatarVersion = PreferenceUtils.getPreferences("auth_info", 0)
                .getLong("avatar_version", 0L);
        this.repository = repository;
        // Transformations.map runs filterSupportGames only while supportGames has an active
        // observer. Each result passing through it is changed in place.
        this.supportGames = Transformations.map(supportGamesResult, r ->filterSupportGames(r));
        // observeForever is not bound to any lifecycle, so user info reaches UserSession even
        // while no screen is observing. It stays attached until onCleared removes it.
        userInfoResult.observeForever(userInfoObserver);
    }

    public void loadUserInfo(){

        AppTokenParams params = new AppTokenParams(UserSession.instance.getToken());

        LiveData<Resource<ApiResult<UserInfo>>> userInfo = repository.fetchUserInfo(params);

        // Each call adds a new source to the mediator. The value is forwarded before the source is
        // dropped, so the final SUCCESS or ERROR still reaches userInfoObserver, and repeated
        // calls do not pile up sources on userInfoResult.
        userInfoResult.addSource(userInfo, r -> {
            userInfoResult.setValue(r);
            if (r.getStatus() != Resource.Status.LOADING) {
                userInfoResult.removeSource(userInfo);
            }
        });

    }

    private void onUserInfoChanged(Resource<ApiResult<UserInfo>> resource) {
        // Only a SUCCESS whose ApiResult passes validate() is saved and posted. LOADING, ERROR and
        // invalid results leave userInfoLive unchanged.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ApiResult<UserInfo> r = resource.getData();
            if (r.validate()) {
                UserInfo userInfo = r.data;
                UserSession.saveUserInfo(userInfo);

                userInfoLive.setValue(userInfo);
            }
        }
    }

    @Override
    public void onCleared() {
        userInfoResult.removeObserver(userInfoObserver);
    }

    public LiveData<UserInfo> getUserInfo() {
        return userInfoLive;
    }

    public void loadAppToken() {

        AppTokenParams params = new AppTokenParams(UserSession.instance.getToken());

        final LiveData<Resource<ApiState>> r = repository.fetchAppToken(params);

        stateResult.observeSource(r);
    }

    public LiveData<Resource<ApiState>> getStateResult() {
        return stateResult;
    }

    public static boolean isNotActive(SupportGame game) {
        // Any status other than 1 counts as not active.
        return game.getStatus() != 1;
    }

    /**
     * Edits the list held by the resource in place through CollectionUtils.filterInPlace with
     * isNotActive, then returns the same Resource object. A null data list passes through
     * untouched.
     */
    public static Resource<List<SupportGame>> filterSupportGames(Resource<List<SupportGame>> resource) {
        List<SupportGame> games = resource.getData();
        if (games != null) {

            CollectionUtils.filterInPlace(games, game -> isNotActive(game));

        }
        return resource;
    }

    public LiveData<Resource<List<SupportGame>>> getSupportGames() {
        return supportGames;
    }

    /**
     * Only a SUCCESS replaces UserSession.supportGames. LOADING and ERROR keep the previous cache,
     * while a SUCCESS with null data stores null.
     */
    public static void cacheSupportGames(Resource<List<SupportGame>> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            List<SupportGame> games = resource.getData();
            UserSession.supportGames = games;
        }
    }

    public void loadSupportGames() {
        String uid = UserSession.instance.getUid();

        // repository.fetchSupportGames is called twice. The first LiveData feeds the UserSession
        // cache through an observer with no lifecycle, and the second feeds supportGamesResult for
        // the UI.
        LiveData<Resource<List<SupportGame>>> source = repository.fetchSupportGames(uid);
        source.observeForever(r -> cacheSupportGames(r));


        supportGamesResult.observeSource(repository.fetchSupportGames(uid));
    }

    public void loadTotalMessage() {

        String token = UserSession.instance.getToken();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getTotalMessage(token)
                .enqueue(new Callback<TotalMessage>() {
                    @Override
                    public void onResponse(Call<TotalMessage> call, Response<TotalMessage> response) {
                        // messageCallback must be set through setMessageCallback before this
                        // response arrives.
                        messageCallback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<TotalMessage> call, Throwable throwable) {
                        messageCallback.onError(throwable);
                    }

                });
    }

    public void setMessageCallback(MessageCallback callback) {
        this.messageCallback = callback;
    }

    public interface MessageCallback {
        void onSuccess(Response response);

        void onError(Throwable throwable);
    }

    public void updateShowGames() {
        String token = UserSession.instance.getToken();

        // "0" stands for an empty selection. A game counts when isshow is 1 and isfixed is not
        // "1". For example, shown games with ids 5 and 9 plus a fixed game with id 7 give "5,9",
        // and no qualifying game leaves "0".
        String showGameIds = "0";
        // UserSession.supportGames must already hold a list. A null cache, left by no successful
        // loadSupportGames or by a success with null data, throws here.
        int size = UserSession.supportGames.size();
        for (int i = 0; i < size; i++) {
            SupportGame supportGame = UserSession.supportGames.get(i);
            if (supportGame.getIsshow() == 1 && !supportGame.getIsfixed().equals("1")) {
                if (showGameIds.equals("0")) {
                    showGameIds = supportGame.getId();
                } else {
                    showGameIds = showGameIds + "," + supportGame.getId();
                }
            }
        }

        String uid = UserSession.instance.getUid();
        ApiService api = ApiClient.getInstance().create(ApiService.class);

        api.updateSupportGames(uid, showGameIds)
                .enqueue(new Callback<ApiState>() {
                    @Override
                    public void onResponse(Call<ApiState> call, Response<ApiState> response) {
                        // Code 1000 is treated as success. Any other code shows the server's msg
                        // as a toast, and a missing body or a network failure gives no feedback.
                        if (response.body() != null) {
                            ApiState apiState = response.body();
                            if (apiState.getCode() != 1000) {
                                ToastUtils.show(apiState.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiState> call, Throwable throwable) {

                    }
                });
    }

}
