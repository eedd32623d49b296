/*
 * Handles the two buttons of a DrawNumbersSheet. Action 0 only dismisses the sheet. Any other
 * action first hands the sheet's selected number, wrapped in a NumberSelection, to its result
 * handler and then dismisses it.
 */
package app.luckydraw;

import android.view.View;

import app.numbers.NumberSelection;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final DrawNumbersSheet dialog;

    public DialogButtonListener(DrawNumbersSheet dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                DrawNumbersSheet targetDialog = this.dialog;
                ResultHandler listener = targetDialog.resultHandler;
                // The handler is optional; with none set, the button still closes the sheet but
                // reports nothing.
                if (listener != null) {
                    listener.invoke(new NumberSelection(targetDialog.selectedNumber));
                }

                this.dialog.dismiss();
                break;

        }

    }

}
