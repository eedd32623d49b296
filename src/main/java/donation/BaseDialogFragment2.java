/*
 * Base for a DialogActionFragment that joins Hilt dependency injection and is checked against
 * MakeDonationFragment's generated injector. The Hilt component is created lazily under a lock.
 * getContext and onGetLayoutInflater both expose a wrapper context tied to this fragment, and view
 * models come from Hilt's factory. Injection happens once per instance, on whichever onAttach
 * overload runs first, and viewModelInjected records that it happened.
 */
package donation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.DialogActionFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseDialogFragment2 extends DialogActionFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Becomes true on the first attach and stays true, so later attaches skip injection.
     */
    public boolean viewModelInjected = false;

    public final void initComponentContext() {
        // Only the first call builds the wrapper; after that the stored wrapper is kept even if
        // the base context changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second check inside the lock keeps two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null while the base context is null and the injected flag is false; in every other
        // case it returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.viewModelInjected) {
            this.viewModelInjected = true;
            // injection has no members left; the cast only checks the component type (the base is shared by many fragments)
            MakeDonationFragment_GeneratedInjector component = (MakeDonationFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives new views the fragment-bound wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet; attaching again to a different
        // activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.viewModelInjected) {
            this.viewModelInjected = true;
            MakeDonationFragment_GeneratedInjector component = (MakeDonationFragment_GeneratedInjector) generatedComponent();
            component.getClass();
        }
    }
}
