/*
 * Static helper that gives a GameNewsFragment its HomeGameCommonViewModel by assigning the
 * fragment's commonViewModel field.
 */
package app.home;

import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;

public final class HomeGameCommonInjector {
    public static void injectViewModel(GameNewsFragment fragment, HomeGameCommonViewModel viewModel) {
        fragment.commonViewModel = viewModel;
    }
}
