package app.module;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;

import java.util.List;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSupportGamesFactory {
    public static LiveData<Resource<List<SupportGame>>> provideSupportGames(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideSupportGames(activity));
    }
}
