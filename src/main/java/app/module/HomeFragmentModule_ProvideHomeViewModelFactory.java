package app.module;

import androidx.fragment.app.Fragment;

import com.midazo.threeheros.viewmodel.HomeViewModel;

import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeViewModelFactory {
    public static HomeViewModel provideHomeViewModel(FragmentModule module, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(module.provideHomeViewModel(fragment));
    }
}
