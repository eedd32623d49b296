package notifications

import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/**
 * What the notification screens report to their host: the inbox list and its rows
 * (NotificationsDialogFragment.handleEffect), and the popup queue (HomeActivity.onNotificationEvent
 * and the casino's CasinoEventHandler kind 9, the nested events). Each host takes the kinds it knows.
 */
abstract class NotificationEvent {
    /** A popup notification's status changes (e.g. to "SEEN"), with an optional comment. */
    data class UpdateStatus(val notificationId: String, val status: String, val comment: String? = null) : NotificationEvent()

    /** A popup's button was pressed: its action, and the bonus it accepts, if any. */
    data class Confirm(
        val notificationId: String,
        val uniqueName: String?,
        val buttonAction: String?,
        val comment: String? = null,
        val bonusId: Long? = null,
        val bonusType: String? = null,
    ) : NotificationEvent()

    /** A popup question was answered. */
    data class Answer(
        val notificationId: String,
        val uniqueName: String?,
        val comment: String? = null,
        val doNotShowAgain: Boolean = false,
        val response: String? = null,
    ) : NotificationEvent()

    /** A popup was shown to the user. */
    data class Seen(val notification: NotificationsUI) : NotificationEvent()

    /** A popup opens a casino page. */
    data class OpenCasino(val pageId: Int?) : NotificationEvent()

    /** A popup launches one of its mini games. */
    data class OpenGarreLinGame(val game: GarreLinGameUI) : NotificationEvent()
}

/** Marks one inbox notification read; casino promotions are sent without their bulk id. */
data class MarkAsReadEvent(
    val id: String?,
    val bulkId: String?,
    val status: String?,
) : NotificationEvent()

/** Accept ("ACCEPT") or reject ("REJECT") of an inbox notification; hasInfo when it came from the conditions dialog. */
data class ActionResultWithDetails(
    val id: String?,
    val bulkId: String?,
    val type: String,
    val status: String?,
    val hasInfo: Boolean = false,
    val notificationType: String? = null,
) : NotificationEvent() {
    companion object {
        const val ACTION_START_CASINO_PAGE = "START_CASINO_PAGE"
        const val ACTION_MOST_PLAYED_ALL = "MOST_PLAYED_ALL"
    }
}

/** Accept or decline from the notification bottom sheet. */
data class ActionResult(
    val id: String,
    val bulkId: String?,
    val status: String?,
    val approveAction: Boolean,
    val type: String?,
) : NotificationEvent()

/** "Mark all as read" in the inbox. */
object MarkAllEvent : NotificationEvent()

/** A mini game picked in a notification row. */
data class GarreLinEvent(val game: GarreLinGameUI) : NotificationEvent()

/** A notification row was tapped. */
data class NotificationItemEvent(val notification: NotificationsUI) : NotificationEvent()

/** A casino category tab was picked from a notification. */
data class CasinoTabEvent(val category: Int) : NotificationEvent()
