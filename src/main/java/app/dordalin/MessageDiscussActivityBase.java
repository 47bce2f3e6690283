/*
 * Base for MessageDiscussActivity that performs Hilt field injection through an activity
 * component. A listener added in the constructor calls injectActivity once the activity's context
 * becomes available. The component is reached through a component manager created lazily and
 * shared by every generatedComponent call. The default ViewModel factory is wrapped so that the
 * same component can supply injected ViewModels.
 */
package app.dordalin;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.midazo.threeheros.ui.main.activity.MessageDiscussActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import base.BaseActivity;

public abstract class MessageDiscussActivityBase extends BaseActivity implements GeneratedComponentManager {

    /**
     * volatile so the unlocked first check in getComponentManager sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stays true after the first injection, so later calls to injectActivity return without
     * injecting again.
     */
    public boolean injected = false;

    public MessageDiscussActivityBase() {
        // Registered during construction so the listener exists before the context becomes
        // available.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecks inside the lock so that two racing threads create one manager, not two.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager. The default ties the manager to
     * this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // MessageDiscussInjector.
            MessageDiscussInjector injector = ((MessageDiscussInjector) generatedComponent());

            // Relies on the concrete subclass being a MessageDiscussActivity.
            injector.injectMessageDiscussActivity(UnsafeCasts.<MessageDiscussActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory creates injected ViewModels from the component and hands other
        // ViewModels to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
