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
 * Hilt base for CashOutDialog: it wraps the fragment context and injects the fragment once, on
 * whichever onAttach overload runs first.
 */
public abstract class HiltFragmentBase extends ErrorHandlingFragment implements GeneratedComponentOwner {

    /** A holder for {@link ComponentContextWrapper}. */
    public ComponentContextWrapper componentContext;

    // When set, getContext() returns the wrapper even if the parent context is gone.
    public boolean hasParentContext = false;

    /**
     * Builds the wrapper only once, so later calls keep the first parent context even after
     * detach.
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
        // Double-checked locking; componentManager is volatile so a thread that skips the lock
        // still sees a fully built manager.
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
        // Returns null only while detached and the flag is unset, so callers must handle null
        // before attach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory, so Hilt-annotated view models get injected and others
        // still work.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());

    }

    public volatile GeneratedComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag stops a second injection when both onAttach overloads run for the same attach.
        if (!injected) {
            injected = true;
            // The cast only holds if this base is extended by CashOutDialog.
            DepositStateObserver_GeneratedInjector injector = (DepositStateObserver_GeneratedInjector) generatedComponent();
            CashOutDialog fragment = (CashOutDialog) this;
            injector.injectCashOutDialog(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Every inflated view gets a component-aware context, so views inflated here can be
        // injected too.
        return lf.cloneInContext(new ComponentContextWrapper(lf, this));    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapperContext = componentContext;
        // A retained fragment that is attached again to a different activity would keep a wrapper
        // owned by the old one, so this fails fast.
        checkState(wrapperContext == null || GeneratedComponentManager.ownerOf(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            DepositStateObserver_GeneratedInjector injector = (DepositStateObserver_GeneratedInjector) generatedComponent();
            CashOutDialog fragment = (CashOutDialog) this;
            injector.injectCashOutDialog(fragment);
        }
    }
}
