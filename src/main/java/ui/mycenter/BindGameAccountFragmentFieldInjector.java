package ui.mycenter;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.mycenter.BindGameAccountFragment;

import java.util.List;

import messages.MessageHelper;

public final class BindGameAccountFragmentFieldInjector {
    public static void injectLiveData(BindGameAccountFragment fragment, LiveData<Resource<List<SupportGame>>> supportGamesLiveData) {
        fragment.gameListData = supportGamesLiveData;
    }
    public static void injectViewModelFactory(BindGameAccountFragment fragment, MessageHelper messageHelper) {
        fragment.navController = messageHelper;
    }
}
