/*
 * Supplies the actions a notification sheet calls back into NotificationDialogManager, with kind
 * picking the action. Kind 0 makes the accept button clickable again and ends loading, kind 1
 * starts loading, and any other kind dismisses the current notification so the next queued one can
 * show.
 */
package app.notifications;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCallback implements Function0 {
    public final int kind;
    public final NotificationDialogManager manager;

    public DialogCallback(NotificationDialogManager notificationDialogManager, int i) {
        this.kind = i;
        this.manager = notificationDialogManager;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // dialog is null when no sheet is currently shown, and then kinds 0 and 1 do
                // nothing.
                NotificationBottomSheetFragment notificationBottomSheetFragment = this.manager.dialog;
                if (notificationBottomSheetFragment != null) {
                    notificationBottomSheetFragment.binding.buttonAccept.setClickable(true);
                    notificationBottomSheetFragment.setLoading(false);
                }
                return Unit.INSTANCE;
            case 1:
                NotificationBottomSheetFragment notificationBottomSheetFragment2 = this.manager.dialog;
                if (notificationBottomSheetFragment2 != null) {
                    notificationBottomSheetFragment2.setLoading(true);
                }
                return Unit.INSTANCE;
            default:
                // dismissCurrent also removes the head of the queue and displays the next queued
                // notification, if there is one.
                this.manager.dismissCurrent();
                return Unit.INSTANCE;
        }
    }
}
