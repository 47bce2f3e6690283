/*
 * Shows the games held by the view model and reloads role data when the view is created and
 * whenever a launched screen returns. viewModel is assigned in createViewBinding, and initViews
 * and observeData read it, so they depend on running after that call. Tapping a game opens
 * MyRoleActivity through the host activity with request code 10, and the host forwards the result
 * back here.
 */
package com.midazo.threeheros.ui.main.tool.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.mycenter.MyRoleActivity;
import com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel;

import java.util.List;

import app.adapter.GameAdapter;

import base.BaseViewBindingFragment;

import app.ui.binding.RelativeRecyclerBinding;

import app.util.ToastUtils;

public class OfflineNotifyFragment extends BaseViewBindingFragment<RelativeRecyclerBinding> {

  public OfflineNotifyToolViewModel viewModel;
  public GameAdapter adapter;

  private void onBackClicked(View v) {
    requireActivity().onBackPressed();
  }

  private void handleResource(Resource res) {
    switch (res.getStatus()) {
      default:
        break;
      case SUCCESS:
        // The data is cast to a raw List, and each success replaces the adapter's games; statuses
        // other than SUCCESS and ERROR are ignored.
        adapter.setGames((List) res.getData());
        break;
      case ERROR:
        ToastUtils.show(res.getMessage());
        break;
    }
  }

  @Override
  public void observeData() {
    viewModel.getResult().observe(this, res -> handleResource(res));
  }

  @Override
  public void initViews() {
    binding.image.setOnClickListener(this::onBackClicked);
    adapter = new GameAdapter(this, viewModel);
    binding.list.setAdapter(adapter);
    adapter.setListener(gameInfo -> {
      Intent intent = new Intent(getActivity(), MyRoleActivity.class);
      intent.putExtra("gameInfo", gameInfo);
      // Started from the activity rather than the fragment, so the result reaches the activity's
      // onActivityResult, which passes it back to this fragment.
      getActivity().startActivityForResult(intent, 10);
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reloads regardless of request or result code.
    viewModel.loadRoles();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.loadRoles();
  }

  @Override
  public RelativeRecyclerBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    viewModel = getViewModel(OfflineNotifyToolViewModel.class);
    return RelativeRecyclerBinding.inflate(inflater);
  }
}
