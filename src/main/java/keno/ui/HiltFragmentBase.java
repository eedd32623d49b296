/*
 * Builds the Hilt wiring for KenoBallsFragment from three lazily made pieces: a context wrapper, a
 * component manager created under a lock, and an injection step. Both onAttach overloads build the
 * wrapper before they request the component. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and getDefaultViewModelProviderFactory hands out a Hilt factory, so views and view
 * models created later see the fragment component. This class never resets componentContext,
 * componentManager or injected once they are set.
 */
package keno.ui;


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

/**
 * Hilt base for KenoBallsFragment: it wraps the fragment context and injects the fragment once, on
 * whichever onAttach overload runs first.
 */
public abstract class HiltFragmentBase extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {

    /** A holder for {@link ContextWrapper}. */
    public ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even if the parent context is gone.
    public boolean hasParentContext = false;

    /**
     * Creates the wrapper only on the first call. Later calls keep that first wrapper and the flag
     * read with it, even if the framework context has changed since.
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
        // The volatile field lets the unlocked check skip the lock once a manager exists. The
        // second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // The manager builds the component on request; onAttach casts this result to the
        // KenoBallsFragment injector.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no framework context this returns null unless the flag was set when the wrapper was
        // made. Otherwise the wrapper is created if needed and returned.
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
        if (!injected) {
            injected = true;
            // The cast only holds if this base is extended by KenoBallsFragment.
            keno.KenoBallsFragment_GeneratedInjector injector = (keno.KenoBallsFragment_GeneratedInjector) generatedComponent();
            keno.KenoBallsFragment fragment = (keno.KenoBallsFragment) this;
            injector.injectKenoBallsFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper built around itself, so views inflated through it
        // get the fragment's Hilt context.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // Throws if a wrapper already exists and belongs to an activity other than the one now
        // attaching, because that old wrapper would otherwise be reused.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            keno.KenoBallsFragment_GeneratedInjector injector = (keno.KenoBallsFragment_GeneratedInjector) generatedComponent();
            keno.KenoBallsFragment fragment = (keno.KenoBallsFragment) this;
            injector.injectKenoBallsFragment(fragment);
        }
    }
}
