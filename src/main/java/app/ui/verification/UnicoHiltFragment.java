package app.ui.verification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.DialogActionFragment;
import factories.HiltViewModelFactory;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.GeneratedComponentManager;
import support.EmojiCompatListener;

public abstract class UnicoHiltFragment extends DialogActionFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper hiltContext;
    public volatile GeneratedComponentManager fragmentComponent;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            this.hasContext = com.bumptech.glide.e_2.v(super.getContext());
        }
    }

    @Override // generated.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.fragmentComponent == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponent == null) {
                    this.fragmentComponent = new GeneratedComponentManager(this);
                }
            }
        }
        return this.fragmentComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltComponentMarker injector = (HiltComponentMarker) generatedComponent();
            UnicoVerificationDialog dialog = (UnicoVerificationDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        EmojiCompatListener.checkState(componentContextWrapper == null || GeneratedComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltComponentMarker injector = (HiltComponentMarker) generatedComponent();
            UnicoVerificationDialog dialog = (UnicoVerificationDialog) this;
            injector.getClass();
        }
    }
}
