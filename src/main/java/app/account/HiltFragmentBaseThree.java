/*
 * Gives a dialog fragment Hilt dependency lookup by wrapping its context, so getContext and the
 * layout inflater return a context bound to this fragment's generated component. The component
 * manager is created lazily and only once, under a lock. The injection block in onAttach runs a
 * single time, guarded by componentInjected, even when both onAttach overloads are called. View
 * models are built by the default factory wrapped by Hilt's fragment factory.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.DialogActionFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBaseThree extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully
     * constructed holder.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public ContextWrapper componentManager;
    /**
     * Set on the first attach, so the injection block runs once across both onAttach overloads and
     * any later attach.
     */
    public boolean componentInjected;
    /**
     * When true, getContext keeps returning the wrapper even after detach instead of null.
     */
    public boolean retainContext;

    public HiltFragmentBaseThree() {
        this.retainContext = false;
        componentLock = new Object();
        componentInjected = false;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // The wrapper is made once and reused, so onAttach(Activity) can compare its activity
            // with the one being attached.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment, except when the context fix is disabled, in which
        // case the saved wrapper is returned.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            // The casts throw ClassCastException unless the component is a
            // HiltFragmentComponentFour and this fragment is a SumsubVerificationFragment;
            // getClass only dereferences the component.
            HiltFragmentComponentFour fragmentComponent = (HiltFragmentComponentFour) generatedComponent();
            SumsubVerificationFragment sumsubVerificationFragment = (SumsubVerificationFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // A second attach to a different activity throws IllegalStateException, because the
        // wrapper still refers to the first activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            HiltFragmentComponentFour fragmentComponent = (HiltFragmentComponentFour) generatedComponent();
            SumsubVerificationFragment sumsubVerificationFragment = (SumsubVerificationFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no holder exists, so the fragment
        // never ends up with two FragmentComponentManager instances.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
