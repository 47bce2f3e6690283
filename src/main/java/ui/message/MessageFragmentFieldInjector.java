package ui.message;

import androidx.navigation.NavController;

import com.midazo.threeheros.ui.main.message.MessageFragment;
import com.midazo.threeheros.viewmodel.MainViewModel;

public final class MessageFragmentFieldInjector {
    public static void injectMainViewModel(MessageFragment fragment, MainViewModel viewModel) {
        fragment.mainViewModel = viewModel;
    }

    public static void injectController(MessageFragment fragment, NavController navController) {
        fragment.navController = navController;
    }
}
