/*
 * Base for an error-handling fragment (it extends ErrorHandlingFragment) that supplies Hilt
 * wiring: a component manager created on first use, a context wrapper bound to this fragment,
 * Hilt's default view-model factory and a layout inflater cloned onto a fragment-bound wrapper.
 * Attaching builds the wrapper first and then runs the injection block, and the injected flag
 * stops that block from running twice. getContext hands out the wrapper rather than the base
 * context. The runtime class must be a MissionsMainFragment, because the injection block casts
 * this to it.
 */
package ui.missions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.ErrorHandlingFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;




public abstract class BaseHiltFragment extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {

    /**
     * Set when the wrapper is built; if true, getContext keeps returning the cached wrapper even
     * after the base context becomes null.
     */
    public boolean contextReady;
    public ContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock; writes happen only while
     * holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Second check inside the lock, so concurrent first calls end up sharing one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and contextReady is false, for
        // example before the first attach; no wrapper is created in that case.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final void ensureComponentManager() {
        // Built at most once; once componentContext is set, later calls leave both fields
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Because both onAttach overloads can fire for one attach, this flag makes the injection
        // block run a single time.
        if (!this.injected) {
            this.injected = true;
            BaseMissionsFragment_GeneratedInjector baseMissionsFragment_GeneratedInjector = (BaseMissionsFragment_GeneratedInjector) generatedComponent();
            MissionsMainFragment missionsMainFragment = (MissionsMainFragment) this;
            baseMissionsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone gives any view inflated through it a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public BaseHiltFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching;
        // on the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            BaseMissionsFragment_GeneratedInjector baseMissionsFragment_GeneratedInjector = (BaseMissionsFragment_GeneratedInjector) generatedComponent();
            MissionsMainFragment missionsMainFragment = (MissionsMainFragment) this;
            baseMissionsFragment_GeneratedInjector.getClass();
        }
    }
}
