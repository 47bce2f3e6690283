package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;
import com.midazo.threeheros.viewmodel.MainViewModel;

import messages.MessageHelper;

public final class MyCenterFragmentFieldInjector {
    public static void injectViewModel(MyCenterFragment fragment, MainViewModel viewModel) {
        fragment.mainViewModel = viewModel;
    }

    public static void injectViewModelFactory(MyCenterFragment fragment, MessageHelper messageHelper) {
        fragment.messageHelper = messageHelper;
    }
}
