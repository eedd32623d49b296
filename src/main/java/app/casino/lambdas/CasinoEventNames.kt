package app.casino.lambdas

import app.notifications.NotificationDialogManager
import app.viewmodel2.NotificationViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import model.ErrorResponse
import notifications.NotificationEvent
import validation.errors.ApiError
import validation.errors.RequestError
import viewmodel.SourceRepository

// The members that CasinoEventHandler calls under other names than the classes that hold them (as HomeActivity calls them for
// the home screen's popups): the popup queue, its events and the notification view model's answers to them, the casino's
// current game, the left menu's event, the account's net profit mark and a refused request's error.

/** The popup queue's listener for the shown popup's actions (NotificationDialogManager.actionListener). */
internal var NotificationDialogManager.onActionCallback: Function1<*, *>?
    get() = actionListener
    set(value) { actionListener = value }

/** Closes the shown popup and shows the next one (dismissCurrent). */
internal fun NotificationDialogManager.dismissAndShowNext() = dismissCurrent()

/** The shown popup's action can't be done: its buttons go (showUnavailable). */
internal fun NotificationDialogManager.hideActions() = showUnavailable()

/** A popup's new status (UpdateStatus): its id, the status and the comment. */
internal val NotificationEvent.UpdateStatus.id get() = notificationId
internal val NotificationEvent.UpdateStatus.type get() = status
internal val NotificationEvent.UpdateStatus.message get() = comment

/** A popup's answer (Answer): its id, name, comment, "don't show again" and the response. */
internal val NotificationEvent.Answer.id get() = notificationId
internal val NotificationEvent.Answer.type get() = uniqueName
internal val NotificationEvent.Answer.message get() = comment
internal val NotificationEvent.Answer.isSilent get() = doNotShowAgain
internal val NotificationEvent.Answer.target get() = response

/** A popup's confirmed button (Confirm): its id, name, button action, comment and the bonus it accepts. */
internal val NotificationEvent.Confirm.id get() = notificationId
internal val NotificationEvent.Confirm.type get() = uniqueName
internal val NotificationEvent.Confirm.message get() = buttonAction
internal val NotificationEvent.Confirm.details get() = comment
internal val NotificationEvent.Confirm.detailId get() = bonusId
internal val NotificationEvent.Confirm.detailType get() = bonusType

internal fun NotificationViewModel.handleEvent(id: String, status: String, comment: String) = updateNotification(id, status, comment)

internal fun NotificationViewModel.showAction(id: String, uniqueName: String?, comment: String, doNotShowAgain: Boolean, response: String?) =
    answerNotification(id, uniqueName, comment, doNotShowAgain, response)

internal fun NotificationViewModel.showActionWithDetails(
    id: String, uniqueName: String?, buttonAction: String?, comment: String, bonusId: Long?, bonusType: String?,
) = confirmNotification(id, uniqueName, buttonAction, comment, bonusId, bonusType)

internal fun NotificationViewModel.onNotificationClicked(notification: NotificationsUI) = markAsSeen(notification)

internal fun NotificationViewModel.markAllRead() = markAll()

/** The current game's fun mode (CasinoGameUI.funMode). */
internal var CasinoGameUI.isFunMode: Boolean
    get() = funMode
    set(value) { funMode = value }

/** A left menu event for the screen that the casino hands it to (setLeftMenuEvent). */
internal fun SourceRepository.post(event: LeftMenuEvent) = setLeftMenuEvent(event)

/** The account's lifetime net profit dialog, marked shown. */
internal class NetProfitMark(private val user: UserViewModel) {
    fun markDialogShown() = user.markLifetimeNetProfitShown()
}

internal val UserViewModel.netProfitManager get() = NetProfitMark(this)

/** A result's value (Success.data). */
internal val result.Success<*>.value get() = data

/** A failed launch's error, of whatever kind the request gave (showError takes the app's API errors). */
internal fun CasinoActivity.showError(error: Any) = showError(error as RequestError)

/** The server's error that a refused request carries (ApiError.error); none for the app's other errors. */
internal val RequestError.errorResponse: ErrorResponse? get() = (this as? ApiError)?.error

internal fun ErrorResponse?.code(): String? = this?.code

/** A section's games (a page or menu filter without a search text: all of them). */
internal fun app.viewmodel2.CasinoViewModel.loadPage(section: Int, query: String?) = loadPage(section, query.orEmpty())
