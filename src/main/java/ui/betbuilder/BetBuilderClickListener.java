/*
 * Handles the two buttons of a BetBuilderDialog, chosen by mode. Mode 0 sends ConfirmEvent to the
 * dialog's listener on every click. Any other mode sends DismissEvent only while the dialog's
 * button is enabled. Clicks are ignored when the dialog has no listener.
 */
package ui.betbuilder;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.betbuilder.BetBuilderDialog;

import kotlin.jvm.functions.Function1;

public final class BetBuilderClickListener implements View.OnClickListener {
    public final int mode;
    public final BetBuilderDialog dialog;

    public BetBuilderClickListener(BetBuilderDialog betBuilderDialog, int mode) {
        this.mode = mode;
        this.dialog = betBuilderDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Function1 listener = this.dialog.listener;
                if (listener != null) {
                    listener.invoke(ConfirmEvent.INSTANCE);
                    return;
                }
                return;
            default:
                BetBuilderDialog betBuilderDialog = this.dialog;
                // Dismissal is reported only once while the button is still enabled.
                if (betBuilderDialog.enabledButton) {
                    // Cleared before the listener runs, so a second click finds it false and sends
                    // nothing. The header is redrawn for the disabled state.
                    betBuilderDialog.enabledButton = false;
                    betBuilderDialog.updateHeaderBackground();
                    Function1 listener2 = betBuilderDialog.listener;
                    if (listener2 != null) {
                        listener2.invoke(DismissEvent.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
