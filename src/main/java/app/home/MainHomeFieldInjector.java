/*
 * Two static setters that assign a HomeViewModel and a MainViewModel to a HomeCircleFragment's
 * homeViewModel and mainViewModel fields.
 */
package app.home;

import com.midazo.threeheros.ui.main.home.HomeCircleFragment;
import com.midazo.threeheros.viewmodel.HomeViewModel;
import com.midazo.threeheros.viewmodel.MainViewModel;

public final class MainHomeFieldInjector {
  public static void injectHomeViewModel(HomeCircleFragment fragment,
      HomeViewModel viewModel) {
    fragment.homeViewModel = viewModel;
  }

  public static void injectMainViewModel(HomeCircleFragment fragment,
      MainViewModel viewModel) {
    fragment.mainViewModel = viewModel;
  }
}
