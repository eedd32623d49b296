package app.account

import android.view.View
import android.widget.EditText
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.StartedApp
import testing.await
import testing.startApp
import testing.texts

/**
 * From the start, logged in: the retail payout screen (the profile's "my account" menu, its row 1019) takes a retail ticket's code,
 * its confirm box takes the ticket's payout code; the ticket's amount is paid to the player's balance, once, and the screen says so;
 * paid again, the screen shows the server's refusal.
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
        openFromMyAccount(8, "Payout retail tickets")
        payOut("RT-1001", "1234")
        await({ "paid: ${balance()}" }) { balance() == before + 25.0 }
        val alert = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty() }
        await({ "paid out: ${alert()}" }) { "Ticket paid out" in alert() }
        // Paid already: the server's refusal shows, the balance stays.
        payOut("RT-1001", "1234")
        val toast = { fragment("CUSTOM_TOAST_DIALOG")?.view?.let(::texts).orEmpty() }
        await({ "refused: ${toast()}" }) { "Ticket RT-1001 was already paid out" in toast() }
        assertEquals(before + 25.0, balance(), 0.001)
    }
}
