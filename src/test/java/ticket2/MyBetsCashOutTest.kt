package ticket2

import android.os.Looper
import android.view.View
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import co.codemind.meridianbet.com.cy.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StartedApp
import testing.idleUntil
import testing.startApp
import testing.texts
import java.time.Duration

/** From the start, logged in: a placed ticket is listed in My Bets, and its page cashes it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MyBetsCashOutTest {
    /** One betting API call with the player's token (GET without [body]); its payload. */
    private fun StartedApp.api(path: String, body: String? = null) = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
        .url(server.apiUrl() + path).header("Authorization", "Bearer " + AuthenticationManager.getAccessToken(context))
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()).execute().body!!.string())
        .asJsonObject["payload"]

    /** Waits until [done] holds, the main looper's clock moving on meanwhile (the screens ask for their lists after short delays). */
    private fun await(message: () -> String, done: () -> Boolean) =
        assertTrue(message(), idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() })

    @Test
    fun aPlacedTicketIsListedAndCashedOut() = startApp {
        logIn()
        // The slip's ticket: the home win of Northbridge FC - Eastport United, 5.00 staked.
        val selection = api("mobile/v2/events/50001")!!.asJsonObject.getAsJsonArray("markets")[0].asJsonObject
            .getAsJsonArray("selections")[0].asJsonObject["selectionId"].asString
        api("v3/create-ticket/add-selection", """{"selectionId": $selection}""")
        val ticketId = (api("v1/create-ticket/submit-ticket", """{"stake": 5}""") as JsonObject)["ticketId"].asString

        // My Bets from the menu (opened again if the start's home screen took the main content back meanwhile).
        await({ "my bets: $content ${shown()}" }) {
            if (content !is MyBetsFragment) activity.mNavigationController.showMyBets()
            content is MyBetsFragment && shown().any { ticketId in it }
        }

        // The ticket's page, as the app opens a ticket (HomeActivity's openLinkEvent, the ticket history's rows): its cash-out.
        activity.mNavigationController.showTicketDetails(ticketId, false)
        val details = { fragment("TicketDetailsFragment")?.view }
        val cashOut = { details()?.findViewById<View>(R.id.cash_out_button)?.takeIf { it.isShown } }
        await({ "details with cash-out: ${details()?.let { texts(it) }}" }) { cashOut() != null }
        cashOut()!!.performClick()
        await({ "cashed out" }) { api("v2/client-report/ticket/$ticketId")!!.asJsonObject["status"].asString == "CASHED_OUT" }
    }
}
