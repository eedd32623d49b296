package notifications

import adapter.diff.UiDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.viewbinding.NotificationsFilterBinding
import app.viewbinding.RowNotificationBinding
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import constants.NotificationTypes

/**
 * The notification list. Every row reports what the user does with it through [onAction]
 * (mark read, accept, reject, a mini game); the bonus fields remember the row whose accept the
 * server refused, so that row can show the refusal message.
 */
class NotificationsAdapter(
    val onAction: (NotificationEvent) -> Unit,
) : ListAdapter<Any, BaseNotificationViewHolder>(UiDiffCallback(17)) {

    /** Id of the notification last accepted from the list. */
    var lastNotificationId: String? = null

    /** The notification whose action is in progress. */
    var selectedNotification: NotificationsUI? = null

    /** The notification whose bonus the server refused, and the message it gave. */
    var bonusDialogNotification: NotificationsUI? = null
    var bonusDialogMessage: String? = null

    /** 1: a bonus that can still be accepted or declined; 0: any other notification. */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as NotificationsUI
        return if (NotificationTypes.bonusTypes.contains(item.type) && (item.status == "NEW" || item.status == "SEEN")) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            NotificationsFilterDialog(this, NotificationsFilterBinding.inflate(inflater, parent, false))
        } else {
            NotificationViewHolder(RowNotificationBinding.inflate(inflater, parent, false), onAction)
        }
    }

    override fun onBindViewHolder(holder: BaseNotificationViewHolder, position: Int) {
        holder.bind(getItem(position) as NotificationsUI)
    }
}
