package app.notifications

import be.evvaria.meridianbet.core.modelui.NotificationsUI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body NotificationDialogManager.display launches on the activity's lifecycle scope:
 * shows the sheet for the current notification (display has set it before). The third argument is
 * the decompiled continuation slot (always null).
 */
class ShowNotificationBlock(
    private val manager: NotificationDialogManager,
    private val notification: NotificationsUI,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        manager.showDialog()
        return Unit
    }
}
