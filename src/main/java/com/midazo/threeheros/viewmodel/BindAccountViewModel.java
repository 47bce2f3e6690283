/*
 * Logs in to a game account through the repository. Each auth result is tagged with the account
 * name and game it was requested for, so observers get auth data that already records which
 * account and game it belongs to. The tagging runs on every emission of the repository's LiveData.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.req.LoginGameParams;
import com.midazo.threeheros.data.res.Resource;

import app.resource.ResourceRepository;

public class BindAccountViewModel extends ViewModel {

    public final ResourceRepository repository;

    public BindAccountViewModel(ResourceRepository repository) {
        this.repository = repository;
    }

    /**
     * Changes the resource's data in place and returns the same resource. When data is null, as
     * with a loading or error resource, the resource is returned untouched.
     */
    public static Resource<GameAccountAuth> attachAccount(String account, SupportGame game, Resource<GameAccountAuth> resource) {
        if (resource.getData() != null) {
            resource.getData().setAccount(account);
            resource.getData().setGame(game);
        }
        return resource;
    }

    public LiveData<Resource<GameAccountAuth>> loginGame(String account, String pass, SupportGame game) {
        LoginGameParams params = new LoginGameParams(account, pass, game.getId());
        LiveData<Resource<GameAccountAuth>> original = repository.fetchGameAccountAuth(params);
        return Transformations.map(original, resource -> attachAccount(account, game, resource));
    }
}
