/*
 * Base activity that connects Hilt injection to UserInfoChangeActivity. The constructor registers
 * a listener that calls inject when the Context becomes available. inject gets the lazily built
 * ActivityComponentManager and injects through UserInfoChangeActivityInjector only once.
 * getDefaultViewModelProviderFactory layers the activity component's factory over the inherited
 * one.
 */
package ui.mycenter;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.midazo.threeheros.ui.main.mycenter.UserInfoChangeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseActivity;

public abstract class UserInfoChangeActivityBase extends BaseActivity implements GeneratedComponentManager {

    public UserInfoChangeActivityBase() {
        super();

        // Done in the constructor so injection is hooked up before the activity receives its
        // Context.
        setupInjection();
    }

    /**
     * 在 Context 可用时执行依赖注入
     */
    public final void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Volatile makes the stored manager safely visible to threads that read it without the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test inside the lock prevents two threads that both saw null
                // from creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public boolean injected = false;
    /**
     * The injection entry point for Hilt components, see {@link UserInfoChangeActivity}.
     */
    public void inject() {
        if(!injected) {
            // Set ahead of the component call so the activity is injected at most once. The cast
            // throws ClassCastException if the component does not implement
            // UserInfoChangeActivityInjector.
            injected = true;
            ((UserInfoChangeActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
