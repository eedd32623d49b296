/*
 * Runs one of several dialog actions, chosen by caseId, when invoked as a no-argument function,
 * and always returns Unit. Cases 0 and 1 show the layout, hide both info views and refresh the
 * adapter. Case 2 closes the dialog. Any other id sends an ACCEPT result for the owner's
 * notification to its callback and then closes the dialog.
 */
package notifications

import android.view.View
import app.ui2.ViewUtils
import kotlin.jvm.functions.Function0

class NotificationActionCallback(
    val owner: NotificationsFilterDialog,
    val caseId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val adapter = owner.adapter
                val b = owner.binding

                ViewUtils.setVisible(b.layout, true)
                b.infoDialog.visibility = View.GONE
                b.noInfoDialog.visibility = View.GONE


                // notifyDataSetChanged rebinds every row, so the list is redrawn once the layout
                // is visible again.
                adapter.notifyDataSetChanged()
            }

            1 -> {
                val adapter = owner.adapter
                val b = owner.binding

                ViewUtils.setVisible(b.layout, true)
                b.infoDialog.visibility = View.GONE
                b.noInfoDialog.visibility = View.GONE

                adapter.notifyDataSetChanged()
            }

            2 -> owner.closeDialog()
            else -> {
                // bulkId is sent as null for CASINO_PROMOTION notifications. Every field is null
                // when owner.notification is null, because each one is read with a safe call.
                owner.callback.invoke(
                    ActionResultWithDetails(
                        id = owner.notification?.id,
                        bulkId = if (owner.notification?.type == "CASINO_PROMOTION") null else owner.notification?.bulkId,
                        type = "ACCEPT",
                        status = owner.notification?.status,
                        hasInfo = true,
                        notificationType = owner.notification?.type,
                    ),
                )
                // The dialog closes only after the callback has returned.
                owner.closeDialog()
            }
        }

        return Unit
    }
}
