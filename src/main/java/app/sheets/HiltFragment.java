package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.EmojiCompatListener;

import app.dialogs.ErrorHandlingFragment;

import hilt.lifecycle.HiltViewModelFactory;

import hilt.managers.ComponentContextWrapper;
import hilt.managers.GeneratedComponentManager;

import hilt.components.GeneratedComponentOwner;

/**
 * Hilt base for LiveEventsFragment, with the same lazy component setup and one-time injection as
 * the sheet base.
 */
public abstract class HiltFragment extends ErrorHandlingFragment implements GeneratedComponentOwner {

    public boolean injected = false;
    public boolean injectionDone;
    public volatile GeneratedComponentManager componentManager;
    public ComponentContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    public HiltFragment() {
        this.injectionDone = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is made once only and then reused while the fragment stays attached.
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.injected = com.bumptech.glide.e_2.v(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the manager a single instance even when called from several
        // threads.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // injectionDone makes sure only the first onAttach overload that runs does the injection.
        if (!this.injectionDone) {
            this.injectionDone = true;
            DismissAction injector = (DismissAction) this.generatedComponent();
            LiveEventsFragment fragment = (LiveEventsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        boolean b2;
        // A wrapper tied to another activity fails the check and throws.
        if (contextWrapper != null && GeneratedComponentManager.findActivity(contextWrapper) != activity) {
            b2 = false;
        } else {
            b2 = true;
        }
        EmojiCompatListener.checkState(b2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            DismissAction injector = (DismissAction) this.generatedComponent();
            LiveEventsFragment fragment = (LiveEventsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt component context.
        return onGetLayoutInflater.cloneInContext((Context)new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
