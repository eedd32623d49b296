package app.galvebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.ErrorHandlingFragment;
import components.GeneratedComponentOwner;
import emoji.EmojiCompatListener;
import factories.HiltViewModelFactory;
import managers.ComponentContextWrapper;
import managers.GeneratedComponentManager;

/**
 * Base for the racing screen; gives the fragment its own generated component and wraps its context
 * for lookups.
 */
public abstract class HiltGalveBexFragmentA extends ErrorHandlingFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentContextWrapper;
    public boolean disableGetContextFix = false;
    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null host context means the fragment is not attached, so null is returned unless the
        // flag from initializeContext says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so inflated views resolve their component
        // through this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Guarded so the component is requested only once across both onAttach overloads.
        if (!injected) {
            injected = true;
            GalveBexComponent component = (GalveBexComponent) generatedComponent();
            GalveBexFragment fragment = (GalveBexFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContextWrapper;
        // The wrapper is never replaced, so a later attach must be to the same activity or this
        // check fails.
        EmojiCompatListener.checkState(wrapper == null || GeneratedComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            GalveBexComponent component = (GalveBexComponent) generatedComponent();
            GalveBexFragment fragment = (GalveBexFragment) this;
        }
    }

    // Wraps the host context once, so the fragment's component can be resolved from it.
    @SuppressWarnings("deprecation")
    public final void initializeContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // Read only on the first wrap, so the flag keeps the first context's value.
            disableGetContextFix = com.bumptech.glide.e_2.v(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation with a volatile field ensures a single manager under concurrent
        // calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
