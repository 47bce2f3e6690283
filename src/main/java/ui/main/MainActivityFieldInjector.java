package ui.main;

import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.viewmodel.MainViewModel;

public final class MainActivityFieldInjector {
    public static void injectMainViewModel(MainActivity activity, MainViewModel viewModel) {
        activity.mainViewModel = viewModel;
    }
}
