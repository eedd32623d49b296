/*
 * Gives a dialog fragment a Hilt component and a wrapping Context. The first attach builds a
 * ContextWrapper through initComponentManager, after which getContext and layout inflation return
 * that wrapper rather than the host's plain context. generatedComponent lazily creates one
 * FragmentComponentManager for all later calls. The attach callbacks fetch the component once,
 * guarded by the injected flag, and cast this to ReportSearchFragment, so a subclass of another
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

public abstract class HiltDialogBaseOne extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the base context, assigned only while null, so the context from the
     * first attach is kept.
     */
    public ContextWrapper componentManager;
    public boolean injected = false;

    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Copied from the Hilt flag when the wrapper is built. When true, getContext still returns the
     * wrapper after detach.
     */
    public boolean contextRetained = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. Only one FragmentComponentManager is ever
        // created, even under concurrent calls.
        if (this.generatedComponentHolder == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }

        // Delegates to the single manager, so repeated calls reach the same component holder.
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached with the flag false. Example: after detach with
        // contextRetained true, super.getContext() is null, but the earlier wrapper is still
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
        // Wraps the default factory so view models obtained through this fragment can be supplied
        // from the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Both attach callbacks reach this block, and the flag lets only the first one run it.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ReportSearchFragment_GeneratedInjector injector = (ReportSearchFragment_GeneratedInjector) this.generatedComponent();
            ReportSearchFragment fragment = (ReportSearchFragment) this;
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
        // A wrapper kept from an earlier attach must come from this same Activity. Otherwise
        // checkState throws, because the stored wrapper would still point at the previous host.
        boolean sameContext = this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ReportSearchFragment_GeneratedInjector injector = (ReportSearchFragment_GeneratedInjector) this.generatedComponent();
            ReportSearchFragment fragment = (ReportSearchFragment) this;
            injector.getClass();
        }

    }

    public final void initComponentManager() {
        // Builds the wrapper once and reads the context flag from that same base context at that
        // moment.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
