/*
 * Hilt base for LiveEventsFragment, layered on ErrorHandlingFragment. It keeps a Hilt context
 * wrapper around the host context, builds the fragment component manager on first use, and
 * performs the injection step once when attached. Both onAttach overloads build the wrapper before
 * injecting, getContext returns that wrapper, and onGetLayoutInflater returns an inflater cloned
 * around a wrapper of its own.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.dialogs.ErrorHandlingFragment;




public abstract class HiltFragment extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {

    /**
     * Stores whether isFragmentGetContextFixDisabled reported true when the wrapper was built, not
     * whether injection happened; injectionDone tracks that.
     */
    public boolean injected = false;
    public boolean injectionDone;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Lock object that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public HiltFragment() {
        this.injectionDone = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, null comes back unless that flag was set. Otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock. The second
        // check under the lock stops concurrent callers from building two managers.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Guarded so injection runs once across both onAttach overloads. The casts fail unless the
        // component is a LiveEventsFragment_GeneratedInjector and this is a LiveEventsFragment.
        if (!this.injectionDone) {
            this.injectionDone = true;
            LiveEventsFragment_GeneratedInjector injector = (LiveEventsFragment_GeneratedInjector) this.generatedComponent();
            LiveEventsFragment fragment = (LiveEventsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean b2;
        // Checks that an already built wrapper belongs to this activity. A mismatch throws an
        // IllegalStateException with the message below, and a first attach always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            b2 = false;
        } else {
            b2 = true;
        }
        Preconditions.checkState(b2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            LiveEventsFragment_GeneratedInjector injector = (LiveEventsFragment_GeneratedInjector) this.generatedComponent();
            LiveEventsFragment fragment = (LiveEventsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper of its own context, so the returned inflater
        // uses that wrapper.
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
