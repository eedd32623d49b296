/*
 * Gives the search fragment its dependency-injection setup by wrapping the fragment's context, so
 * views and view models resolve through a fragment component built on demand. The wrapper is
 * created on first attach or the first context request. The component is built once under a lock.
 * Both onAttach overloads run the injection step once, guarded by the injected flag, and the
 * Activity overload also rejects a second attach to a different activity.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.dialogs.DialogActionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper handed out by getContext; null until initComponentManager runs.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the unsynchronized first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager component;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // Does nothing once the wrapper exists, so repeated attaches keep the first wrapper and
        // the first flag value.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context it returns null rather than a wrapper around nothing, unless the
        // flag read in initComponentManager disables this behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag keeps the injection step from running again when onAttach fires more than once.
        if (!injected) {
            injected = true;
            ComponentMarker fragment = (ComponentMarker) generatedComponent();
            // Throws ClassCastException if this class is extended by anything other than
            // SearchFragment.
            SearchFragment searchFragment = (SearchFragment) this;
            // nothing is injected; only the component's null check remains
            fragment.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater, so they also resolve through
        // the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper left by an earlier attach must belong to this same activity; otherwise
        // checkState fails with the given message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ComponentMarker fragment = (ComponentMarker) generatedComponent();
            SearchFragment searchFragment = (SearchFragment) this;
            // nothing is injected; only the component's null check remains
            fragment.getClass();
        }
    }
}
