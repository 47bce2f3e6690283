/*
 * Loads the home index through the repository and exposes it as one long-lived ResultLiveData.
 * Each load() passes a fresh repository.fetchHomeIndex() LiveData to indexResult.observeSource, so
 * the UI can observe getIndexLiveData once and still see every reload.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.ViewModel;

import app.resource.ResourceRepository;
import app.resource.ResultLiveData;

import com.midazo.threeheros.data.home.circle.HomeIndexData;

public class HomeViewModel extends ViewModel {

    public final ResourceRepository repository;

    public final ResultLiveData<HomeIndexData> indexResult;


    public HomeViewModel(ResourceRepository repository) {
        new ResultLiveData<>();
        indexResult = new ResultLiveData<>();
        this.repository = repository;
    }

    public ResultLiveData<HomeIndexData> getIndexLiveData() {
        return indexResult;
    }

    public void load() {
        indexResult.observeSource(repository.fetchHomeIndex());
    }
}
