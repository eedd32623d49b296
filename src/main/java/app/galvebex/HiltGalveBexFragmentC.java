/*
 * Hilt base class for GalveBexWinnerFragment, with the same mechanics as the other Hilt bases in
 * this package. The host context is wrapped once and exposed through getContext and the layout
 * inflater. A single component manager is built lazily under a lock, and the first attach marks
 * the instance as injected after casting its component to GalveBexComponentC. View models are
 * created through Hilt's fragment factory.
 */
package app.galvebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.ErrorHandlingFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltGalveBexFragmentC extends ErrorHandlingFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public boolean disableGetContextFix = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null when not attached, unless the fix flag disables that behaviour, in which
        // case the previously built wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes layouts inflated for this fragment use the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Guards against repeated work when both onAttach overloads run or the fragment is
        // attached again.
        if (!injected) {
            injected = true;
            GalveBexComponentC component = (GalveBexComponentC) generatedComponent();
            GalveBexWinnerFragment fragment = (GalveBexWinnerFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // Rejects attaching the same instance to a second activity: the stored wrapper must
        // resolve to the activity being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            GalveBexComponentC component = (GalveBexComponentC) generatedComponent();
            GalveBexWinnerFragment fragment = (GalveBexWinnerFragment) this;
        }
    }

    // Wraps the host context once, so the fragment's component can be resolved from it.
    @SuppressWarnings("deprecation")
    public final void initializeContext() {
        if (componentContextWrapper == null) {
            // Built lazily on first use from attach or getContext; later calls keep the same
            // wrapper.
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Replaces the default factory with Hilt's, which falls back to the factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation with double-checked locking on componentLock; componentManager must stay
        // volatile for the outer check to be valid.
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
