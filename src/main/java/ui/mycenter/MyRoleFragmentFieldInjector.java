package ui.mycenter;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.mycenter.MyRoleFragment;
import com.midazo.threeheros.viewmodel.MainViewModel;

import java.util.List;

import messages.MessageHelper;

public final class MyRoleFragmentFieldInjector {

    public static void injectLiveData(MyRoleFragment fragment, LiveData<Resource<List<SupportGame>>> supportGamesLiveData) {
        fragment.games = supportGamesLiveData;
    }

    public static void injectViewModel(MyRoleFragment fragment, MainViewModel viewModel) {
        fragment.mainViewModel = viewModel;
    }

    public static void injectViewModelFactory(MyRoleFragment fragment, MessageHelper messageHelper) {
        fragment.imageLoader = messageHelper;
    }
}
