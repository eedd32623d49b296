/*
 * Base for a dialog fragment (it extends DialogActionFragment) that adds Hilt wiring: a lazily
 * created component manager, a context wrapper bound to this fragment, a Hilt view-model factory
 * and a layout inflater cloned onto a fragment-bound wrapper. Either onAttach overload builds the
 * wrapper and then runs the injection block, and the injected flag keeps that block to a single
 * run. getContext returns the wrapper instead of the base context. At runtime the concrete class
 * must be a CashOutDialog, because the injection block casts this to it.
 */
package ui.limits;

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





public abstract class HiltLimitsFragment extends DialogActionFragment implements GeneratedComponentManager<Object> {

    /**
     * When true, getContext keeps returning the cached wrapper after the base context is gone; it
     * is set from the Hilt flag at the moment the wrapper is built.
     */
    public boolean contextReady;
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Checked again under the lock so two threads that both pass the first check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextReady is false, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final void ensureComponentManager() {
        // The wrapper is built once and reused; later calls never rebuild it, even if the base
        // context has changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads can run for one attach, so the flag limits the injection block
        // to one run.
        if (!this.injected) {
            this.injected = true;
            CashOutDialog_GeneratedInjector injector = (CashOutDialog_GeneratedInjector) generatedComponent();
            CashOutDialog cashOutDialog = (CashOutDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltLimitsFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists from a different activity, as when a retained
        // fragment is re-attached; a first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            CashOutDialog_GeneratedInjector injector = (CashOutDialog_GeneratedInjector) generatedComponent();
            CashOutDialog cashOutDialog = (CashOutDialog) this;
            injector.getClass();
        }
    }
}
