/*
 * Hilt base for a dialog fragment: it wraps the fragment's context for Hilt, builds one
 * FragmentComponentManager lazily, and runs the injection step once on attach. onAttach calls
 * ensureContextWrapper, then gets the component from generatedComponent and casts it to
 * EnableNotificationDialog_GeneratedInjector. getContext and onGetLayoutInflater then hand out the
 * wrapped context. The subclass must be an EnableNotificationDialog, or the cast in onAttach
 * fails.
 */
package solrara;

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

public abstract class BaseHiltFragmentA extends DialogActionFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unsynchronized first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
     * wrapper even when the base context is null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Set before injection, so that when both onAttach overloads run for one attach, injection
     * still happens only once.
     */
    public boolean componentInjected = false;

    /**
     * Reads super.getContext() rather than the overridden getContext, which would call back into
     * this method; the flag is sampled only when the wrapper is first built.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            boolean injector = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.contextInjected = injector;
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null like a plain fragment.
        if (super.getContext() != null || this.contextInjected) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            EnableNotificationDialog_GeneratedInjector injector = (EnableNotificationDialog_GeneratedInjector) generatedComponent();
            EnableNotificationDialog dialog = (EnableNotificationDialog) this;
            // only the null check of the injection is left
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; a first attach
        // passes because the wrapper is still null.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            EnableNotificationDialog_GeneratedInjector injector = (EnableNotificationDialog_GeneratedInjector) generatedComponent();
            EnableNotificationDialog dialog = (EnableNotificationDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, so at most one
        // manager is built per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested by this fragment can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a Hilt context wrapper built around the inflater's own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
