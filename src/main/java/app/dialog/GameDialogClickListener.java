/*
 * Forwards a click to the host's static handlers: action code 0 goes to onPrimaryClick, and every
 * other code goes to onSecondaryClick.
 */
package app.dialog;

import android.view.View;

public final class GameDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final ResumableSourceHost dialog;

    /**
     * i becomes actionType, and the host is passed to whichever static handler is chosen.
     */
    public GameDialogClickListener(ResumableSourceHost dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ResumableSourceHost.onPrimaryClick(this.dialog);
                return;
            default:
                ResumableSourceHost.onSecondaryClick(this.dialog);
                return;
        }
    }
}
