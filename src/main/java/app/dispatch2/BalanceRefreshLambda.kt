package app.dispatch2

import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import co.codemind.meridianbet.com.cy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.registration.fields.PhoneVerificationView
import be.evvaria.meridianbet.shared.ui.view.widget.registration.SmsCodeWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import socket.SocketManager
import kotlin.coroutines.Continuation

/**
 * Coroutine body launched by several owners, picked by [kind] (the compiled code kept one class for them).
 * Kind 9: the socket reconnect that SocketManager/SocketListener schedule after a connect error, a disconnect or a
 * bad URL — waits the reconnection delay, drops the old client and builds and connects a new one
 * (connectAttempts counts the tries; initSocket refreshes the token only for the first three).
 */
class BalanceRefreshLambda(
    val kind: Int,
    val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val manager = owner as SocketManager
                delay(1000L)
                manager.socket?.off()
                manager.disconnect()
                manager.socket = null
                manager.connectAttempts++
                manager.initSocket()
                manager.connect(true)
            }
            5 -> {
                // The bank sheet (ChooseBankDialogFragment) got its long bank list before it was shown: now on the main
                // thread, open it to the full screen height.
                val sheet = owner as DialogFragment
                (sheet.dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).peekHeight = sheet.resources.displayMetrics.heightPixels
                }
            }
            24 -> {
                // The registration's phone row sent an SMS: once its countdown is over, another may be sent.
                delay(SmsCodeWidget.TIMER_SECONDS * 1000L)
                (owner as PhoneVerificationView).setSmsSendingEnabled(true)
            }
            // The race screen got its races list (GalveBexObserver 1): the account's balance is read again.
            3 -> app.galvebex.AccountRequests(owner as androidx.fragment.app.Fragment).balance()
            else -> throw IllegalStateException("BalanceRefreshLambda kind $kind has no body yet")
        }
    }
}
