/*
 * Base bottom sheet that connects Hilt dependency injection to a fragment. It wraps the fragment's
 * context in a component-aware ContextWrapper, builds a FragmentComponentManager lazily and
 * injects once on attach. getContext, onGetLayoutInflater and the default ViewModel factory all go
 * through these Hilt managers, so inflated views and view models see the fragment's component.
 * inject casts this to QuickLaunchCasinoDialog, so attaching succeeds only when the instance is
 * that dialog.
 */
package app.missions.shop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Holds whether the Hilt getContext fix is disabled. When true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean contextChecked;
    /**
     * Marked volatile and paired with componentLock for double-checked locking, so only one
     * manager is created even if several threads call generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards inject so that when both onAttach overloads run, injection still happens only once.
     */
    public boolean injected;

    public HiltBottomSheetFragment() {
        this.contextChecked = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponentContext() {
        // The wrapper is built on the first call only; later calls keep it, and onAttach(Activity)
        // compares it against the new activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // Calling getClass on the component throws a NullPointerException if it is null; no
            // fields are assigned here.
            NotifyContinuation component = (NotifyContinuation) generatedComponent();
            QuickLaunchCasinoDialog fragment = (QuickLaunchCasinoDialog) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null once the host context is gone, unless the fix flag is set.
        if (super.getContext() == null && !contextChecked) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment reach
        // its Hilt component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is re-attached to a different activity than the one its wrapper
        // was built from.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
