package app.module;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;
import com.midazo.threeheros.viewmodel.HomeViewModel;

/**
 * 页面间共用的 ViewModel，由宿主 Activity 保存：首页与其子页共用 HomeViewModel，
 * 各游戏页与其子页共用 HomeGameCommonViewModel（按游戏 id 缓存）。
 * 注入发生在 onAttach，此时页面自己还不能创建 ViewModel。
 */
public class FragmentModule {

    public HomeViewModel provideHomeViewModel(Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(HomeViewModel.class);
    }

    public HomeGameCommonViewModel provideHomeGameCommonViewModel(Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(HomeGameCommonViewModel.class);
    }
}
