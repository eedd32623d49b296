/*
 * Gives a dialog fragment a Hilt component and a wrapping Context. initComponentManager builds a
 * ContextWrapper on first attach, and getContext and layout inflation then hand out that wrapper
 * instead of the host's plain context. generatedComponent lazily creates one
 * FragmentComponentManager that serves every later call. The attach callbacks fetch the component
 * once, guarded by the injected flag, and cast this to ReportDateFilterDialog, so a subclass of
 * another type fails at attach with ClassCastException.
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

public abstract class HiltDialogBaseFour extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the base context, assigned only while null, so the first attach's
     * context stays in use afterwards.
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
        // Re-checked inside the lock so two racing threads still create a single manager. The
        // volatile field lets readers outside the lock see the stored instance.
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
        // contextRetained true, super.getContext() is null, yet the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be supplied from
        // the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Both attach callbacks reach this block, and the flag limits the work to the first
        // caller.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ReportDateFilterDialog_GeneratedInjector injector = (ReportDateFilterDialog_GeneratedInjector) this.generatedComponent();
            ReportDateFilterDialog fragment = (ReportDateFilterDialog) this;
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
        // A wrapper kept from an earlier attach must belong to this same Activity. Otherwise
        // checkState throws, since the stored wrapper would still reference the previous host.
        boolean sameContext = this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ReportDateFilterDialog_GeneratedInjector injector = (ReportDateFilterDialog_GeneratedInjector) this.generatedComponent();
            ReportDateFilterDialog fragment = (ReportDateFilterDialog) this;
            injector.getClass();
        }

    }

    public final void initComponentManager() {
        // Runs its body once, reading the context flag from the same base context used for the
        // wrapper.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
