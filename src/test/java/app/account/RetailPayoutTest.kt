package app.account

import android.view.View
import android.widget.EditText
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import result.Failure
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StartedApp
import testing.await
import testing.startApp

/**
 * From the start, logged in: the retail payout screen (the menu's item 1019) takes a retail ticket's code, its confirm box takes
 * the ticket's payout code and the ticket's amount is paid to the player's balance, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class RetailPayoutTest {
    private fun StartedApp.balance() = api("v2/account/balance-info")!!.asJsonObject["balance"].asDouble

    /** Types [ticket] and its payout code [pin] on the payout screen and submits them. */
    private fun StartedApp.payOut(ticket: String, pin: String) {
        val screen = { fragment("PAYMENT_RETAIL_TICKETS")?.view }
        await({ "payout screen" }) { screen() != null }
        screen()!!.findViewById<EditText>(R.id.edit_text_ticket_number)!!.setText(ticket)
        screen()!!.findViewById<View>(R.id.button_fetch_ticket)!!.performClick()
        val confirm = screen()!!.findViewById<View>(R.id.payout_confirm_dialog)!!
        await({ "confirm box" }) { confirm.isShown }
        confirm.findViewById<EditText>(R.id.edit_text_quick_code)!!.setText(pin)
        confirm.findViewById<View>(R.id.button_submit)!!.performClick()
    }

    @Test
    fun aRetailTicketIsPaidOutOnce() = startApp {
        logIn()
        val before = balance()
        activity.mNavigationController.showPayoutRetailTickets()
        payOut("RT-1001", "1234")
        await({ "paid: ${balance()}" }) { balance() == before + 25.0 }
        // Paid already: the server refuses it, the balance stays.
        payOut("RT-1001", "1234")
        val answer = { (fragment("PAYMENT_RETAIL_TICKETS") as PayoutRetailTicketsFragment).ticketViewModel.oddsState.value?.result }
        await({ "refused: ${answer()}" }) { answer() is Failure }
        assertEquals(before + 25.0, balance(), 0.001)
    }
}
