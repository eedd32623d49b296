/*
 * Turns a DeepLinkData received by the activity into one navigation action chosen by its type
 * string: a menu section, ticket, URL, casino game, password reset dialog, account activation,
 * league, region, sport or match. The activity's pending deepLinkData is cleared on every path.
 * Open dialogs are dismissed before a branch runs. Branches that act also set intent.data to null,
 * but the id branches skip that when their id is invalid, and unknown types never touch it.
 */
package app.ui2

import android.os.Bundle
import app.account.recovery.ResetPasswordFragment
import app.dialogs.BaseActivity
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import deeplink.DeepLinkData
import sport.AmountFormatter
import payment.UrlImpl as HtmlUrlRequest

object DeepLinkHandler {

    fun handleDeepLink(casinoLauncher: BaseActivity, data: DeepLinkData?) {
        // A null link or the type "no" skips dispatch and only clears deepLinkData at the end.
        if (data != null && data.type != "no") {
            val deepLinkType = data.type
            val value = data.value
            val accountId = data.param
            val username = data.username
            // Cleared before the when, so even the early returns below leave no pending link on
            // the activity.
            casinoLauncher.deepLinkData = null
            casinoLauncher.mNavigationController.dismissDialogs()
            when (deepLinkType) {
                "section_id" -> {
                    // Section names are matched in lower case, so "InPlay" becomes "inplay" and
                    // opens menu 20; a null or unknown name yields -1000, which is still passed to
                    // onMenuItemClicked.
                    casinoLauncher.menuIdToOpen = when (value?.lowercase() ?: "") {
                        "home" -> 9
                        "bonus_leagues" -> 14
                        "in_play", "inplay" -> 20
                        "casino" -> 1
                        "casinopromotion", "casino_promotion" -> 1003
                        "virtuals" -> 5
                        "lucky6" -> 15
                        "keno" -> 3
                        "next", "football_next" -> 6
                        "top_league" -> 8
                        "specials" -> 2
                        "registration" -> 1001
                        "deposit" -> 1002
                        else -> -1000
                    }
                    casinoLauncher.menuIdToOpen?.toInt()?.let {
                        casinoLauncher.onMenuItemClicked(MenuEvent.MenuItemClicked(it))
                    }
                    casinoLauncher.closeDrawers()
                    casinoLauncher.intent.data = null
                    return
                }

                "open_ticket", "ticket_preview" -> {
                    // A missing value is passed on as an empty ticket id.
                    casinoLauncher.mNavigationController.showTicketDetails(value ?: "", false, null, false, true)
                    casinoLauncher.intent.data = null
                    return
                }

                "target_id" -> {
                    val target = value
                    // OUT opens param outside the app through DialogUtils.openUrlInChrome, IN
                    // opens it in the app; any other target, or a null param, opens nothing but
                    // still clears the intent data.
                    if (target == "OUT") {
                        data.param?.let { DialogUtils.openUrlInChrome(casinoLauncher, it) }
                        casinoLauncher.intent.data = null
                        return
                    } else if (target == "IN") {
                        data.param?.let { casinoLauncher.openUrl(HtmlUrlRequest(url = it)) }
                    }
                    casinoLauncher.intent.data = null
                    return
                }

                "event_game" -> {
                    // A null value opens game 0; turning the text into a number is left to
                    // AmountFormatter.getInt.
                    casinoLauncher.openCasinoGame(value?.let { AmountFormatter.getInt(it) } ?: 0, "DIRECT_FROM_URL")
                    casinoLauncher.intent.data = null
                    return
                }

                "reset_password" -> {
                    val fragmentManager = casinoLauncher.mNavigationController.fragmentManager
                    val bundle = Bundle()
                    bundle.putString("CODE", value ?: "")
                    bundle.putString("username", username)
                    // The account id is read from param, not value, and a null param gives 0.
                    bundle.putInt("ACCOUNT_ID", accountId?.let { AmountFormatter.getInt(it) } ?: 0)
                    // Replace an already shown reset password dialog if there is one.
                    (fragmentManager.findFragmentByTag("RESET_PASSWORD_FRAGMENT") as? ResetPasswordFragment)?.dismissAllowingStateLoss()
                    val fragment = ResetPasswordFragment()
                    fragment.arguments = bundle
                    (fragment as ResetPasswordFragment).show(fragmentManager, "RESET_PASSWORD_FRAGMENT")
                    casinoLauncher.intent.data = null
                    return
                }

                "account_activation" -> {
                    // A null code becomes empty, a null account id becomes 0 and a null username
                    // becomes "v1".
                    casinoLauncher.emailActivation(
                        value ?: "",
                        accountId?.let { AmountFormatter.getInt(it) } ?: 0,
                        username ?: "v1")
                    casinoLauncher.intent.data = null
                    return
                }

                "league_id" -> {
                    // An id that can't be parsed counts as invalid.
                    val leagueId = try { (value ?: "").toLong() } catch (e: Throwable) { -1L }
                    // A non-numeric, empty or non-positive id, such as "abc" parsed to -1, returns
                    // here without clearing intent.data.
                    if (leagueId <= 0L) return
                    casinoLauncher.getLeagueForOpenNotification(leagueId)
                    casinoLauncher.intent.data = null
                    return
                }

                "region_id" -> {
                    // Parsed as Int and only then widened, so a region id above Int.MAX_VALUE
                    // fails parsing and counts as invalid.
                    val regionId = try { (value ?: "").toInt() } catch (e: Throwable) { -1 }
                    if (regionId <= 0) return
                    casinoLauncher.getRegionForOpenNotification(regionId.toLong())
                    casinoLauncher.intent.data = null
                    return
                }

                "sport_id" -> {
                    val sportId = try { (value ?: "").toLong() } catch (e: Throwable) { -1L }
                    if (sportId <= 0L) return
                    casinoLauncher.mNavigationController.showSport(sportId, false, false)
                    casinoLauncher.intent.data = null
                    return
                }

                "match_id" -> {
                    val matchId = try { (value ?: "").toLong() } catch (e: Throwable) { -1L }
                    if (matchId <= 0L) return
                    casinoLauncher.onOpenEvent(matchId)
                    casinoLauncher.intent.data = null
                    return
                }

                else -> {
                    // Unknown types are ignored: deepLinkData is already null from above, and
                    // intent.data is left as it is.
                    casinoLauncher.deepLinkData = null
                    return
                }
            }
        }
        casinoLauncher.deepLinkData = null
    }
}
