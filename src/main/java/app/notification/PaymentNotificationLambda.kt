/*
 * Handles one payment push message as a suspend lambda. Mode 0 only logs the deposit deletion, and
 * every other mode builds and shows a local notification. The notification path loads
 * translations, checks a preference flag, clears the shared handler's image and link fields, and
 * fills the title and body from the message data. It then shows the notification and saves a
 * payment count entry. The handler's fields are shared mutable state, so they must all be set
 * before showNotification is called.
 */
package app.notification

import android.content.SharedPreferences
import com.google.firebase.messaging.RemoteMessage
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import be.evvaria.meridianbet.core.usecase.model.LogDeleteDepositValue
import be.evvaria.meridianbet.core.usecase.model.mapGeneratePaymentValue
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import sport.ResourceNames
import app.sync.AccountHelpers

class PaymentNotificationLambda(
    val repository: PushNotificationHandler,
    val message: RemoteMessage,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> notifyPaymentState()
            else -> updatePaymentNotification()
        }
    }

    private suspend fun notifyPaymentState() {
        // Only the two final states are logged; any other or missing paymentState does nothing.
        val paymentState = message.data["paymentState"] as String?
        if (paymentState == "CREATE_TRANSFER_SUCCESS" || paymentState == "FAILED") {
            // A missing paymentId reaches the request as the string "null", because toString is
            // called on a null String?.
            val id = message.data["paymentId"] as String?
            repository.gameRepository!!.logDeleteDeposit(LogDeleteDepositValue(id.toString()))
        }
    }

    private suspend fun updatePaymentNotification() {

        // Translations are loaded even when the preference check below then suppresses the
        // notification.
        repository.translationSource!!.loadTranslations()

        // The flag defaults to false, so no payment notification appears until it has been stored
        // as true.
        if (!(repository.painter.preferences as SharedPreferences).getBoolean(
                "ENABLE_PAYMENT_PUSH_NOTIF",
                false
            )
        ) return

        // A payment push has no image, link or game of its own: those of an earlier push are cleared.
        repository.imageUrl = ""
        repository.url = ""
        repository.target = ""
        repository.eventGame = ""
        repository.googleAnalyticsTitle = ""

        // Any other state leaves the fields cleared and shows nothing.
        when (message.data["paymentState"] as String?) {
            "CREATE_TRANSFER_SUCCESS" -> {
                repository.title = ResourceNames.applyOverride("CREATE_TRANSFER_SUCCESS")
                val paymentSnap = message.data.mapGeneratePaymentValue(false)
                repository.body = AccountHelpers.buildPaymentStatus(paymentSnap).message
                repository.showNotification()
                // Settings are refreshed only on success, after the notification is shown.
                repository.settingsRepository!!.refreshSettings()
                // Each saved count gets a fresh random UUID; true marks a success and false a
                // failure.
                repository.paymentProxyRepository!!.savePaymentCount(
                    PaymentCountUI(UUID.randomUUID().toString(), true)
                )
            }
            "FAILED" -> {
                repository.title = ResourceNames.applyOverride("FAILED")
                // The flag is true here and false in the success branch above.
                val paymentSnap = message.data.mapGeneratePaymentValue(true)
                repository.body = AccountHelpers.buildPaymentStatus(paymentSnap).message
                repository.showNotification()
                repository.paymentProxyRepository!!.savePaymentCount(
                    PaymentCountUI(UUID.randomUUID().toString(), false)
                )
            }
        }
    }

}
