/*
 * Pages through home guide lists from the repository and feeds each page's Resource into one
 * MediatorLiveData. The loading and noMore flags gate loadMore, so only one page request is active
 * at a time and paging stops after an empty page.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.home.circle.HomeGuide;
import com.midazo.threeheros.data.res.Resource;

import java.util.List;

import app.resource.ResourceRepository;

import app.util.AppExecutors;

public class HomeCircleViewModel extends ViewModel {
    public int page = 1;
    public boolean loading;
    public boolean noMore;
    public final ResourceRepository repository;
    public final MediatorLiveData<Resource<List<HomeGuide>>> guides = new MediatorLiveData<>();

    public HomeCircleViewModel(ResourceRepository repository) {
        this.repository = repository;
    }

    public void loadMore() {
        if (noMore) return;
        if (loading) return;
        loading = true;
        // Pre-increment: with page starting at 1, the first call requests page 2.
        LiveData<Resource<List<HomeGuide>>> original = repository.fetchHomeGuides(++page);
        guides.addSource(original, resource -> handleResult(original, resource));
    }

    private void handleResult(LiveData<Resource<List<HomeGuide>>> original, Resource<List<HomeGuide>> resource) {
        switch (resource.getStatus()) {
            // Falls through into SUCCESS. An error still removes the source but leaves loading
            // true, which blocks loadMore until resetLoading runs 5000 ms later.
            case ERROR:
                AppExecutors.getInstance().mainHandler().postDelayed(this::resetLoading, 5000);
            case SUCCESS:
                // Only an empty list ends paging; null data leaves noMore unchanged.
                if (resource.getData() != null && resource.getData().isEmpty()) {
                    noMore = true;
                }
                guides.removeSource(original);
                loading = resource.getStatus() == Resource.Status.ERROR;
                break;
        }
        // Runs for every status, so loading emissions reach observers too, not only the final
        // result.
        guides.setValue(resource);
    }

    private void resetLoading() {
        loading = false;
    }
}
