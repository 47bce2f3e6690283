/*
 * Keeps one ResultLiveData per game id, so a game's page data can be observed before or after it
 * is loaded. loadGamePage points the cached holder at a fresh repository request, and getGamePage
 * returns that same holder, so observers keep receiving data across reloads.
 */
package com.midazo.threeheros.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.home.game.GamePageData;
import com.midazo.threeheros.data.res.Resource;

import java.util.HashMap;
import java.util.Map;

import app.resource.ResourceRepository;
import app.resource.ResultLiveData;

public class HomeGameCommonViewModel extends ViewModel {
    public final ResourceRepository repository;
    public final Map<String, ResultLiveData<GamePageData>> cache = new HashMap<>();

    public HomeGameCommonViewModel(ResourceRepository repository) {
        this.repository = repository;
    }

    public void loadGamePage(String gid) {
        // An empty or null id is ignored, and no holder is created for it.
        if (TextUtils.isEmpty(gid)) return;
        ResultLiveData<GamePageData> source = getOrCreateSource(gid);
        source.observeSource(repository.fetchGamePage(gid));
    }

    public LiveData<Resource<GamePageData>> getGamePage(String gid) {
        return getOrCreateSource(gid);
    }

    /**
     * Creates a holder lazily on first use. HashMap accepts a null key, so getGamePage(null)
     * returns a holder that loadGamePage never feeds.
     */
    public final ResultLiveData<GamePageData> getOrCreateSource(String key) {
        ResultLiveData<GamePageData> source = cache.get(key);
        if (source == null) {
            source = new ResultLiveData<>();
            cache.put(key, source);
        }
        return source;
    }
}
