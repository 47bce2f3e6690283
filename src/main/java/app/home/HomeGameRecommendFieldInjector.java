/*
 * Sets a HomeGameRecommendFragment's gameCommonViewModel field to the given view model, and
 * nothing else.
 */
package app.home;

import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;

public final class HomeGameRecommendFieldInjector {
  public static void injectViewModel(HomeGameRecommendFragment fragment,
      HomeGameCommonViewModel viewModel) {
    fragment.gameCommonViewModel = viewModel;
  }
}
