/*
 * Turns a click into one action on a KenoBallsFragment, chosen by the integer given when the
 * listener is built. The listener keeps the fragment itself, so each action reads the fragment's
 * current state at click time.
 */
package keno.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.dialogs.BaseActivity;
import app.keno.IdleState;
import app.keno.KenoSelection;

import constants.BankAccountListeners;

import keno.KenoBallsFragment;

public final class KenoClickListener implements View.OnClickListener {
    public final int variant;
    public final KenoBallsFragment fragment;

    public KenoClickListener(KenoBallsFragment cashOutDialog, int i) {
        variant = i;
        this.fragment = cashOutDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ComponentActivity activity;
        // Variant 0 quick-picks as many balls as the number selection from the board's range, 1
        // resets to idle and opens the right panel, and any other value acts as back.
        switch (variant) {
            case 0:
                KenoBallsFragment cashOutDialog = this.fragment;
                // The pick count is the fragment's selectedNumber as it is when clicked, not as it
                // was when the listener was built.
                cashOutDialog.updateState(new KenoSelection(cashOutDialog.selectedNumber, BankAccountListeners.defaultRange));
                return;
            case 1:
                KenoBallsFragment cashOutDialog2 = this.fragment;
                cashOutDialog2.updateState(IdleState.instance);
                BaseActivity hostActivity = cashOutDialog2.getHostActivity();
                // Without a host activity only the state reset happens.
                if (hostActivity != null) {
                    hostActivity.openRight();
                    return;
                }
                return;
            default:
                KenoBallsFragment cashOutDialog3 = this.fragment;
                activity = cashOutDialog3.getActivity();
                // A detached fragment has no activity, so the back action is skipped.
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
                return;
        }
    }
}
