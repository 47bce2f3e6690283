/*
 * Shows the full list of system messages. When the binding is created, the model is fetched and
 * this fragment registers as its listener. observeData starts the first load, and each
 * swipe-to-refresh calls loadSystemMessage again. Every result, success or error, first stops the
 * refresh spinner; then a non-null "messageSystem" payload replaces the adapter. Tearing down the
 * view sets the main view model's refresh flag.
 */
package com.midazo.threeheros.ui.main.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.navigation.NavController;

import app.adapter.SystemMessageAdapter2;

import base.BaseListFragment;

import com.midazo.threeheros.data.message.SystemMessage;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.MessageSystemModel;

import databinding.MessageSystemListBinding;

public class MessageSystemListFragment extends BaseListFragment<MessageSystemListBinding> implements MessageSystemModel.MessageSystemListener {
    public MessageSystemModel systemModel;
    public SystemMessageAdapter2 adapter;
    public MainViewModel mainViewModel;
    public NavController navController;

    @Override
    public MessageSystemListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        systemModel=getViewModel(MessageSystemModel.class);
        systemModel.setListener(this);
        return MessageSystemListBinding.inflate(inflater,container,false);
    }

    @Override
    public void initViews() {
        binding.backImage.setOnClickListener(v->navController.navigateUp());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                systemModel.loadSystemMessage();
            }
        });

    }

    @Override
    public void observeData() {
        // The base observation runs first, then the initial load, so the list fills without a
        // manual swipe.
        super.observeData();
        systemModel.loadSystemMessage();
    }

    @Override
    public void onSuccess(String key, Object data) {
        // The spinner stops before the key is checked, so every completed request ends the refresh
        // indicator whatever its key or payload.
        binding.swipeRefresh.setRefreshing(false);
        switch(key){
            case "messageSystem":
                if(data!=null){
                    showSystemMessages((SystemMessage)data);
                }
                break;
        }
    }

    @Override
    public void onError(String key) {
        // Errors do nothing else, so a failed refresh just stops the spinner and keeps the current
        // list.
        binding.swipeRefresh.setRefreshing(false);
        switch(key){
            case "messageSystem":
                break;
        }
    }

    public void showSystemMessages(SystemMessage message){
        // A new adapter replaces the old one, and with it the whole list.
        adapter=new SystemMessageAdapter2(message);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because this runs in onDestroyView, the flag is set each time the view is torn down,
        // including when the fragment instance stays on the back stack.
        mainViewModel.needRefresh=true;
    }
}
