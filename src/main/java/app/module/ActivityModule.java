package app.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.MainViewModel;

import java.util.List;

/**
 * 主界面（Activity 级）共用的对象：MainViewModel、导航控制器和支持的游戏列表
 */
public class ActivityModule {

    public MainViewModel provideMainViewModel(Activity activity) {
        return new ViewModelProvider((FragmentActivity) activity).get(MainViewModel.class);
    }

    public NavController provideController(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        return host.getNavController();
    }

    public LiveData<Resource<List<SupportGame>>> provideSupportGames(Activity activity) {
        return provideMainViewModel(activity).getSupportGames();
    }
}
