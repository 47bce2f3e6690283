/*
 * Sets a HomeTabFragment's homeViewModel field to the given HomeViewModel, and nothing more.
 */
package app.home;

import com.midazo.threeheros.viewmodel.HomeViewModel;

public final class HomeTabFieldInjector {
  public static void injectViewModel(HomeTabFragment fragment,
      HomeViewModel viewModel) {
    fragment.homeViewModel = viewModel;
  }
}
