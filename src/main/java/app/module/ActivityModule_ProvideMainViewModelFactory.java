package app.module;

import android.app.Activity;

import com.midazo.threeheros.viewmodel.MainViewModel;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMainViewModelFactory {
    public static MainViewModel provideMainViewModel(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideMainViewModel(activity));
    }
}
