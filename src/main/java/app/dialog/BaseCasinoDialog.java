/*
 * Hilt wiring for a dialog fragment: the first attach builds a context wrapper and fetches the
 * generated component, but only once, while getContext hands out that wrapper instead of the raw
 * context. The component manager is created lazily under a lock. View models come through Hilt's
 * fragment factory, and the layout inflater is cloned around the wrapper so inflated views see it
 * too. A concrete subclass must also be a ResumableSourceHost, since onAttach casts this to that
 * type.
 */
package app.dialog;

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

public abstract class BaseCasinoDialog extends DialogActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach or getContext. Once set it is never replaced, and
     * onAttach(Activity) checks it against the new activity.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag limits the component lookup to
     * the first of them.
     */
    public boolean injected = false;

    public boolean disableGetContextFix = false;

    public final void initComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same context the wrapper wraps, so getContext's null rule
            // is fixed at this moment.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // double-checked lazy creation of the component manager
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // For a detached fragment this returns null rather than the old wrapper, unless the flag
        // set at init disables that rule.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            BaseDialogFragment2 component = (BaseDialogFragment2) generatedComponent();
            ResumableSourceHost fragment = (ResumableSourceHost) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity must not be reused for another; a mismatch fails with
        // this message.
        Preconditions.checkState((viewComponentManager == null)
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            BaseDialogFragment2 component = (BaseDialogFragment2) generatedComponent();
            ResumableSourceHost fragment = (ResumableSourceHost) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
