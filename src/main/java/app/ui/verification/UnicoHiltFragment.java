/*
 * Connects a dialog fragment to Hilt. It wraps the fragment's context in a Hilt context wrapper
 * and builds the fragment component lazily on first use. Injection runs once from whichever
 * onAttach overload fires first. The same wrapper is used for getContext and for layout inflation,
 * so views inflated here resolve through it.
 */
package app.ui.verification;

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

public abstract class UnicoHiltFragment extends DialogActionFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager fragmentComponent;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once and cached; hasContext is set at the same moment from the Hilt
     * context-fix flag.
     */
    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes concurrent first calls share one
        // manager.
        if (this.fragmentComponent == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null; unless the flag stored in hasContext is true,
        // null is returned just as an unattached fragment would.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag ensures that only the first of the two onAttach overloads performs
        // injection.
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if the component is not a HiltComponentMarker or
            // this fragment is not a UnicoVerificationDialog.
            HiltComponentMarker injector = (HiltComponentMarker) generatedComponent();
            UnicoVerificationDialog dialog = (UnicoVerificationDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper so the views it inflates receive a Hilt-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.hiltContext;
        // If a wrapper already exists from an earlier attach, it must belong to this same
        // activity; re-attaching to a different activity fails the check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltComponentMarker injector = (HiltComponentMarker) generatedComponent();
            UnicoVerificationDialog dialog = (UnicoVerificationDialog) this;
            injector.getClass();
        }
    }
}
