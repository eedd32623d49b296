package app.sync

import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.content.Context
import testing.await
import testing.find
import testing.idleUntil
import testing.startApp
import java.util.Locale

/**
 * From the start, online, logged in: the home's account sync loop (DeltaSyncWorker.syncSettings, every 30 s) reloads the account
 * that the server changed without the app, and the app hands on the new name (the stored account that the chat gets); the home's
 * ticket loop (TicketRefreshWorker, every 5 s) reloads the current ticket that the server changed, while the stored one holds a pick;
 * the live socket (connected at the start) pushes a balance that the server changed, which the toolbar shows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class AccountSyncLoopTest {
    @Test
    fun anAccountChangedOnTheServerReachesTheAppAtTheLoopsNextRound() = startApp {
        logIn()
        assertTrue(idleUntil { activity.getPlayerChatData().firstName == "Demo" })
        // the back office renames the player: no socket message carries it, only the loop's reload does
        OkHttpClient().newCall(Request.Builder().url(server.apiUrl() + "v2/account")
            .header("Authorization", "Bearer " + AuthenticationManager.getAccessToken(context))
            .put("""{"firstName": "Renamed"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // the loop waits 30 s between its rounds on a background dispatcher, whose clock is the real one
        assertTrue("name: ${activity.getPlayerChatData().firstName}", idleUntil(45) { activity.getPlayerChatData().firstName == "Renamed" })
    }

    @Test
    fun aPickThatTheServerAddedReachesTheStoredTicketAtTheLoopsNextRound() = startApp {
        logIn()
        // a pick on the app's ticket: the away win of Real Costa - Atletico Sierra
        activity.mNavigationController.showMatchDetails(50003)
        val match = { fragment("MATCH_DETAILS_FRAGMENT")?.view }
        await({ "the match's odds" }) { match()?.let { find(it, "3.5") } != null }
        find(match()!!, "3.5")!!.performClick()
        activity.mNavigationController.showHome()
        assertTrue("home", idleUntil { content is app.home2.HomeFragment })
        // the player's ticket gets a second pick on another device: no socket message carries it, only the loop's reload does
        val pick = homeWin(50004)
        api("v3/create-ticket/add-selection", """{"selectionId": $pick}""")
        val picks = {
            context.openOrCreateDatabase("meridian.db", Context.MODE_PRIVATE, null).use { db ->
                db.rawQuery("SELECT selectionId FROM ticket_item", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            }
        }
        // the loop waits 5 s between its rounds on a background dispatcher, whose clock is the real one
        assertTrue("picks: ${picks()}", idleUntil(20) { pick in picks() })
    }

    @Test
    fun aBalanceThatTheServerChangedIsPushedToTheToolbar() = startApp {
        logIn()
        // a ticket placed and won elsewhere (the stand-in's settle hook): the socket pushes each new balance, the loop would take 30 s
        placeTicket(5, 50002)
        admin("settle?eventId=50002&winner=${homeWin(50002)}")
        val balance = "%.2f".format(Locale.US, api("v2/account/balance-info")!!.asJsonObject["balance"].asDouble)
        assertTrue("toolbar ${shown()} shows $balance", idleUntil(5) { shown().any { balance in it } })
    }
}
