/*
 * Gives a dialog fragment Hilt dependency lookup by wrapping its context, so getContext and the
 * layout inflater both expose a context tied to this fragment's generated component. The component
 * manager is created lazily and only once, under a lock. The injection block in onAttach runs
 * once, guarded by componentInjected, even when both onAttach overloads fire. View models come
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

public abstract class HiltFragmentBaseFour extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a holder fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public ContextWrapper componentManager;
    /**
     * Set on the first attach, so the injection block runs once across both onAttach overloads and
     * any reattach.
     */
    public boolean componentInjected;
    /**
     * When true, getContext keeps returning the wrapper after the fragment detaches instead of
     * returning null.
     */
    public boolean retainContext;

    public HiltFragmentBaseFour() {
        this.retainContext = false;
        componentLock = new Object();
        componentInjected = false;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // The wrapper is built once and never replaced, which is why onAttach(Activity) checks
            // that it still belongs to the same activity.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null here, unless the context fix is disabled, in which case
        // the stored wrapper is returned.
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
            // The casts throw ClassCastException if the component is not an ActionMarker or the
            // fragment is not a TicketHistoryFragment; getClass only dereferences the component.
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            TicketHistoryFragment ticketHistoryFragment = (TicketHistoryFragment) this;
            actionMarker.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Reattaching to a different activity throws IllegalStateException, because the wrapper
        // from the first attach still points at the old activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            ActionMarker actionMarker = (ActionMarker) generatedComponent();
            TicketHistoryFragment ticketHistoryFragment = (TicketHistoryFragment) this;
            actionMarker.getClass();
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
        // FragmentComponentManager is created for each fragment.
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
