/*
 * Builds a GameAndRole list for the offline-notify tool from a game list the caller supplies and
 * the role list fetched from the repository, and sends on/off switches per role. Role emissions
 * reach result through onRoleChanged, which rebuilds the combined list. setGames must be called
 * before roles succeed, since the games field is iterated without a null check.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.injection.UserSession;
import app.resource.ResourceRepository;
import app.resource.ResultLiveData;

import com.midazo.threeheros.data.GameAndRole;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.RoleList;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.req.SwitchOfflineNotifyParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.SignUtils;

public class OfflineNotifyToolViewModel extends ViewModel {
    public final ResourceRepository repository;
    public final ResultLiveData<RoleList> roleSource = new ResultLiveData<>();
    public final MediatorLiveData<Resource<List<GameAndRole>>> result = new MediatorLiveData<>();

    public List<SupportGame> games;

    public OfflineNotifyToolViewModel(ResourceRepository repository) {
        this.repository = repository;
        result.addSource(roleSource, this::onRoleChanged);
    }

    private void onRoleChanged(Resource<RoleList> status) {
        result.setValue(combineGamesAndRoles());
    }

    public LiveData<Resource<List<GameAndRole>>> getResult() {
        return result;
    }

    public List<SupportGame> getGames() {
        return games;
    }

    public void loadRoles() {
        final String token = UserSession.INSTANCE.getToken();
        final String sign = SignUtils.sign("apptoken=" + token + "SIGN_SALT_PLACEHOLDER");

        roleSource.observeSource(repository.fetchRoleList(token, sign));
    }

    /**
     * The flag is sent as "1" for open and "0" for closed; the returned LiveData comes straight
     * from the repository and does not pass through result.
     */
    public LiveData<Resource<ApiState>> switchOfflineNotify(String roleId, boolean open) {
        SwitchOfflineNotifyParams params = new SwitchOfflineNotifyParams()
                .setAppToken(UserSession.INSTANCE.getToken())
                .setOpen(open ? "1" : "0")
                .setRoleId(roleId);


        return repository.switchOfflineNotify(params);
    }

    public void setGames(List<SupportGame> games) {
        this.games = games;
    }

    /**
     * Status here follows the roles alone: SUCCESS pairs each game with roles.get(game id), which
     * is null when the map has no entry, and any other status is passed on with its message and no
     * data.
     */
    public final Resource<List<GameAndRole>> combineGamesAndRoles() {
        Resource<RoleList> statusRoles = roleSource.getValue();
        if (statusRoles.getStatus() == Resource.Status.SUCCESS) {
            final List<GameAndRole> combined = new ArrayList<>();
            final Map<String, List<GameRole>> roles = statusRoles.getData().getRoles();
            for (SupportGame game : games) {
                combined.add(new GameAndRole().setGame(game).setRoles(roles.get(game.getId())));
            }

            return new Resource<>(Resource.Status.SUCCESS, combined, null);
        }

        return new Resource<>(statusRoles.getStatus(), null, statusRoles.getMessage());
    }
}
