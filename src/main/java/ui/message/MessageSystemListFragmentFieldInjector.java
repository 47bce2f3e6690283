package ui.message;

import androidx.navigation.NavController;

import com.midazo.threeheros.ui.main.message.MessageSystemListFragment;
import com.midazo.threeheros.viewmodel.MainViewModel;

public final class MessageSystemListFragmentFieldInjector {
    public static void injectController(MessageSystemListFragment fragment, NavController navController) {
        fragment.navController = navController;
    }

    public static void injectMainViewModel(MessageSystemListFragment fragment, MainViewModel viewModel) {
        fragment.mainViewModel = viewModel;
    }
}
