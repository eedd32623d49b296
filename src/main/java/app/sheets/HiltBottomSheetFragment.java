/*
 * Base for the ObreVoDialog bottom sheet that connects it to Hilt. It wraps the fragment's context
 * in a Hilt context wrapper, creates the fragment component manager lazily, and runs the injection
 * step once on attach. ensureContextWrapper must run before getContext can return the wrapper.
 * Both onAttach overloads call it, and onGetLayoutInflater clones the inflater around a wrapper of
 * its own.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;




public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Despite its name, holds the result of isFragmentGetContextFixDisabled, read once when the
     * wrapper is built. getContext uses it to decide whether to return null once the base context
     * is gone.
     */
    public boolean injected = false;
    public boolean injectionDone;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Monitor for the double-checked creation in generatedComponent. componentManager is volatile,
     * so the unlocked first read sees a fully built manager.
     */
    public final Object componentLock = new Object();

    public HiltBottomSheetFragment() {
        this.injectionDone = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned instead of the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                // Checked again under the lock, so two threads racing past the first check create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // injectionDone makes the injection step run at most once, even though both onAttach
        // overloads can be called. The casts require the component to be an
        // ObreVoDialog_GeneratedInjector and this to be an ObreVoDialog.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ObreVoDialog_GeneratedInjector injector = (ObreVoDialog_GeneratedInjector) this.generatedComponent();
            ObreVoDialog dialog = (ObreVoDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean b2;
        // A wrapper already built for another activity fails the check with an
        // IllegalStateException. When no wrapper exists yet, the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            b2 = false;
        } else {
            b2 = true;
        }
        Preconditions.checkState(b2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ObreVoDialog_GeneratedInjector injector = (ObreVoDialog_GeneratedInjector) this.generatedComponent();
            ObreVoDialog dialog = (ObreVoDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper around it, so inflation goes through
        // that wrapper as its context.
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
