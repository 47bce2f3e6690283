/*
 * Sets a HomeGameFragment's gameCommonViewModel field to the given view model, and nothing else.
 */
package app.home;

import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;

public final class HomeGameFieldInjector {
  public static void injectViewModel(HomeGameFragment fragment,
      HomeGameCommonViewModel viewModel) {
    fragment.gameCommonViewModel = viewModel;
  }
}
