/*
 * Exposes the tool list as a ResultLiveData that loadTools connects to the repository's fetchTools
 * result; callers observe it through getToolsResult.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceRepository;
import app.resource.ResultLiveData;
import app.viewmodel.NonNullLiveData;

import com.midazo.threeheros.data.ToolsInfo;

import java.util.ArrayList;
import java.util.List;

public class ToolsViewModel extends ViewModel {
    public final ResourceRepository repository;
    public final ResultLiveData<List<ToolsInfo>> toolsResult;

    public ToolsViewModel(ResourceRepository repository) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new NonNullLiveData<>(new ArrayList<>());
        this.repository = repository;
        toolsResult = new ResultLiveData<>();
    }

    public ResultLiveData<List<ToolsInfo>> getToolsResult() {
        return toolsResult;
    }

    /**
     * Each call hands a fresh repository LiveData to toolsResult; nothing is cached here.
     */
    public void loadTools() {
        toolsResult.observeSource(repository.fetchTools());
    }
}
