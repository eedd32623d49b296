/*
 * Gives a dialog fragment a Hilt component and a wrapping Context. The first attach builds a
 * ContextWrapper via initComponentManager, and getContext and layout inflation then return that
 * wrapper in place of the host's plain context. generatedComponent lazily creates one
 * FragmentComponentManager used by every later call. The attach callbacks fetch the component
 * once, guarded by the injected flag, and cast this to AccountFragment, so a subclass of another
 * type fails at attach with ClassCastException.
 */
package app.account;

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

public abstract class HiltDialogBaseSix extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the base context, assigned only while null, so the first attach's
     * context stays in use.
     */
    public ContextWrapper componentManager;
    public boolean injected = false;

    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Copied from the Hilt flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean contextRetained = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The null check is repeated under the lock so racing threads still create one manager,
        // and volatile publishes that instance to readers outside the lock.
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
        // Null comes back only when detached with the flag false. Example: after detach with
        // contextRetained true, super.getContext() is null, yet the stored wrapper is returned.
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
        // Both attach callbacks reach this block, and the flag confines the work to the first.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            AccountFragment_GeneratedInjector injector = (AccountFragment_GeneratedInjector) this.generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so inflated views resolve against this
        // fragment's component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from a prior attach must match this Activity. Otherwise checkState
        // throws, since that wrapper would still reference the old host.
        boolean sameContext = this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            AccountFragment_GeneratedInjector injector = (AccountFragment_GeneratedInjector) this.generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            injector.getClass();
        }

    }

    public final void initComponentManager() {
        // Runs once, reading the context flag from the same base context used to build the
        // wrapper.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
