package ui.tool;

import com.midazo.threeheros.ui.main.tool.ToolFragment;
import com.midazo.threeheros.viewmodel.MainViewModel;

public final class ToolFragmentFieldInjector {
    public static void injectMainViewModel(ToolFragment fragment, MainViewModel viewModel) {
        fragment.mainViewModel = viewModel;
    }
}
