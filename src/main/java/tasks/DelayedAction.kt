/*
 * TimerTask whose run picks one action by kind, casting first and second to the types that action
 * expects. Kind 0 builds an action from a widget and a text and runs it on the main thread. It
 * runs directly when already on that thread and is posted to the handler otherwise. Kind 1 is a
 * timeout that reports a network error through a callback at most once per monitor. Kind 2 and
 * every other kind hand a UiRunnable to an activity's UI thread.
 */
package tasks

import android.accounts.NetworkErrorException
import androidx.recyclerview.widget.g2_2
import app.ralsania.ui.NodeState
import app.ralsania.ui.PhoneInfoAdapter
import app.ui2.MainThreadHandler
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import callbacks.Painter
import com.google.firebase.messaging.v_2
import de.zalvenex.eid.core.callback.b_2
import helpers.LiveDataObserverHelper
import java.util.TimerTask
import logging.LogLevel
import logging.SdkLog
import network2.NetworkMonitor
import runnables.UiRunnable
import selection.PhoneInfoSelection

// kind selects which delayed action runs when the timer fires
class DelayedAction(val kind: Int, val first: Any?, val second: Any?) : TimerTask() {
    /**
     * The order is swapped here: target2 becomes first and target1 becomes second.
     */
    constructor(target1: g2_2, target2: PhoneInfoSelection, i: Int) : this(
        kind = i,
        first = target2,
        second = target1,
    )

    override fun run() {
        when (kind) {
            0 -> {
                val handler = MainThreadHandler.handler
                val widget = first as TicketPaymentFieldWidget
                val text = second as String
                val action = b_2(10, widget, text)
                // Comparing against the looper's thread lets the action run synchronously when
                // already on the main thread, instead of queueing a post.
                if (Thread.currentThread() == handler.getLooper().getThread()) {
                    action.run()
                } else {
                    handler.post(action)
                }
            }

            1 -> {
                // Timeout: report a failure unless the request has already completed
                val monitor = first as NetworkMonitor
                SdkLog.logUtils.containsLevel(LogLevel.DEBUG)
                // Setting completed before the callback means a second run of this branch on the
                // same monitor reports nothing.
                if (!monitor.completed) {
                    monitor.completed = true
                    val callback = second as Painter
                    LiveDataObserverHelper.release()
                    val error = v_2(15)
                    error.g = 1001
                    error.h = NetworkErrorException("Failed to force to cellular network. Timeout error.")
                    callback.onError(error)
                }
            }

            2 -> {
                val adapter = second as PhoneInfoAdapter
                val action = UiRunnable(this, 14)
                adapter.host.activity.runOnUiThread(action)
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here and expects second to be a NodeState;
                // first is not read.
                val state = second as NodeState
                val action = UiRunnable(this, 15)
                state.host.activity.runOnUiThread(action)
            }
        }
    }
}
