package com.midazo.threeheros.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;
import app.resource.ResultLiveData;
import app.resource.VersionedResultLiveData;

import com.midazo.threeheros.data.BindableRole;
import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.GameServer;
import com.midazo.threeheros.data.GameToken;
import com.midazo.threeheros.data.ServerInfo;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.req.BindRoleParams;
import com.midazo.threeheros.data.req.GetGameServerParams;
import com.midazo.threeheros.data.req.GetGameTokenParams;
import com.midazo.threeheros.data.req.GetRoleParams;
import com.midazo.threeheros.data.req.UnbindRoleParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the role detail steps: game token, server list, bindable roles, bind and unbind. Several
 * calls depend on role, auth or serverId being set by an earlier call.
 */
public class RoleDetailViewModel extends ViewModel {
    public final ResourceRepository repository;
    public final ResultLiveData<GameToken> tokenResult = new ResultLiveData<>();
    public final ResultLiveData<GameServer> serverRequest = new ResultLiveData<>();
    public final LiveData<Resource<GameServer>> serverResult;
    public final VersionedResultLiveData<BindableRole> bindableTrigger = new VersionedResultLiveData<>();
    public final Observer<Resource<BindableRole>> bindableObserver;
    public final MutableLiveData<List<BindableRole.RoleInfo>> roleInfoList = new MutableLiveData<>();
    public final ResultLiveData<ApiState> bindResult = new ResultLiveData<>();
    public final ResultLiveData<ApiState> unbindResult = new ResultLiveData<>();

    public GameRole role;
    public GameAccountAuth auth;

    public String serverId;
    public BindableRole.RoleInfo selectedRole;

    public RoleDetailViewModel(ResourceRepository repository) {
        this.repository = repository;
        // sortServers runs on every server emission. It reorders only after fetchGameToken has set
        // role.
        serverResult = Transformations.map(serverRequest, this::sortServers);
        bindableObserver = this::sortRoles;
        // observeForever keeps roleInfoList updated without a lifecycle owner. onCleared removes
        // the observer again.
        bindableTrigger.observeForever(bindableObserver);
    }

    // Moves the role's current server to the front of the list
    private Resource sortServers(Resource<GameServer> source) {
        // Swaps rather than shifts, editing the source's own list in place. For example, [A, B, C]
        // with the role on C becomes [C, B, A].
        if (source.getData() == null || source.getData().getServerInfoList() == null) {
            return source;
        }


        final List<ServerInfo> infoList = source.getData().getServerInfoList();
        final int size = infoList.size();
        // With no role or an empty list, the order is left as it came.
        if (role == null || size <= 0) {
            return source;
        }

        final ServerInfo defaultInfo = infoList.get(0);
        for (int i = 0; i < size; i++) {
            final ServerInfo info = infoList.get(i);
            if (TextUtils.equals(info.getId(), role.getServerId())) {
                infoList.set(i, defaultInfo);
                infoList.set(0, info);
                return source;
            }
        }

        return source;
    }

    // Moves the character matching the current role's name to the front of the list
    private void sortRoles(Resource<BindableRole> source) {
        // Missing data publishes an empty list rather than null, so observers can always iterate.
        if (source.getData() == null || source.getData().getRoleInfo() == null) {
            roleInfoList.setValue(new ArrayList<>());
            return;
        }


        final List<BindableRole.RoleInfo> infoList = source.getData().getRoleInfo();
        final int size = infoList.size();

        if (role != null && size > 0) {
            final BindableRole.RoleInfo defaultInfo = infoList.get(0);
            for (int i = 0; i < size; i++) {
                final BindableRole.RoleInfo info = infoList.get(i);
                // Only the first name match is moved, using the same swap as sortServers.
                if (TextUtils.equals(role.getName(), info.getName())) {
                    infoList.set(i, defaultInfo);
                    infoList.set(0, info);
                    break;
                }
            }
        }

        roleInfoList.setValue(infoList);
    }

    /**
     * auth is stored only on success. The resource itself passes through unchanged, so observers
     * still see loading and error states.
     */
    private Resource buildGameAccountAuth(GameRole role, SupportGame game, Resource<GameToken> source) {
        if (source.getStatus() == Resource.Status.SUCCESS) {
            auth = new GameAccountAuth(source.getData().getGameToken(), role.getAccount(), game);
        }

        return source;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        bindableTrigger.removeObserver(bindableObserver);
    }

    public ResultLiveData<ApiState> getBindResult() {
        return bindResult;
    }

    public LiveData<List<BindableRole.RoleInfo>> getRoleInfoList() {
        return roleInfoList;
    }

    public GameAccountAuth getAuth() {
        return auth;
    }

    public ResultLiveData<GameToken> getTokenResult() {
        return tokenResult;
    }

    public LiveData<Resource<GameServer>> getServerResult() {
        return serverResult;
    }

    public ResultLiveData<ApiState> getUnbindResult() {
        return unbindResult;
    }

    /**
     * Returns the message for the first missing choice, server before role, or null when both are
     * set.
     */
    public String validateSelection() {
        if (serverId == null) {
            return "请选择区服";
        }

        if (selectedRole == null) {
            return "请选择角色";
        }

        return null;
    }

    public void bindRole() {
        // Returns without a request when either is missing. serverId is covered by
        // validateSelection.
        if (auth == null || selectedRole == null) {
            return;
        }

        final BindRoleParams params = new BindRoleParams()
                .setAppToken(UserSession.INSTANCE.getToken())
                .setGameToken(auth.getToken())
                .setGid(auth.getGame().getId())
                .setSid(serverId)
                .setRoleid(selectedRole.getRoleid())
                .setName(selectedRole.getName())
                .setRoleLevel(selectedRole.getLevel());

        bindResult.observeSource(repository.bindRole(params));
    }

    public void fetchGameToken(GameRole role, SupportGame game) {
        // The stored role is what sortServers, sortRoles and unbindRole read later.
        this.role = role;

        LiveData<Resource<GameToken>> tokenSource =
                Transformations.map(repository.fetchGameToken(new GetGameTokenParams(UserSession.INSTANCE.getToken(), role.getRoleId())),
                        resource -> buildGameAccountAuth(role, game, resource)
                );

        tokenResult.observeSource(tokenSource);
    }

    public void fetchRole(String gid, String sid) {
        // Recorded before the request so bindRole sends the server these roles were fetched for.
        serverId = sid;
        final GetRoleParams params = new GetRoleParams(gid, sid);

        bindableTrigger.observeSource(repository.fetchBindableRole(params));
    }

    public void fetchServers(String gid) {
        final GetGameServerParams params = new GetGameServerParams(gid);

        serverRequest.observeSource(repository.fetchGameServer(params));
    }

    public void unbindRole() {
        // auth is not sent, but the unbind still requires it to be present.
        if (auth == null) {
            return;
        }

        if (role == null) {
            return;
        }

        final UnbindRoleParams params = new UnbindRoleParams()
                .setAppToken(UserSession.INSTANCE.getToken())
                .setRoleId(role.getRoleId());


        unbindResult.observeSource(repository.unbindRole(params));
    }

    public void setAuth(GameAccountAuth auth) {
        this.auth = auth;
    }

    public void setSelectedRole(BindableRole.RoleInfo selectedRole) {
        this.selectedRole = selectedRole;
    }
}
