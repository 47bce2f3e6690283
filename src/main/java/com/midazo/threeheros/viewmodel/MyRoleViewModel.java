/*
 * Merges two asynchronous Resource streams, the supported games and the user's roles, into one
 * Resource holding a GameAndRole per game. Both streams feed the result mediator, and every change
 * recomputes combineGamesAndRoles from the latest value of each source. setGameSource must be
 * called before roles arrive, because the combine step reads gameSource directly.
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
import com.midazo.threeheros.data.res.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.SignUtils;

public class MyRoleViewModel extends ViewModel {
    public final ResourceRepository repository;
    public final ResultLiveData<RoleList> roleSource = new ResultLiveData<>();
    public final MediatorLiveData<Resource<List<GameAndRole>>> result = new MediatorLiveData<>();
    public LiveData<Resource<List<SupportGame>>> gameSource;
    public int gameIndex,roleIndex;
    public boolean refreshPending = true;
    /**
     * Last status published from the game path; it starts null, so the first game update is always
     * published.
     */
    public Resource.Status lastStatus;

    public MyRoleViewModel(ResourceRepository repository) {
        this.repository = repository;
        result.addSource(roleSource, this::onRoleChanged);
    }

    /**
     * Game updates are deduplicated by status: a second game emission while still LOADING
     * publishes nothing, whereas a role update always publishes.
     */
    private void onStatusChanged(Resource<List<SupportGame>> status) {
        Resource<List<GameAndRole>> resource = combineGamesAndRoles();
        // Only publish when the combined status changes
        if (resource.getStatus() == lastStatus) {
            return;
        }

        lastStatus = resource.getStatus();
        result.setValue(resource);
    }

    private void onRoleChanged(Resource<RoleList> status) {
        result.setValue(combineGamesAndRoles());
    }

    /**
     * Only the first source is attached and later calls are ignored, so result never listens to
     * two game streams.
     */
    public void setGameSource(LiveData<Resource<List<SupportGame>>> source) {
        if (gameSource != null) {
            return;
        }

        gameSource = source;
        result.addSource(source, this::onStatusChanged);
    }

    public LiveData<Resource<List<GameAndRole>>> getResult() {
        return result;
    }

    /**
     * The signature covers "apptoken=" plus the token plus a fixed suffix; roleSource then takes
     * the repository LiveData, and its changes reach onRoleChanged through result.
     */
    public void loadRoles() {
        final String token = UserSession.INSTANCE.getToken();
        final String sign = SignUtils.sign("apptoken=" + token + "SIGN_SALT_PLACEHOLDER");
        roleSource.observeSource(repository.fetchRoleList(token, sign));
    }

    /**
     * Precedence: no game value gives LOADING, then a failed game list, then a failed role list
     * gives ERROR with that message; only both SUCCESS yields data, anything else is LOADING.
     * roleSource must already hold a value.
     */
    public final Resource<List<GameAndRole>> combineGamesAndRoles() {
        Resource<List<SupportGame>> statusGames = gameSource.getValue();
        Resource<RoleList> statusRoles = roleSource.getValue();

        if (statusGames == null) {
            return new Resource<>(Resource.Status.LOADING, null, null);
        }

        if (statusGames.isFailed()) {
            return new Resource<>(Resource.Status.ERROR, null, statusGames.getMessage());
        }

        if (statusRoles.isFailed()) {
            return new Resource<>(Resource.Status.ERROR, null, statusRoles.getMessage());
        }

        if (statusGames.getStatus() == Resource.Status.SUCCESS && statusRoles.getStatus() == Resource.Status.SUCCESS) {
            final List<GameAndRole> combined = new ArrayList<>();
            // Roles are looked up by game id, keeping the game list's order; a game with no map
            // entry gets null roles.
            final Map<String, List<GameRole>> roles = statusRoles.getData().getRoles();
            for (SupportGame game : statusGames.getData()) {
                combined.add(new GameAndRole().setGame(game).setRoles(roles.get(game.getId())));
            }

            return new Resource<>(Resource.Status.SUCCESS, combined, null);
        }

        return new Resource<>(Resource.Status.LOADING, null, null);
    }
}
