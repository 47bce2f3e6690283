/*
 * Pages through news items for the game in gameId and feeds each page's Resource into one
 * MediatorLiveData. loading and noMore gate loadMore, and each page request's source is removed
 * once it succeeds or fails.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.home.circle.HomeNews;
import com.midazo.threeheros.data.res.Resource;

import java.util.List;

import app.resource.ResourceRepository;

import app.util.AppExecutors;

public class HomeGameNewsViewModel extends ViewModel {
    public final ResourceRepository repository;

    public HomeGameNewsViewModel(ResourceRepository repository) {
        this.repository = repository;
    }

    public String gameId;
    public int page = 1;
    public boolean loading;
    public boolean noMore;
    public final MediatorLiveData<Resource<List<HomeNews>>> news = new MediatorLiveData<>();

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public LiveData<Resource<List<HomeNews>>> getNews() {
        return news;
    }

    public void loadMore() {
        if (noMore) return;
        if (loading) return;
        loading = true;
        // Pre-increment: with page at 1, the first call asks for page 2. gameId is read at this
        // point, so it must be set first.
        LiveData<Resource<List<HomeNews>>> original = repository.fetchHomeNews(gameId, ++page);
        news.addSource(original, resource -> handleResult(original, resource));
    }

    private void handleResult(LiveData<Resource<List<HomeNews>>> original, Resource<List<HomeNews>> resource) {
        switch (resource.getStatus()) {
            // Falls through into SUCCESS, so the source is removed either way. After an error,
            // loading stays true until resetLoading runs on the main handler 5000 ms later.
            case ERROR:
                AppExecutors.getInstance().mainHandler().postDelayed(this::resetLoading, 5000);
            case SUCCESS:
                // Only an empty list ends paging; null data leaves noMore false.
                if (resource.getData() != null && resource.getData().isEmpty()) {
                    noMore = true;
                }
                news.removeSource(original);
                loading = resource.getStatus() == Resource.Status.ERROR;
                break;
        }
        // Runs for every status, so observers also see loading emissions.
        news.setValue(resource);
    }

    private void resetLoading() {
        loading = false;
    }
}
