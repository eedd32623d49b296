package keno.ui;

import static checks.Preconditions.checkState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.ErrorHandlingFragment;

import factories.HiltViewModelFactory;

import managers.ComponentContextWrapper;
import managers.GeneratedComponentManager;

import owners.GeneratedComponentOwner;

/**
 * Hilt base for KenoOtherFragment, with the same one-time wrapper and injection rules as the other
 * bases.
 */
public abstract class HiltFragmentBaseSecond extends ErrorHandlingFragment implements GeneratedComponentOwner {

    public ComponentContextWrapper componentContext;

    // When set, getContext() returns the wrapper even if the parent context is gone.
    public boolean hasParentContext = false;

    /**
     * The first call wins, and later calls never replace the wrapper.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context appContext = super.getContext();
            componentContext = new ComponentContextWrapper(appContext, this);
            hasParentContext = com.bumptech.glide.e_2.v(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with double-checked locking builds exactly one manager across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new GeneratedComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Callers get null while detached unless the flag is set.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());

    }

    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Guards against double injection when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            KenoOtherFragment_GeneratedInjector injector = (KenoOtherFragment_GeneratedInjector) generatedComponent();
            // This is valid only when the runtime class is KenoOtherFragment.
            KenoOtherFragment fragment = (KenoOtherFragment) this;
            injector.injectKenoOtherFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives inflated views a context tied to this fragment's component.
        return lf.cloneInContext(new ComponentContextWrapper(lf, this));    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapperContext = componentContext;
        // Retaining the fragment across activities trips this check, because the wrapper's owner
        // no longer matches.
        checkState(wrapperContext == null || GeneratedComponentManager.ownerOf(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            KenoOtherFragment_GeneratedInjector injector = (KenoOtherFragment_GeneratedInjector) generatedComponent();
            KenoOtherFragment fragment = (KenoOtherFragment) this;
            injector.injectKenoOtherFragment(fragment);
        }
    }

}
