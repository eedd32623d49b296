/*
 * Turns the intent HomeActivity was opened with into a DeepLinkData. The data URI's text picks the
 * kind by substring match: a password reset, an email activation, or a notification marker. Each
 * of these reads its query parameters or extras and returns at once. Any other URI falls through
 * to a ticketId check, and otherwise yields type "no".
 */
package observing

import android.content.Intent
import android.os.Bundle
import deeplink.DeepLinkData

/**
 * The link HomeActivity was opened with (app.messaging.AudioManagerProvider.parseDeepLink, whose grab-bag file
 * stays out of the build): stored data whose type is not "no" wins over the intent.
 */
fun parseDeepLinkData(intent: Intent, storedDeepLinkData: DeepLinkData?): DeepLinkData {
    // Stored data of type "no" counts as absent, so the intent is parsed instead.
    if (storedDeepLinkData != null && storedDeepLinkData.type != "no") {
        return storedDeepLinkData
    }
    var result = DeepLinkData("no")
    val uri = intent.data
    val action = when {
        "$uri".contains("/pwdcreate") -> "reset_password"
        "$uri".contains("/email-activation") -> "account_activation"
        "$uri" == "INTENT_ACTION_NOTIFICATION" -> "handle_notification"
        else -> ""
    }
    when (action) {
        "account_activation" -> {
            val code = uri?.getQueryParameter("code")
            val aid = uri?.getQueryParameter("aid")
            // Identify the link version
            val linkVersion = if (uri != null && uri.toString().contains("v1/account/email-activation")) "v1" else "v2"
            // A URI containing "v1/account/email-activation" gives "v1"; any other activation
            // link, or a null URI, gives "v2".
            return DeepLinkData("account_activation", code, aid, linkVersion)
        }

        "reset_password" -> {
            val code = uri?.getQueryParameter("code")
            val aid = uri?.getQueryParameter("aid")
            val username = uri?.getQueryParameter("username")
            return DeepLinkData("reset_password", code, aid, username)
        }

        "handle_notification" -> {
            val additionalDataBundle = intent.extras?.get("ADDITIONAL_DATA") as Bundle
            val actionType = additionalDataBundle.getString("NOTIFICATION_ACTION_TYPE") ?: ""
            if (actionType == "NOTIFICATION_ACTION_OPEN_TICKET") {
                val ticketId = additionalDataBundle.getString("TICKET_ID")
                if (ticketId != null) {
                    return DeepLinkData("open_ticket", ticketId, null)
                }
            }
            // A notification that is not an open-ticket action, or that has no TICKET_ID, yields
            // the "no" result.
            return result
        }
    }
    // This is reached only when no action matched. For example, "...?ticketId=42" gives
    // ticket_preview with the id "42".
    if ("$uri".contains("ticketId")) {
        val ticketId = uri?.getQueryParameter("ticketId")
        result = DeepLinkData("ticket_preview", ticketId, null)
    }
    return result
}
