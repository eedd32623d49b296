package notifications

import android.view.View
import app.ui2.ViewUtils
import app.viewbinding.NotificationsFilterBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import sport.ResourceNames

/**
 * A bonus notification of the list that can still be accepted: the row with its accept, decline
 * and conditions buttons. The conditions (or the "no conditions" note) open in place of the row
 * and close back to it.
 */
class NotificationsFilterDialog(
    val adapter: NotificationsAdapter,
    val binding: NotificationsFilterBinding,
) : BaseNotificationViewHolder(binding.root) {

    var notification: NotificationsUI? = null

    val callback: (NotificationEvent) -> Unit
        get() = adapter.onAction

    private val row = NotificationViewHolder(binding.row, adapter.onAction)

    override fun bind(item: NotificationsUI) {
        notification = item
        row.bind(item)
        closeDialog()
        val context = itemView.context
        binding.buttonConfirm.text = ResourceNames.resolveResourceName(R.string.override_accept, context)
        binding.buttonCancel.text = ResourceNames.resolveResourceName(R.string.override_decline, context)
        binding.buttonInfo.text = ResourceNames.resolveResourceName(R.string.bonus_conditions, context)

        // Accept remembers the row, so a refusal from the server can be shown on it.
        binding.buttonConfirm.setOnClickListener {
            adapter.selectedNotification = item
            adapter.lastNotificationId = item.id
            callback(
                ActionResultWithDetails(
                    id = item.id,
                    bulkId = if (item.type == "CASINO_PROMOTION") null else item.bulkId,
                    type = "ACCEPT",
                    status = item.status,
                    notificationType = item.type,
                )
            )
        }
        binding.buttonCancel.setOnClickListener(NotificationClickListener(this, 1))
        binding.buttonInfo.setOnClickListener {
            ViewUtils.setVisible(binding.layout, false)
            if (hasConditions(item)) {
                binding.infoDialog.visibility = View.VISIBLE
                binding.infoDialog.populate(item, NotificationActionCallback(this, 0))
            } else {
                binding.noInfoDialog.visibility = View.VISIBLE
                binding.noInfoDialog.populate(NotificationActionCallback(this, 1))
            }
        }
    }

    /** Closes the conditions panels and shows the row again. */
    fun closeDialog() {
        ViewUtils.setVisible(binding.layout, true)
        binding.infoDialog.visibility = View.GONE
        binding.noInfoDialog.visibility = View.GONE
    }

    private fun hasConditions(item: NotificationsUI): Boolean = listOf(
        item.minPricePerItemFrom, item.minPricePerItemTo, item.minNumberOfWinnerItemsFrom, item.minNumberOfWinnerItemsTo,
        item.maxPayoutFrom, item.maxPayoutTo, item.payinFrom, item.payinTo, item.numberOfCombinationsFrom, item.numberOfCombinationsTo,
    ).any { it != null }
}
