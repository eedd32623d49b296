/*
 * Gives a fragment a Hilt component and a wrapping Context. The first attach builds a
 * ContextWrapper through initComponentManager, and getContext and layout inflation then return
 * that wrapper instead of the host's plain context. generatedComponent lazily creates one
 * FragmentComponentManager for every later call. The attach callbacks fetch the component once,
 * guarded by the injected flag, and cast this to MissionsFragment, so a subclass of another type
 * fails at attach with ClassCastException.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.dialogs.ErrorHandlingFragment;
import app.missions.shop.MissionsFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHomeFragmentBase extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock and volatile, so threads that skip the lock see the
     * finished manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Hilt wrapper around the base context, assigned only while null, so the first attach's
     * context is kept.
     */
    public ContextWrapper componentManager;
    public boolean injected = false;
    /**
     * Copied from the Hilt flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean contextRetained = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two racing threads create only one manager.
        if (this.generatedComponentHolder == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached with the flag false. Example: after detach with
        // contextRetained true, super.getContext() is null, but the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment can be supplied from the Hilt
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Both attach callbacks reach this block, and the flag limits the work to the first one.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            MissionsFragment_GeneratedInjector injector = (MissionsFragment_GeneratedInjector) this.generatedComponent();
            MissionsFragment fragment = (MissionsFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper so views inflated here resolve against this
        // fragment's component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to this same Activity. Otherwise
        // checkState throws, because that wrapper would still point at the old host.
        boolean sameContext = this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            MissionsFragment_GeneratedInjector injector = (MissionsFragment_GeneratedInjector) this.generatedComponent();
            MissionsFragment fragment = (MissionsFragment) this;
            injector.getClass();
        }

    }

    public final void initComponentManager() {
        // Builds the wrapper once and reads the context flag from that same base context.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
