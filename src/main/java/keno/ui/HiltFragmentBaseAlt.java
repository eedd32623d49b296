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
 * Hilt base for ResumableSourceHost. It has the same attach, context and injection rules as
 * HiltFragmentBase.
 */
public abstract class HiltFragmentBaseAlt extends ErrorHandlingFragment implements GeneratedComponentOwner {


    public ComponentContextWrapper componentContext;

    // When set, getContext() returns the wrapper even if the parent context is gone.
    public boolean hasParentContext = false;

    /**
     * Builds the wrapper only on the first call, which fixes the parent context for the fragment's
     * lifetime.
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
        // Double-checked locking; the volatile field makes the unlocked read see a complete
        // manager.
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
        // Returns null while detached unless the flag was set when the wrapper was built.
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
        // Injects at most once, whichever onAttach overload arrives first.
        if (!injected) {
            injected = true;
            BaseDialogFragment2_GeneratedInjector injector = (BaseDialogFragment2_GeneratedInjector) generatedComponent();
            // The cast fails unless the concrete subclass is ResumableSourceHost.
            ResumableSourceHost fragment = (ResumableSourceHost) this;
            injector.injectResumableSourceHost(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater, so inflated views resolve dependencies through this fragment.
        return lf.cloneInContext(new ComponentContextWrapper(lf, this));    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapperContext = componentContext;
        // Rejects a reattach to a different activity, because the stored wrapper belongs to the
        // first one.
        checkState(wrapperContext == null || GeneratedComponentManager.ownerOf(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            BaseDialogFragment2_GeneratedInjector injector = (BaseDialogFragment2_GeneratedInjector) generatedComponent();
            ResumableSourceHost fragment = (ResumableSourceHost) this;
            injector.injectResumableSourceHost(fragment);
        }
    }

}
