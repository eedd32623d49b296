/*
 * Connects ItsmeDialogFragment, a DialogActionFragment, to Hilt's fragment component. The host
 * context is wrapped once in ensureComponentManager. That wrapper is what getContext returns and
 * what the layout inflater is cloned with. generatedComponent creates one FragmentComponentManager
 * behind double-checked locking. Whichever onAttach overload runs first casts the component to
 * ComponentEntryPointD, and hasInjected stops a second run.
 */
package app.registration2;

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

public abstract class InjectedFragmentC extends DialogActionFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile pairs with the lock below: readers outside the lock see either null or a finished
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContextWrapper;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean hasInjected = false;

    public final void ensureComponentManager() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone, unless the fix flag was read as disabled. In
        // that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentManager();
            return componentContextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!hasInjected) {
            hasInjected = true;
            ComponentEntryPointD entryPoint = (ComponentEntryPointD) generatedComponent();
            // The cast throws ClassCastException when this base is extended by any class other
            // than ItsmeDialogFragment.
            ItsmeDialogFragment dialogFragment = (ItsmeDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning over a context wrapper tied to this fragment makes views inflated through it see
        // the fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity fails here, because the kept wrapper
        // still points at the first activity.
        boolean z = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!hasInjected) {
            hasInjected = true;
            ComponentEntryPointD entryPoint = (ComponentEntryPointD) generatedComponent();
            ItsmeDialogFragment dialogFragment = (ItsmeDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
