package ui.limits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.DialogActionFragment;

import checks.EmojiCompatListener;

import viewmodelfactory.HiltViewModelFactory;

import componentmanager.ComponentContextWrapper;
import componentmanager.GeneratedComponentManager;

import componentowner.GeneratedComponentOwner;

/**
 * Same lazy component and single injection as the missions base, but for CashOutDialog.
 */
public abstract class HiltLimitsFragment extends DialogActionFragment implements GeneratedComponentOwner {

    public boolean contextReady;
    public ComponentContextWrapper componentContext;
    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under the lock make sure only one manager is ever
        // created.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null until a host context exists, so no wrapper is built around null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final void ensureComponentManager() {
        // The wrapper is built once per instance and kept for later attaches, which the activity
        // check depends on.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextReady = com.bumptech.glide.e_2.v(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads may run, and the flag makes injection happen just once.
        if (!this.injected) {
            this.injected = true;
            CashOutDialog_GeneratedInjector injector = (CashOutDialog_GeneratedInjector) generatedComponent();
            // The cast restricts this base to CashOutDialog; any other subclass fails here.
            CashOutDialog cashOutDialog = (CashOutDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the component context so inflated views resolve against it.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    public HiltLimitsFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentContext;
        // Fails fast if the fragment is attached again to a different activity.
        EmojiCompatListener.checkState(contextWrapper == null || GeneratedComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            CashOutDialog_GeneratedInjector injector = (CashOutDialog_GeneratedInjector) generatedComponent();
            CashOutDialog cashOutDialog = (CashOutDialog) this;
            injector.getClass();
        }
    }
}
