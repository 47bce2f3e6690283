/*
 * Static setters that write injected values straight into BindGameAccountFragment's fields. Those
 * fields must be public to be reached from this package.
 */
package ui.mycenter;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.mycenter.BindGameAccountFragment;

import java.util.List;

import androidx.navigation.NavController;

public final class BindGameAccountFragmentFieldInjector {
    public static void injectSupportGames(BindGameAccountFragment fragment, LiveData<Resource<List<SupportGame>>> supportGamesLiveData) {
        fragment.gameListData = supportGamesLiveData;
    }
    public static void injectController(BindGameAccountFragment fragment, NavController messageHelper) {
        // The NavController arrives as messageHelper and is stored in navController.
        fragment.navController = messageHelper;
    }
}
