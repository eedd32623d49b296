/*
 * Base class that wires a dialog fragment into Hilt dependency injection. initComponent lazily
 * builds a context wrapper from the fragment's base context, which getContext then returns, and
 * onGetLayoutInflater clones the inflater onto a wrapper too. generatedComponent creates the
 * component manager once under componentLock. Both onAttach overloads build the wrapper before
 * injecting, and the Activity overload also requires any later attach to come from the same
 * activity. Injection casts this to NotificationsDialogFragment, so attaching fails with
 * ClassCastException for any other fragment.
 */
package garrelin.ui;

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




public abstract class HiltFragment extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the context wrapper, not a component manager; null until initComponent first runs,
     * after which it is never replaced.
     */
    public ContextWrapper componentManager;
    /**
     * Set from the library's flag check when the wrapper is built; when true, getContext returns
     * the wrapper even after the base context becomes null.
     */
    public boolean contextReady = false;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponent() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach the base context is null and contextReady is false, so null is
        // returned; once the wrapper exists it is returned in place of the base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        // Injects at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            NotificationsDialogFragment_GeneratedInjector injector = (NotificationsDialogFragment_GeneratedInjector) generatedComponent();
            NotificationsDialogFragment notificationsDialogFragment = (NotificationsDialogFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment get the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A null wrapper means a first attach, which always passes; otherwise the wrapper's
        // activity must be this same activity object.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // Injects at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            NotificationsDialogFragment_GeneratedInjector injector = (NotificationsDialogFragment_GeneratedInjector) generatedComponent();
            NotificationsDialogFragment notificationsDialogFragment = (NotificationsDialogFragment) this;
            injector.getClass();
        }
    }
}
