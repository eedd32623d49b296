/*
 * Base class that wires an error-handling fragment into Hilt dependency injection. initComponent
 * lazily wraps the fragment's base context once; getContext then returns that wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapper. generatedComponent creates the component
 * manager once under componentLock. Both onAttach overloads build the wrapper before injecting,
 * the injected flag keeps injection to one run, and the Activity overload rejects a later attach
 * from a different activity. Injection expects this fragment to be a VirtualGamesFragment.
 */
package hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.ErrorHandlingFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;




public abstract class HiltFragment extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the context wrapper; null until initComponent first runs, after which it is never
     * replaced.
     */
    public ContextWrapper componentManager;
    /**
     * Read by getContext: when true, the wrapper is returned even once the base context is null.
     */
    public boolean contextReady = false;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponent() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Calls super.getContext() directly, since this class's own getContext returns the
            // wrapper.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach the base context is null and contextReady is false, so callers
        // get null instead of a wrapper around nothing.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        // Injects at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            VirtualGamesFragment_GeneratedInjector callbackFactory = (VirtualGamesFragment_GeneratedInjector) generatedComponent();
            // The cast fails with ClassCastException unless this fragment is a VirtualGamesFragment.
            VirtualGamesFragment injectedFragment = (VirtualGamesFragment) this;
            callbackFactory.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the wrapped context in place of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A first attach has no wrapper and passes; a later one passes only if the wrapper's
        // activity is the same object as this activity.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // Injects at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            VirtualGamesFragment_GeneratedInjector callbackFactory = (VirtualGamesFragment_GeneratedInjector) generatedComponent();
            VirtualGamesFragment injectedFragment = (VirtualGamesFragment) this;
            callbackFactory.getClass();
        }
    }
}
