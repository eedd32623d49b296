/*
 * Gives a dialog fragment Hilt dependency lookup by wrapping its context, so getContext and
 * inflated views see a context tied to this fragment's generated component. The component manager
 * is built lazily, once and under a lock. The injection block in onAttach runs once, guarded by
 * componentInjected, even though both onAttach overloads run. The view model factory is the
 * default one wrapped by Hilt's fragment factory.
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

public abstract class HiltFragmentBaseOne extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built holder
     * published by another thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public ContextWrapper componentManager;
    /**
     * Flips on the first attach, so the injection block runs once even though both onAttach
     * overloads reach it.
     */
    public boolean componentInjected;
    /**
     * When true, the wrapper stays reachable through getContext after the fragment detaches.
     */
    public boolean retainContext;

    public HiltFragmentBaseOne() {
        this.retainContext = false;
        componentLock = new Object();
        componentInjected = false;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Created once and kept; onAttach(Activity) relies on this to verify that a later
            // attach uses the same activity.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext is null, and this returns null unless the context fix was
        // found disabled.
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
            // The casts throw ClassCastException unless the component is a HiltFragmentComponent
            // and this fragment is a SectionsSource; getClass only dereferences the component.
            HiltFragmentComponent fragmentComponent = (HiltFragmentComponent) generatedComponent();
            SectionsSource sectionsSource = (SectionsSource) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Attaching again to another activity throws IllegalStateException, because the stored
        // wrapper still refers to the first activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            HiltFragmentComponent fragmentComponent = (HiltFragmentComponent) generatedComponent();
            SectionsSource sectionsSource = (SectionsSource) this;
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
        // Double-checked locking: the lock is entered only while the holder is null, so concurrent
        // callers share one FragmentComponentManager.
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
