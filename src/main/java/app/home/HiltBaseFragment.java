/*
 * Base fragment that connects view-binding fragments to Hilt's fragment component by hand. On
 * attach it builds a Hilt context wrapper around the host context, then runs field injection once.
 * getContext and the layout inflater hand out that wrapper, so views and lookups go through the
 * same component. The component manager is created lazily under a lock, and view models come
 * through Hilt's fragment factory.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 兼容hilt
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created at most once by getComponentManager; volatile, so a thread that sees it non-null
     * outside the lock also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set from Hilt's get-context flag; when true, getContext keeps returning the wrapper even
     * after the host context has become null.
     */
    public boolean contextReady;
    /**
     * Both onAttach overloads call injectOnce; this flag makes only the first call inject.
     */
    public boolean injected = false;

    // Without a host context this returns null unless contextReady is set
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            // The wrapper is built on first use, so getContext works even if it runs before
            // onAttach has built it, as long as a host context exists.
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so view models requested from this fragment can be
        // created by Hilt, with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get a Hilt context tied to this fragment rather than the plain host
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner one stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and not final, so a subclass can return its own manager; getComponentManager calls it
     * at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() for the raw host context, because this class's getContext
            // calls back into this method and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        // The flag is set before the component call, so a second attach skips injection whatever
        // the first call did.
        if (!injected) {
            injected = true;
            // The generated component is treated as a HomeGameRecommendInjector, which then
            // receives this fragment as a HomeGameRecommendFragment.
            HomeGameRecommendInjector injector = ((HomeGameRecommendInjector) generatedComponent());
            injector.inject(((HomeGameRecommendFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity the existing wrapper was built on; a
        // different activity fails this check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
