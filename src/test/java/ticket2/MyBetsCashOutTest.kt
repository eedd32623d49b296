package ticket2

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.await
import testing.startApp
import testing.texts

/**
 * From the start, logged in: a placed ticket is listed in My Bets, and its page cashes it out; one that the server settled shows won.
 * Its row expands with its status and its automatic cash-out within the ticket's bounds (one below them refused), which is set
 * and taken off on the server and on the row; it shares the ticket and plays it again; its
 * typed code opens its page. An older ticket's expanded row takes its cash-out (CashOutViewModel.cashOut).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MyBetsCashOutTest {
    @Test
    fun aPlacedTicketIsListedAndCashedOut() = startApp {
        logIn()
        // An older ticket, cashed out from its My Bets row.
        val cashed = placeTicket(5, 50003)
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

        // Its row expands with the ticket's status.
        val myBets = content as MyBetsFragment
        val rowOf = { id: String -> (0 until myBets.binding.recyclerViewTicketItems.childCount).map { myBets.binding.recyclerViewTicketItems.getChildAt(it) }
            .firstOrNull { id in texts(it) } }
        val row = { rowOf(ticketId) }
        row()!!.performClick()
        val expanded = { row()?.findViewById<View>(R.id.ticket_details)?.takeIf { it.isShown } }
        await({ "expanded: ${row()?.let { texts(it) }}" }) { expanded()?.findViewById<TextView>(R.id.status_value)?.text?.isNotBlank() == true }

        // Its automatic cash-out widget, its panel opened: between the ticket's cash-out value, 4.75, and its payout, 9.25 (5.00 on 1.85).
        val autoCashOut = { api("v2/client-report/ticket/$ticketId")!!.asJsonObject["automaticCashOutAmount"]?.takeUnless { it.isJsonNull }?.asDouble }
        val widget = { expanded()?.findViewById<View>(R.id.auto_cash_widget)?.takeIf { it.findViewById<View>(R.id.layout_auto_cash)!!.isShown } }
        val widgetButton = { widget()?.findViewById<TextView>(R.id.button_auto_cash) }
        await({ "auto cash-out widget: ${expanded()?.let { texts(it) }}" }) { widget() != null }
        widgetButton()!!.performClick()
        val min = widget()!!.findViewById<TextView>(R.id.text_view_input_min)!!
        assertTrue(min.text.toString(), min.isShown && min.text.endsWith(" 4.75 €"))
        // Typed on the row's own keyboard, which a tap on the field opens (MyBetsExpandedView's onInitKeyboard): 4 is refused
        // (its setup button off, the maximum shown), 9.00 set on the server (above the cash-out value: the stand-in
        // takes a reached one at its next tick) and shown on the row.
        widget()!!.findViewById<EditText>(R.id.edit_text_input)!!.performClick()
        val keyboard = expanded()!!.findViewById<View>(R.id.keyboard)!!
        await({ "keyboard open" }) { keyboard.isShown }
        keyboard.findViewWithTag<View>("4")!!.performClick()
        val setup = widget()!!.findViewById<View>(R.id.button_setup)!!
        val max = widget()!!.findViewById<TextView>(R.id.text_view_input_max)!!
        assertTrue(max.text.toString(), !setup.isEnabled && max.isShown && max.text.endsWith(" 9.25 €"))
        keyboard.findViewById<View>(R.id.key_delete)!!.performClick()
        keyboard.findViewWithTag<View>("9")!!.performClick()
        assertTrue(setup.isEnabled)
        setup.performClick()
        await({ "auto cash-out set: ${autoCashOut()}" }) { autoCashOut() == 9.0 }
        await({ "shown on the row: ${widgetButton()?.text}" }) { widgetButton()?.text?.endsWith(" 9.0 €") == true }
        // Taken off from its panel: gone on the server and from the row.
        widgetButton()!!.performClick()
        widget()!!.findViewById<View>(R.id.button_cancel_auto_cash)!!.takeIf { it.isShown }!!.performClick()
        await({ "auto cash-out off: ${autoCashOut()}" }) { autoCashOut() == null }
        await({ "gone from the row: ${widgetButton()?.text}" }) { widgetButton()?.text?.contains("€") == false }

        // Share: a send intent with the ticket's number; repeat: its selection stands on the slip again.
        await({ "expanded again" }) { expanded() != null }
        expanded()!!.findViewById<View>(R.id.share_image)!!.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(ticketId))
        expanded()!!.findViewById<View>(R.id.repeat_ticket_button)!!.performClick()
        await({ "replayed" }) { api("v2/create-ticket/get-current-ticket")!!.asJsonObject["numberOfSelections"].asInt == 1 }

        // The older ticket's expanded row (the list scrolled to it) takes its cash-out.
        myBets.binding.recyclerViewTicketItems.scrollToPosition(2)
        await({ "older row" }) { rowOf(cashed) != null }
        rowOf(cashed)!!.performClick()
        val rowCashOut = { rowOf(cashed)?.findViewById<View>(R.id.ticket_details)?.findViewById<View>(R.id.cash_out_button)?.takeIf { it.isShown } }
        await({ "row with cash-out: ${rowOf(cashed)?.let { texts(it) }}" }) { rowCashOut() != null }
        rowCashOut()!!.performClick()
        await({ "row cashed out" }) { api("v2/client-report/ticket/$cashed")!!.asJsonObject["status"].asString == "CASHED_OUT" }

        // The ticket's page, as its typed code opens it: its cash-out.
        myBets.binding.editTextTicketNumber.setText(ticketId)
        myBets.binding.buttonFetchTicket.performClick()
        val details = { fragment("TicketDetailsFragment")?.view }
        // Its turbo payout button (the expanded ticket's) once it names the ticket's cash-out amount (the page has bound the ticket).
        val amount = api("v2/client-report/ticket/$ticketId")!!.asJsonObject["cashOutAmount"].asDouble.toString()
        val cashOut = { details()?.findViewById<TextView>(R.id.turbo_payout_button)?.takeIf { it.isShown && amount in it.text } }
        await({ "details with cash-out: ${details()?.let { texts(it) }}" }) { cashOut() != null }
        cashOut()!!.performClick()
        await({ "cashed out: ${api("v2/client-report/ticket/$ticketId")}" }) { api("v2/client-report/ticket/$ticketId")!!.asJsonObject["status"].asString == "CASHED_OUT" }
    }
}
