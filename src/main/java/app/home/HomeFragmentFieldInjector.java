package app.home;

import com.midazo.threeheros.ui.main.home.HomeFragment;
import com.midazo.threeheros.viewmodel.HomeViewModel;
import com.midazo.threeheros.viewmodel.MainViewModel;

import dagger.Lazy;

public final class HomeFragmentFieldInjector {
  public static void injectMainViewModel(HomeFragment fragment, MainViewModel viewModel) {
    fragment.mainViewModel = viewModel;
  }

  public static void injectHomeViewModel(HomeFragment fragment, Lazy<HomeViewModel> viewModel) {
    fragment.homeViewModelProvider = viewModel;
  }
}
