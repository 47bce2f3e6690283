/*
 * Lists discussion messages in a pull-to-refresh RecyclerView. The view model is created and bound
 * in createViewBinding, before the binding exists. observeData triggers the first refresh, and
 * each swipe triggers another. Results arrive through onResult, which stops the spinner and then
 * either shows a toast for empty data or replaces the adapter.
 */
package com.midazo.threeheros.ui.main.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.threeheros.data.message.DiscussMessage;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.MessgaeDiscussViewModel;

import adapter.DiscussAdapter;

import binding.FragmentDiscussBinding;

import base.BaseViewBindingFragment;

import com.midazo.threeheros.data.res.Resource;

import androidx.navigation.NavController;

import app.util.ToastUtils;

public class MessageDiscussFragment extends BaseViewBindingFragment<FragmentDiscussBinding> implements MessgaeDiscussViewModel.MessageDiscussView {

    public MessgaeDiscussViewModel viewModel;
    public DiscussAdapter adapter;
    public NavController navigator;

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
        binding.back.setOnClickListener(this::onBackClicked);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
    }

    private void onBackClicked(View view) {
        navigator.navigateUp();
    }

    @Override
    public FragmentDiscussBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Binding the callback here means results can only arrive after this point, but the views
        // are not set up until initViews.
        viewModel = createViewModel(MessgaeDiscussViewModel.class);
        viewModel.bind(this);

        return FragmentDiscussBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResult(Resource resource) {
        // The spinner is stopped first, so it also clears when the toast path is taken.
        binding.refreshLayout.setRefreshing(false);
        if (resource.getData() == null) {
            ToastUtils.show("暂无评论");

        } else {
            showDiscussMessages((DiscussMessage) resource.getData());
        }
    }

    @Override
    public void onRefreshFailed() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Each result builds a new adapter instead of updating the existing one.
     */
    public void showDiscussMessages(DiscussMessage messages) {
        adapter = new DiscussAdapter(messages, this);

        binding.recyclerView.setAdapter(adapter);
    }
}
