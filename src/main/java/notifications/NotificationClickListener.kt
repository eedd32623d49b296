/*
 * Turns a click into a notification event for the owner dialog's callback. caseId 0 sends a
 * MarkAsReadEvent, and any other id sends an ActionResultWithDetails of type REJECT. Each event
 * carries the current notification's id, bulkId and status.
 */
package notifications

import android.view.View

class NotificationClickListener(val owner: NotificationsFilterDialog, val caseId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // bulkId becomes null for CASINO_PROMOTION notifications, which is the same rule
                // the REJECT branch uses.
                owner.callback.invoke(
                    MarkAsReadEvent(
                        id = owner.notification?.id,
                        bulkId = if (owner.notification?.type == "CASINO_PROMOTION") null else owner.notification?.bulkId,
                        status = owner.notification?.status
                    )
                )
            }

            else -> {
                // Unlike the ACCEPT path in NotificationActionCallback, this path does not set
                // hasInfo and does not close the dialog.
                owner.callback.invoke(
                    ActionResultWithDetails(
                        id = owner.notification?.id,
                        bulkId = if (owner.notification?.type == "CASINO_PROMOTION") null else owner.notification?.bulkId,
                        type = "REJECT",
                        status = owner.notification?.status,
                    ),
                )
            }
        }
    }
}
