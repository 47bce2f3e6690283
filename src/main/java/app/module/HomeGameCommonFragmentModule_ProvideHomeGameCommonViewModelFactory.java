package app.module;

import androidx.fragment.app.Fragment;

import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;

import dagger.internal.Preconditions;

public final class HomeGameCommonFragmentModule_ProvideHomeGameCommonViewModelFactory {
    public static HomeGameCommonViewModel provideHomeGameCommonViewModel(FragmentModule module, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(module.provideHomeGameCommonViewModel(fragment));
    }
}
