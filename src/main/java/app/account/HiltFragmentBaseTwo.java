/*
 * Gives a dialog fragment Hilt dependency lookup by wrapping its context, so getContext and views
 * inflated through it see a context bound to this fragment's generated component. The component
 * manager is built lazily and only once, under a lock. The injection block in onAttach runs once,
 * guarded by componentInjected, even though both onAttach overloads reach it. View models come
 * from the default factory wrapped by Hilt's fragment factory.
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

public abstract class HiltFragmentBaseTwo extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first check in generatedComponent never sees a partly built
     * holder.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public ContextWrapper componentManager;
    /**
     * Turned on at the first attach, so the injection block is not repeated by the second onAttach
     * overload or by a reattach.
     */
    public boolean componentInjected;
    /**
     * When true, getContext goes on returning the wrapper once the fragment has detached.
     */
    public boolean retainContext;

    public HiltFragmentBaseTwo() {
        this.retainContext = false;
        componentLock = new Object();
        componentInjected = false;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Built once and then kept; onAttach(Activity) uses it to confirm that a later attach
            // targets the same activity.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null unless the context fix was reported disabled, in which
        // case the stored wrapper is returned.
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
            // HiltFragmentComponentTwo and this fragment is a PersonalDetailsFragment; getClass
            // only dereferences the component.
            HiltFragmentComponentTwo fragmentComponent = (HiltFragmentComponentTwo) generatedComponent();
            PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Attaching to a different activity after the wrapper exists throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            HiltFragmentComponentTwo fragmentComponent = (HiltFragmentComponentTwo) generatedComponent();
            PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) this;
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
        // Double-checked locking: the lock is taken only while no holder exists, so at most one
        // FragmentComponentManager is created even under concurrent calls.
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
