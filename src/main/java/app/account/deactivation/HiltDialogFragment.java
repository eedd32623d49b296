/*
 * Supplies the Hilt plumbing for the styled deactivation dialog: a context wrapper built once and
 * handed out through getContext and the layout inflater, a component manager created on first
 * request, and a one-time cast of its component on attach. initComponent must run before
 * componentManager is read, so both onAttach overloads and getContext call it first. The injected
 * flag limits the attach work to a single run, whichever overload the framework calls first.
 */
package app.account.deactivation;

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

public abstract class HiltDialogFragment extends DialogActionFragment implements GeneratedComponentManager<Object> {

    // Context wrapper returned by getContext(); created lazily.
    public ContextWrapper componentManager;

    /**
     * Set from FragmentGetContextFix on the first initComponent call; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean glideEnabled = false;

    // Holds the reference to the component.
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    // Boolean flag used to allow injecting the dialogFragment lazily, after creation.
    public boolean injected = false;

    // Creates the context wrapper lazily.
    public final void initComponent() {
        // The wrapper is built once and never replaced, so later calls, including ones after a
        // detach, reuse the first wrapper.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            glideEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after a detach super.getContext() is null, so with glideEnabled false this
        // returns null, while with it true the earlier wrapper is returned.
        if (super.getContext() == null && !glideEnabled) {
            return null;
        }
        initComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component or this fragment is not of the
            // expected type, so a mismatch surfaces on first attach.
            DismissAction injector = (DismissAction) generatedComponent();
            AccountDeactivationStyledDialog dialog = (AccountDeactivationStyledDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // A second attach must come from the same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponent();
        if (!injected) {
            injected = true;
            DismissAction injector = (DismissAction) generatedComponent();
            AccountDeactivationStyledDialog dialog = (AccountDeactivationStyledDialog) this;
            injector.getClass();
        }
    }
}
