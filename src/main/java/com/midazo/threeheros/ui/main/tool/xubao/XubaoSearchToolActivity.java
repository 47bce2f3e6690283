/*
 * Hosts the xubao search screens in a navigation host, wires the back image to onBackPressed and
 * asks the view model to load roles once per onCreate. navController is exposed through
 * getNavController so fragments can navigate. It is set only after setContentView, because the
 * host fragment is found by the container id inside the inflated layout.
 */
package com.midazo.threeheros.ui.main.tool.xubao;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.midazo.threeheros.viewmodel.XubaoSearchViewModel;

import base.BaseActivity;

import app.ui.binding.FragmentHostBinding;

public class XubaoSearchToolActivity extends BaseActivity {

  public FragmentHostBinding binding;
  public NavController navController;

  public XubaoSearchViewModel viewModel;

  public NavController getNavController() {
    return navController;
  }

  private void onBackClicked(View v) {
    onBackPressed();
  }

  public final void setupBackButton() {
    binding.imageView.setOnClickListener(this::onBackClicked);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    viewModel = getViewModel(XubaoSearchViewModel.class);
    binding = FragmentHostBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    final NavHostFragment hostFragment =
        (NavHostFragment)
            getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
    navController = hostFragment.getNavController();
    setupBackButton();

    viewModel.loadRoles();
  }
}
