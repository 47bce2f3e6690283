/*
 * Static setters that assign the support-games LiveData, a MainViewModel and a NavController
 * directly to MyRoleFragment's public fields.
 */
package ui.mycenter;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.mycenter.MyRoleFragment;
import com.midazo.threeheros.viewmodel.MainViewModel;

import java.util.List;

import androidx.navigation.NavController;

public final class MyRoleFragmentFieldInjector {

    public static void injectSupportGames(MyRoleFragment fragment, LiveData<Resource<List<SupportGame>>> supportGamesLiveData) {
        // The LiveData reference itself is stored, so the fragment observes the same Resource
        // stream the caller holds.
        fragment.games = supportGamesLiveData;
    }

    public static void injectMainViewModel(MyRoleFragment fragment, MainViewModel viewModel) {
        fragment.mainViewModel = viewModel;
    }

    public static void injectController(MyRoleFragment fragment, NavController messageHelper) {
        // The NavController is stored in the field named imageLoader.
        fragment.imageLoader = messageHelper;
    }
}
