/*
 * Hosts the offline-notify screens in a navigation host and hands the supported games from
 * UserSession to the activity's view model. Results from screens launched by this activity are
 * passed on to the host's primary navigation fragment, which is how the game list learns that the
 * role screen has closed.
 */
package com.midazo.threeheros.ui.main.tool.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel;

import java.util.List;

import base.BaseActivity;

import app.injection.UserSession;

import app.ui.binding.FragmentContainerBinding;

public class OfflineNotifyToolActivity extends BaseActivity {

  public FragmentContainerBinding binding;
  public NavController navController;
  public OfflineNotifyToolViewModel viewModel;

  public NavController getNavController() {
    return navController;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer)
        .getChildFragmentManager()
        .getPrimaryNavigationFragment()
        .onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final List<SupportGame> games = UserSession.supportGames;
    // With no game list the activity finishes before inflating anything, so binding, navController
    // and viewModel stay null.
    if (games == null) {
      finish();
      return;
    }
    viewModel = getViewModel(OfflineNotifyToolViewModel.class);

    binding = FragmentContainerBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());

    // The host fragment is looked up by the container id only after setContentView, because it
    // lives in the inflated layout.
    NavHostFragment navHostFragment =
        (NavHostFragment)
            getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
    navController = navHostFragment.getNavController();
    viewModel.setGames(games);
  }
}
