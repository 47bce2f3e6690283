/*
 * Sets the commonViewModel field of a HomeGameDynamicListFragment to the view model passed in, and
 * nothing else.
 */
package app.home;

import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;

public final class GameDiscussionFieldInjector {
  public static void injectViewModel(HomeGameDynamicListFragment fragment,
      HomeGameCommonViewModel viewModel) {
    fragment.commonViewModel = viewModel;
  }
}
