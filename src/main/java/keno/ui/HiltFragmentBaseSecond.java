/*
 * Gives KenoOtherFragment its Hilt setup. A wrapped context is made once from the framework
 * context, and a component manager is made once under a lock. Both onAttach overloads build the
 * wrapper, then inject the fragment through the component, guarded by a flag so injection happens
 * once. getContext, the layout inflater and the default view-model factory all route through the
 * wrapper or the component.
 */
package keno.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.ErrorHandlingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBaseSecond extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even if the parent context is gone.
    public boolean hasParentContext = false;

    /**
     * The wrapper and the flag are fixed by whichever call first finds the wrapper null. Later
     * calls change nothing.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context appContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock after the first creation. Rechecking inside the lock
        // prevents a second manager when two threads pass the first check together.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no framework context and the flag is unset;
        // otherwise the shared wrapper is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is checked and set before injecting, so a second attach overload does not
        // inject the fields again.
        if (!injected) {
            injected = true;
            KenoOtherFragment_GeneratedInjector injector = (KenoOtherFragment_GeneratedInjector) generatedComponent();
            KenoOtherFragment fragment = (KenoOtherFragment) this;
            injector.injectKenoOtherFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper of the original, so inflated views get the Hilt
        // context.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // Throws when the already-built wrapper points to a different activity than the one passed
        // in. With no wrapper yet the check passes.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            KenoOtherFragment_GeneratedInjector injector = (KenoOtherFragment_GeneratedInjector) generatedComponent();
            KenoOtherFragment fragment = (KenoOtherFragment) this;
            injector.injectKenoOtherFragment(fragment);
        }
    }

}
