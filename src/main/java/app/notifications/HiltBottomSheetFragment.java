/*
 * Hilt base class for NotificationBottomSheetFragment, built on the material bottom sheet dialog
 * fragment. It wraps the host context once, and getContext and the layout inflater return that
 * wrapper so lookups go through the fragment component. One component manager is created lazily
 * under a lock. On the first attach it casts that component to the generated injector and injects
 * the fragment's dependencies; later attaches skip this. The default ViewModel factory comes from
 * Hilt.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public boolean disableGetContextFix = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null when detached, unless the fix flag is disabled, in which case the stored
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so the sheet's layout inflates
        // against it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Injection happens exactly once per instance, whichever onAttach overload runs first;
        // without the flag a second attach would inject again.
        if (!injected) {
            injected = true;
            NotificationBottomSheetFragment_GeneratedInjector component = (NotificationBottomSheetFragment_GeneratedInjector) generatedComponent();
            NotificationBottomSheetFragment fragment = (NotificationBottomSheetFragment) this;
            component.injectNotificationBottomSheetFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Throws IllegalStateException when a stored wrapper resolves to a different activity than
        // the one being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            NotificationBottomSheetFragment_GeneratedInjector component = (NotificationBottomSheetFragment_GeneratedInjector) generatedComponent();
            NotificationBottomSheetFragment fragment = (NotificationBottomSheetFragment) this;
            component.injectNotificationBottomSheetFragment(fragment);
        }
    }

    // Wraps the host context once, so the fragment's component can be resolved from it.
    public final void initializeContext() {
        if (componentContextWrapper == null) {
            // The first caller builds the wrapper and reads the fix flag from the real context;
            // later calls keep both values.
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models requested by the sheet receive Hilt dependencies through the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and a second check under the lock ensure the manager is built once,
        // even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
