package ticket2

import android.view.View
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.await
import testing.startApp
import testing.texts

/** From the start, logged in: a placed ticket is listed in My Bets, and its page cashes it out; one that the server settled shows won. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MyBetsCashOutTest {
    @Test
    fun aPlacedTicketIsListedAndCashedOut() = startApp {
        logIn()
        // The slip's ticket: the home win of Northbridge FC - Eastport United, 5.00 staked.
        val ticketId = placeTicket(5, 50001)
        // A second one that the server settles (its match over, its pick the winner): My Bets shows it won.
        val won = placeTicket(5, 50002)
        admin("settle?eventId=50002&winner=${homeWin(50002)}")

        // My Bets from the menu (opened again if the start's home screen took the main content back meanwhile).
        await({ "my bets: $content ${shown()}" }) {
            if (content !is MyBetsFragment) activity.mNavigationController.showMyBets()
            content is MyBetsFragment && shown().any { ticketId in it } && (won to "Won") in shown().zipWithNext()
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
