/*
 * Routes a click on a notifications dialog view to the dialog: action 0 dismisses it, and every
 * other action code passes MarkAllEvent to its handleEffect.
 */
package garrelin.ui;

import android.view.View;

import notifications.MarkAllEvent;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationsDialogFragment target;

    public DialogClickListener(NotificationsDialogFragment notificationsDialogFragment, int action) {
        this.action = action;
        this.target = notificationsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.target.dismiss();
                return;
            // Any nonzero action code takes this branch, not just 1.
            default:
                this.target.handleEffect(MarkAllEvent.INSTANCE);
                return;
        }
    }
}
