package notifications

import be.evvaria.meridianbet.core.modelui.NotificationsUI

/** A notification of the list together with the list's action callback (the row's click handlers read both). */
class NotificationItem(
    val notification: NotificationsUI,
    val onAction: (NotificationEvent) -> Unit,
)
