package hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.ErrorHandlingFragment;

import components.GeneratedComponentOwner;

import factories.HiltViewModelFactory;

import injection.ComponentContextWrapper;
import injection.GeneratedComponentManager;

import preconditions.EmojiCompatListener;

/**
 * Injection base for fragments that handle errors; it wraps the context so inflation and view
 * models resolve through the generated component.
 */
public abstract class HiltFragment extends ErrorHandlingFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentManager;
    public boolean contextReady = false;
    /**
     * Volatile with double-checked locking so only one component manager is ever created.
     */
    public volatile GeneratedComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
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
        // Returns null only before attachment, when neither a base context nor a recorded ready
        // state exists.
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
            CallbackFactory callbackFactory = (CallbackFactory) generatedComponent();
            // The cast fails with ClassCastException unless this fragment is an InjectedFragment.
            InjectedFragment injectedFragment = (InjectedFragment) this;
            callbackFactory.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see the component wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // Rejects reattaching to a different activity, which would leave the wrapper pointing at
        // the old one.
        if (componentContextWrapper == null || GeneratedComponentManager.findActivity(componentContextWrapper) == activity) {
            sameContext = true;
        }
        EmojiCompatListener.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // Injects at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            CallbackFactory callbackFactory = (CallbackFactory) generatedComponent();
            InjectedFragment injectedFragment = (InjectedFragment) this;
            callbackFactory.getClass();
        }
    }
}
