package app.injection;

import android.app.Application;

import com.midazo.threeheros.SgApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SgApplication 的 Hilt 基类：首次用到时构建 Singleton 组件，onCreate 时注入一次。
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> SingletonComponent.builder()
                    .setContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((SingletonComponentBase) generatedComponent()).injectApplication(UnsafeCasts.<SgApplication>unsafeCast(this));
        }
        super.onCreate();
    }
}
