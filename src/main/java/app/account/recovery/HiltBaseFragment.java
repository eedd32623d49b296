/*
 * Provides a dialog fragment base that connects the fragment to a dependency-injection component.
 * It wraps the host context so lookups through it reach this fragment's component, builds the
 * component manager lazily under a lock, and injects once when the fragment attaches. getContext,
 * the layout inflater and the view model factory all route through that wrapper or component. A
 * subclass must be a ResetPasswordDialog whose component is a ResetPasswordDialogInjector, or the
 * casts made on attach throw.
 */
package app.account.recovery;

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




public abstract class HiltBaseFragment extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first attached context and then reused, since ensureComponentManager
     * never replaces it; a later attach to another activity is rejected in onAttach(Activity).
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Holds whether the getContext fix flag is disabled; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so injection runs only once, even if both onAttach overloads run for
     * a single attach.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // generated.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the base context is gone (detached), the method returns null unless the fix flag is
        // disabled, in which case the wrapper from the first attach is returned again.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this fragment can be built
        // through the component, with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if the component or this fragment has another
            // type; the flag is already set, so no retry follows.
            ResetPasswordDialogInjector injector = (ResetPasswordDialogInjector) generatedComponent();
            ResetPasswordDialog dialog = (ResetPasswordDialog) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here receive a context wrapper tied to this fragment, so they can reach
        // its component too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Throws IllegalArgumentException when a wrapper already exists for a different activity,
        // meaning the same instance was attached again elsewhere.
        Preconditions.checkArgument(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ResetPasswordDialogInjector injector = (ResetPasswordDialogInjector) generatedComponent();
            ResetPasswordDialog dialog = (ResetPasswordDialog) this;
            injector.getClass();
        }
    }
}
