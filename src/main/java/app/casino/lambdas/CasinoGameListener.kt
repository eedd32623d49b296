/*
 * Dispatches on kind to one of four handlers for CasinoGameActivity. Each branch casts p1 to the
 * type it expects, so a null or wrong-typed argument throws rather than being ignored. Kind 0
 * closes the activity for lobby or exit URLs, and kind 1 hands a WebView to the activity. Kind 2
 * closes the activity with a DEPOSIT_LOW extra when the account balance is under the configured
 * limit, and every other kind shows the session duration dialog. Kind 2 reads the activity's
 * skipBalanceCheck and lowBalanceNotified flags, then clears skipBalanceCheck.
 */
package app.casino.lambdas

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import config.AppConfig
import dialogs.SessionDurationLimitDialog
import resource.AnyResource as ResourceEvent
import result.Success

class CasinoGameListener(
    val kind: Int,
    val activity: CasinoGameActivity
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val url = p1 as String
                val config = AppConfig.initialConfiguration
                // A null initialConfiguration makes the left side null, which never equals the
                // non-null url, so control falls through to the lobbyUrl comparison.
                if (url == config?.androidCasinoLobbyURL) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else if (url == activity.lobbyUrl) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else if (url.length != 0 && activity.baseUrl.length != 0 &&
                    (url.l0(activity.baseUrl) || url == activity.exitUrl)
                ) {
                    // Unlike the two lobby branches, this finishes without calling setResult, so
                    // the caller gets whatever result was set earlier, or RESULT_CANCELED if none
                    // was.
                    activity.finish()
                }
            }
            1 -> activity.webView = p1 as WebView
            2 -> {
                val resource = (p1 as ResourceEvent).resource
                if (resource is Success<*>) {
                    // Null data skips the whole balance check, including the reset of
                    // skipBalanceCheck below.
                    val myAccountUI = resource.data as MyAccountUI?
                    if (myAccountUI != null) {
                        if (!activity.skipBalanceCheck) {
                            if (activity.lowBalanceNotified == false) {
                                val userViewModel = activity.userViewModel
                                val balances = myAccountUI.balances
                                // Missing balances count as a balance of 0.0.
                                val userBalance = balances?.standardBalanceAmount ?: 0.0
                                val config = AppConfig.initialConfiguration
                                val depositLow: Boolean
                                // A missing configuration or flag counts as enabled
                                if (config?.zeroBalanceEvent != false) {
                                    var limit = 0.0
                                    val zeroBalanceLimit = config?.zeroBalanceLimit
                                    if (zeroBalanceLimit != null) {
                                        limit = zeroBalanceLimit.toDouble()
                                    }
                                    // Example: a limit of 5 and a balance of 3.2 give true. With
                                    // no zeroBalanceLimit the limit stays 0.0, so a missing
                                    // balance (0.0) does not trigger, because 0.0 < 0.0 is false.
                                    depositLow = userBalance < limit
                                } else {
                                    depositLow = false
                                }
                                if (depositLow) {
                                    val extras = Intent()
                                    extras.putExtra("DEPOSIT_LOW", "DEPOSIT_LOW")
                                    activity.setResult(Activity.RESULT_OK, extras)
                                    activity.finish()
                                }
                            }
                        }
                        // The flag is reset after every non-null account update, so setting
                        // skipBalanceCheck suppresses exactly one check.
                        activity.skipBalanceCheck = false
                    }
                }
            }
            else -> {
                val resource = (p1 as ResourceEvent).resource
                // Data that is not a Long throws here, and a null Long shows nothing.
                if (resource is Success<*> && (resource.data as Long?) != null) {
                    SessionDurationLimitDialog().show(activity.supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
                }
            }
        }
    }
}
