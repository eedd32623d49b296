package garrelin.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.DialogActionFragment;

import components.GeneratedComponentOwner;

import factories.HiltViewModelFactory;

import injection.ComponentContextWrapper;
import injection.GeneratedComponentManager;

import preconditions.EmojiCompatListener;

/**
 * Injection base for the notifications dialog; it wraps the context so inflation and view models
 * resolve through the generated component.
 */
public abstract class HiltFragment extends DialogActionFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentManager;
    public boolean contextReady = false;
    /**
     * Volatile with double-checked locking so the component manager is created once even if
     * several threads ask at the same time.
     */
    public volatile GeneratedComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            // Remembers whether the original context was ready, so getContext keeps returning the
            // wrapper afterwards.
            this.contextReady = com.bumptech.glide.e_2.v(super.getContext());
        }
    }

    @Override // components.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before attachment, when no base context exists and none was recorded.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        // Injects at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            DepositStateObserver depositStateObserver = (DepositStateObserver) generatedComponent();
            // The cast fails with ClassCastException unless this fragment is a
            // NotificationsDialogFragment.
            NotificationsDialogFragment notificationsDialogFragment = (NotificationsDialogFragment) this;
            depositStateObserver.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context, so views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one; this check rejects that.
        if (componentContextWrapper == null || GeneratedComponentManager.findActivity(componentContextWrapper) == activity) {
            sameContext = true;
        }
        EmojiCompatListener.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // Injects at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            DepositStateObserver depositStateObserver = (DepositStateObserver) generatedComponent();
            NotificationsDialogFragment notificationsDialogFragment = (NotificationsDialogFragment) this;
            depositStateObserver.getClass();
        }
    }
}
