/*
 * Drives a session time limit and pushes simple events into AccountFlows. updateLimitJob reads the
 * limit type from SessionValues, cancels any pending timer and either clears the session state or
 * starts a GlobalScope timer; when that timer ends, showNotifyDialog hands the deadline to
 * AccountFlows. SessionValues holds the shared state (type, start time, active flag, job), and the
 * start time is set only once, so the deadline is not reset when the timer is restarted.
 */
package app.sync

import android.util.Log
import app.betting.AccountFlows
import base.BaseUseCase
import config.SessionValues
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.Result2
import result.Success
import app.time.TimeProvider

class LimitSyncManager(val limitApi: AccountFlows) : BaseUseCase(6) {

    suspend fun refreshLimits(): Result2<*> {
        limitApi.setPaymentStatus(null)
        return Success(null)
    }

    suspend fun emitLimitUpdate(): Result2<*> {
        limitApi.eventFlow.emit(Success(null))
        return Success(null)
    }

    suspend fun showNotifyDialog(limit: Long): Result2<*> {
        Log.e("NOTIFY DIALOG: ", "${Date().time}MS")
        limitApi.setLatestId(limit)
        return Success(null)
    }

    suspend fun updateLimitJob(): Result2<*> {
        // A null limit type counts as "UNLIMITED_ACCESS".
        val limitType = SessionValues.sessionLimitType ?: "UNLIMITED_ACCESS"
        if (limitType == "UNLIMITED_ACCESS") {
            SessionValues.sessionLimitStart = 0L
            SessionValues.sessionLimitActive = false
            // cancelAndJoin waits until the old timer has finished cancelling, so two timers never
            // notify for the same session.
            SessionValues.sessionLimitJob?.cancelAndJoin()
            SessionValues.sessionLimitJob = null
        } else {
            SessionValues.sessionLimitJob?.cancelAndJoin()
            SessionValues.sessionLimitJob = null
            SessionValues.sessionLimitActive = true
            // The job is not tied to any caller scope; it can only be stopped through
            // SessionValues.sessionLimitJob.
            SessionValues.sessionLimitJob = GlobalScope.launch {
                computeDelayLimit()
            }
        }
        return Success(null)
    }


    private suspend fun computeDelayLimit(): Result2<*> {
        // Zero marks "not started", so the clock starts on the first run and later runs reuse that
        // time.
        if (SessionValues.sessionLimitStart == 0L) {
            SessionValues.sessionLimitStart = TimeProvider.currentTime()
        }
        // Session length in milliseconds for the selected limit type
        val start = SessionValues.sessionLimitStart.plus(
            when (SessionValues.sessionLimitType ?: "UNLIMITED_ACCESS") {
                "FIFTEEN_MINUTES" -> 900000L
                "THIRTY_MINUTES" -> 1800000L
                "FORTY_FIVE_MINUTES" -> 2700000L
                "ONE_HOUR" -> 3600000L
                "TWO_HOURS" -> 7200000L
                "THREE_HOURS" -> 10800000L
                "FOUR_HOURS" -> 14400000L
                "FIVE_HOURS" -> 18000000L
                "SIX_HOURS" -> 21600000L
                else -> 0L
            }
        )

        // For example, ONE_HOUR with a start of 1,000,000 gives a deadline of 4,600,000; at
        // 2,000,000 the timer waits 2,600,000 ms, and an unknown type adds 0, so the deadline is
        // the start itself.
        val now = TimeProvider.currentTime()
        // A deadline that has already passed triggers the notification at once, with no wait.
        if (now > start) {
            return showNotifyDialog(start)
        }
        val delayTime = start.minus(now)
        Log.e("DELAY LIMIT: ", "${delayTime}MS")
        // delay can be cancelled, so cancelAndJoin in updateLimitJob stops a pending notification.
        delay(delayTime)
        return showNotifyDialog(start)

    }
}
