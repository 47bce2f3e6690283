package app.module;

import android.app.Activity;

import androidx.navigation.NavController;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideControllerFactory {
    public static NavController provideController(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideController(activity));
    }
}
