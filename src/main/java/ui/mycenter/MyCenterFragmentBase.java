/*
 * Base fragment that wires Hilt injection into MyCenterFragment. On first attach it builds a
 * FragmentComponentManager context wrapper and injects through the component's
 * MyCenterFragmentInjector. getContext, onGetLayoutInflater and the default ViewModel factory all
 * hand out the Hilt-wrapped versions. The wrapper, isHiltContext and the injected flag persist for
 * the fragment's lifetime.
 */
package ui.mycenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import base.BaseViewBindingFragment;

public abstract class MyCenterFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager {

    // Hilt 包装后的 Context，首次需要时创建
    public ContextWrapper contextWrapper;
    /**
     * Assigned only in ensureContextWrapper, just after the wrapper itself. When it is true,
     * getContext can return the stored wrapper even with no host context.
     */
    public boolean isHiltContext;

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. The result is null when isHiltContext is
        // false, and the previously stored wrapper when it is true.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The super call already runs onAttach(Activity) when the host has an activity. So the
        // wrapper and injection usually exist by now, and these lines return at once.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Gives inflated views a context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked lazy creation: the locked re-check ensures only one manager is built, and
        // the volatile field publishes it to every thread.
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
     * Creates the component manager. This method can be overridden.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once with the wrapper; later changes to the setting do not affect this
            // fragment.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;
    /**
     * The injection entry point for Hilt components, see {@link MyCenterFragment}.
     */
    public void inject() {
        if(!injected) {
            // The flag prevents a second injection when both onAttach overloads run for one
            // attach.
            injected = true;
            ((MyCenterFragmentInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Checked against any wrapper left from an earlier attach before a new one could be made.
        // Re-attaching the same fragment to a different activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }
}
