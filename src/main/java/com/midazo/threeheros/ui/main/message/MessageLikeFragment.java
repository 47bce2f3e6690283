/*
 * Lists like notifications in a pull-to-refresh RecyclerView. createViewBinding creates the view
 * model, and initViews binds this fragment as its callback. observeData and each swipe call
 * refresh, and the results come back through onLikeResult or onRefreshFailed. Both callbacks stop
 * the spinner. A null result shows a toast, and a non-null result replaces the adapter.
 */
package com.midazo.threeheros.ui.main.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.threeheros.data.message.LikeMessage;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.MessageLikeModel;

import adapter.LikeAdapter;

import binding.FragmentLikeBinding;

import base.BaseViewBindingFragment;

import androidx.navigation.NavController;

import app.util.ToastUtils;

public class MessageLikeFragment extends BaseViewBindingFragment<FragmentLikeBinding> implements MessageLikeModel.MessageLikeView {

    public NavController navigator;
    public MessageLikeModel viewModel;
    public LikeAdapter adapter;
    public MainViewModel mainViewModel;

    @Override
    public void observeData() {
        super.observeData();
        viewModel.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Raises the shared MainViewModel flag whenever this page's view is torn down.
        mainViewModel.messagePageDestroyed = true;
    }

    @Override
    public void initViews() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.navigateUp();
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The view is bound only once its listeners and layout manager are wired, and it comes
        // after the view model is created in createViewBinding.
        viewModel.bind(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }

    @Override
    public FragmentLikeBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {

        viewModel = createViewModel(MessageLikeModel.class);
        return FragmentLikeBinding.inflate(inflater, container, false);
    }

    public void showLikeMessages(LikeMessage messages) {
        // The adapter gets the host activity as its context rather than the fragment, and each
        // call replaces the previous adapter.
        adapter = new LikeAdapter(messages, getActivity());

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLikeResult(LikeMessage likeMessage) {
        binding.refreshLayout.setRefreshing(false);
        // A null result means there is nothing to list, so the current adapter is left in place
        // and a toast is shown.
        if (likeMessage == null) {
            ToastUtils.show("暂无消息列表");
        } else {
            showLikeMessages(likeMessage);
        }
    }

    @Override
    public void onRefreshFailed() {
        binding.refreshLayout.setRefreshing(false);
    }

}
