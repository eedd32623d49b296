/*
 * Hilt wiring for MissionsHistoryFragment: on attach it wraps the host context in a Hilt context
 * wrapper, builds the fragment component once under a lock, and fetches the generated injector
 * from it. getContext and onGetLayoutInflater hand out that wrapper, so both depend on
 * injectComponent having run. Each onAttach overload calls injectComponent before touching the
 * component, and injectedOnAttach keeps the injector lookup to a single run even when both
 * overloads fire.
 */
package app.missions.ui;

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
     * Created lazily from the host context by injectComponent and then reused; null until the
     * first attach or the first getContext call that reaches injectComponent.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager component = null;
    /**
     * True when the get-context fix is disabled; getContext then keeps returning the wrapper even
     * when the host context is gone.
     */
    public boolean injectedInContext = false;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the injector is looked up once.
     */
    public boolean injectedOnAttach = false;

    public final void injectComponent() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedInContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false there is nothing to wrap, so null is returned
        // and no wrapper is built.
        if (super.getContext() == null && !this.injectedInContext) {
            return null;
        }
        injectComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        // These casts throw ClassCastException unless this is a MissionsHistoryFragment and the
        // component implements its generated injector.
        MissionsHistoryFragment_GeneratedInjector defaultFormatter = (MissionsHistoryFragment_GeneratedInjector) generatedComponent();
        MissionsHistoryFragment fragment = (MissionsHistoryFragment) this;
        defaultFormatter.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper of its context, so views this fragment
        // inflates get that wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // An existing wrapper must belong to this same activity; attaching to a different one
        // throws IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        MissionsHistoryFragment_GeneratedInjector defaultFormatter = (MissionsHistoryFragment_GeneratedInjector) generatedComponent();
        MissionsHistoryFragment fragment = (MissionsHistoryFragment) this;
        defaultFormatter.getClass();
    }
}
