package app.missions.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for bottom sheets that take part in Hilt injection; the component is built lazily and the
 * fragment's context is wrapped so views resolve dependencies through it.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements lx.b_2 {
    public jx.n_2 componentContext;
    public boolean contextChecked;
    public volatile jx.h_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBottomSheetFragment() {
        this.contextChecked = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new jx.n_2(super.getContext(), this);
            // Remembered so getContext() can still hand out the wrapped context after the host
            // context has gone.
            this.contextChecked = com.bumptech.glide.e_2.v(super.getContext());
        }
    }

    protected final void inject() {
        // Guarded by the flag because both onAttach overloads call inject(); injection must run
        // once per instance.
        if (!injected) {
            injected = true;
            NotifyContinuation component = (NotifyContinuation) generatedComponent();
            DelayContinuation fragment = (DelayContinuation) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock; the field is volatile so a second thread
        // never sees a half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new jx.h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no flag set, returns null like a plain fragment would rather than
        // wrapping a null context.
        if (super.getContext() == null && !contextChecked) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ix.c_2.a(this, super.getDefaultViewModelProviderFactory());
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
        // Inflater is cloned so views inflated here see the wrapping context, not the bare one.
        return original.cloneInContext(new jx.n_2(original, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep a context bound to the old
        // one, so that case is rejected.
        a.a_2.k(componentContext == null || jx.h_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
