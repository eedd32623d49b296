/*
 * Wraps the fragment's framework context for Hilt, creates the fragment component on demand and
 * injects KenoFragment with it during attach. Each onAttach overload builds the wrapper first and
 * then asks generatedComponent for the injector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then expose the wrapper or the Hilt factory to views and view
 * models. This class never resets the wrapper, the manager or the injected flag once they are set.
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
 * Hilt base for KenoFragment. It has the same attach, context and injection rules as
 * HiltFragmentBase.
 */
public abstract class HiltFragmentBaseAlt extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {


    public ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even if the parent context is gone.
    public boolean hasParentContext = false;

    /**
     * Only the first call makes the wrapper and reads the flag. Every later call leaves both as
     * they were, so the wrapper stays bound to the context seen first.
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
        // The first check avoids the lock once the volatile field is set. The second check inside
        // the lock makes sure only one manager is created when threads race.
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
        // Returns null when there is no framework context and the flag is unset. In every other
        // case the lazily made wrapper is returned, never the raw framework context.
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
            // The flag is set before injecting, so whichever onAttach overload runs second skips
            // injection.
            injected = true;
            keno.KenoFragment_GeneratedInjector injector = (keno.KenoFragment_GeneratedInjector) generatedComponent();
            // The cast fails unless the concrete subclass is KenoFragment.
            keno.KenoFragment fragment = (keno.KenoFragment) this;
            injector.injectKenoFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper of itself, so layouts inflated by this fragment
        // resolve the Hilt component.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // Fails with an IllegalStateException when an existing wrapper's activity differs from the
        // activity now attaching. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            keno.KenoFragment_GeneratedInjector injector = (keno.KenoFragment_GeneratedInjector) generatedComponent();
            keno.KenoFragment fragment = (keno.KenoFragment) this;
            injector.injectKenoFragment(fragment);
        }
    }

}
