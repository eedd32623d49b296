/*
 * Gives a dialog fragment a Hilt component and a wrapping Context. The first attach builds a
 * ContextWrapper through initComponentManager, and getContext and layout inflation then hand out
 * that wrapper instead of the host's plain context. generatedComponent lazily creates one
 * FragmentComponentManager that serves every later call. The attach callbacks fetch the component
 * once, guarded by the injected flag, and cast this to ChangePasswordFragment, so a subclass of
 * any other type fails at attach with ClassCastException.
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

public abstract class HiltDialogBaseFive extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the base context, assigned only while still null, so the first attach's
     * context is kept for the life of the fragment.
     */
    public ContextWrapper componentManager;
    public boolean injected = false;

    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Copied from the Hilt flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper after the host context has gone.
     */
    public boolean contextRetained = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager, and volatile makes the stored instance visible to readers that skip the lock.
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
        // contextRetained true, super.getContext() is null, but the wrapper built earlier is still
        // returned.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment can be
        // supplied from the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Both attach callbacks reach this block, and the flag limits the work to whichever runs
        // first.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ChangePasswordFragment_GeneratedInjector injector = (ChangePasswordFragment_GeneratedInjector) this.generatedComponent();
            ChangePasswordFragment fragment = (ChangePasswordFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper so views inflated for this fragment resolve
        // against its component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to this same Activity. Otherwise
        // checkState throws, because the stored wrapper still points at the old host.
        boolean sameContext = this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ChangePasswordFragment_GeneratedInjector injector = (ChangePasswordFragment_GeneratedInjector) this.generatedComponent();
            ChangePasswordFragment fragment = (ChangePasswordFragment) this;
            injector.getClass();
        }

    }

    public final void initComponentManager() {
        // Builds the wrapper only once and reads the context flag from the same base context at
        // that moment.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
