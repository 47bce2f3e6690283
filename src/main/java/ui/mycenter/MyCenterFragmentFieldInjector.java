/*
 * Static setters that assign a MainViewModel and a NavController directly to MyCenterFragment's
 * public fields.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;
import com.midazo.threeheros.viewmodel.MainViewModel;

import androidx.navigation.NavController;

public final class MyCenterFragmentFieldInjector {
    public static void injectMainViewModel(MyCenterFragment fragment, MainViewModel viewModel) {
        fragment.mainViewModel = viewModel;
    }

    public static void injectController(MyCenterFragment fragment, NavController messageHelper) {
        // Stores the NavController in the fragment's messageHelper field.
        fragment.messageHelper = messageHelper;
    }
}
