package ticket

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.StartedApp
import testing.await
import testing.find
import testing.startApp

/**
 * From the start, logged in: an odd tapped on a match's page lands on the slip (its drawer), a stake typed on its own keys and a quick amount
 * show the payout from the odd, the row's remove button empties the slip, a stake over the balance is refused with the server's
 * message and a stake within it places the ticket, which My Bets lists; three picks, the last made while the slip is open (it follows, keeping the typed
 * stake's payout), are placed as a 2/3 system chosen on the slip and paid on its combinations, which its page shows with its minimum payout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class TicketSlipTest {
    /** Every text under [view], shown or not. */
    private fun all(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens match [eventId] (as its row does) and taps its odd [odd]. */
    private fun StartedApp.tapOdd(eventId: Long, odd: String) {
        activity.mNavigationController.showMatchDetails(eventId)
        val match = { fragment("MATCH_DETAILS_FRAGMENT")?.takeIf { it.arguments?.getLong("EVENT_ID") == eventId }?.view }
        await({ "odd $odd of $eventId: ${shown()}" }) { match()?.let { find(it, odd) } != null }
        find(match()!!, odd)!!.performClick()
    }

    /** The slip as the ticket button opens it (closed first when it is open). */
    private fun StartedApp.openSlip(): JalveDorFragment {
        val drawers = activity.findViewById<View>(R.id.drawer_right)!!.parent as DrawerLayout
        val button = { (activity.findViewById<ViewGroup>(R.id.button_ticket)!!).getChildAt(0).performClick() }
        val drawer = activity.findViewById<View>(R.id.drawer_right)!!
        // The drawer slides on the frames drawn meanwhile (computeScroll, as each draw pass calls it).
        if (drawers.isDrawerOpen(drawer)) {
            button(); await({ "slip closed" }) { drawers.computeScroll(); !drawers.isDrawerOpen(drawer) }
        }
        button(); await({ "slip opened" }) { drawers.computeScroll(); drawers.isDrawerOpen(drawer) }
        return fragment("TICKET_FRAGMENT") as JalveDorFragment
    }

    private fun JalveDorFragment.rows() = binding.ticketItemsList.adapter!!.itemCount

    /** Waits until the ticket holds [n] selections: the slip reads it as its drawer opens, so a tap is answered first. */
    private fun StartedApp.onTicket(n: Int) = await({ "$n on the ticket" }) {
        api("v2/create-ticket/get-current-ticket")!!.asJsonObject.getAsJsonArray("selections").size() == n
    }
    /** Types [stake] on the slip's own keys: the payment field's focus (FocusChangeListener) points them at it. */
    private fun JalveDorFragment.typeStake(stake: String) {
        binding.widgetTicketDetails.getPaymentInput().requestFocus()
        binding.keyboard.findViewById<View>(R.id.button_clear)!!.performClick()
        stake.forEach { binding.keyboard.findViewWithTag<View>(it.toString())!!.performClick() }
    }
    private fun JalveDorFragment.payout() = binding.widgetTicketDetails.findViewById<TextView>(R.id.potential_payout)!!.text.toString()

    @Test
    fun aTappedOddIsStakedRemovedAndPlaced() = startApp {
        logIn()
        // The away win of Real Costa - Atletico Sierra at 3.5.
        tapOdd(50003, "3.5")
        onTicket(1)
        var slip = openSlip()
        await({ "on the slip" }) { slip.rows() == 1 }

        // A typed stake, then a quick amount: the payout is the stake times the odd.
        val input = slip.binding.widgetTicketDetails.getPaymentInput()
        slip.typeStake("4")
        await({ "payout of 4: ${slip.payout()}" }) { slip.payout().startsWith("14.00") }
        input.performClick()
        val quick = slip.binding.widgetTicketDetails.findViewById<TextView>(R.id.button_payin_3)!!
        assertEquals("5.0", quick.text.toString())
        quick.performClick()
        await({ "payout of 5: ${slip.payout()}" }) { slip.payout().startsWith("17.50") }

        // The row's remove button takes it off.
        slip.binding.ticketItemsList.findViewById<View>(R.id.ticket_item_remove)!!.performClick()
        await({ "slip emptied" }) { slip.rows() == 0 }

        // Back on; a stake over the 100.00 balance is refused with the server's message, one within it is placed (both through
        // SubmitTicketAction), and My Bets lists the placed ticket.
        tapOdd(50003, "3.5")
        onTicket(1)
        slip = openSlip()
        await({ "on the slip again" }) { slip.rows() == 1 }
        slip.typeStake("500")
        await({ "payout of 500: ${slip.payout()}" }) { slip.payout().replace(",", "").startsWith("1750.00") }
        slip.binding.buttonSubmit.performClick()
        val toast = { fragment("CUSTOM_TOAST_DIALOG")?.view?.takeIf { it.isShown } }
        await({ "refused: ${toast()?.let(::all)}" }) { toast()?.let(::all)?.contains("The stake 500.00 is over the balance 100.00") == true }
        toast()!!.findViewById<View>(R.id.button_ok)!!.performClick()
        slip.typeStake("5")
        await({ "payout of 5 again: ${slip.payout()}" }) { slip.payout().startsWith("17.50") }
        slip.binding.buttonSubmit.performClick()
        await({ "placed, slip emptied" }) { slip.rows() == 0 }
        val placed = api("v1/client-report/ticket", "{}")!!.asJsonObject.getAsJsonArray("tickets")[0].asJsonObject
        assertEquals(5.0, placed["stake"].asDouble, 0.0)
        activity.mNavigationController.showMyBets()
        await({ "in my bets: ${shown()}" }) { content is ticket2.MyBetsFragment && shown().any { placed["ticketId"].asString in it } }

        // The slip's results filter (FilterModeChanged, which no widget of the slip sends): the open tab's tickets, then the results.
        val slipModel = ViewModelProvider(activity)[TicketViewModel::class.java]
        slipModel.loadSportResults(7)
        val open = { ((slipModel.filterResultState.value?.result as? Success)?.data as? List<*>)?.map { (it as TicketUI).ticketId } }
        await({ "open tickets: ${open()}" }) { open() == listOf(placed["ticketId"].asString) && fragment("STATISTIC_FRAGMENT") != null }
    }

    @Test
    fun threePicksArePlacedAsATwoOfThreeSystem() = startApp {
        logIn()
        // Three away wins: 4.2, 3.5 and 2.3, the last picked while the slip is open, after a stake of 3 was typed on it.
        tapOdd(50001, "4.2")
        tapOdd(50003, "3.5")
        onTicket(2)
        val slip = openSlip()
        await({ "two on the slip: ${slip.rows()}" }) { slip.rows() == 2 }
        slip.typeStake("3")
        tapOdd(50004, "2.3")
        // The open slip shows it as the ticket's answer comes, with the payout of the stake on the three odds.
        await({ "three on the open slip: ${slip.rows()}" }) { slip.rows() == 3 }
        assertEquals("101.43", slip.payout().substringBefore(' '))

        // The system tab lists 1/3 and 2/3 with three combinations each; 2/3 is chosen for a stake of 3.
        slip.binding.tabSystemsTicket.performClick()
        val list = slip.binding.combinationsList
        val combinations = { all(list) }
        await({ "systems: ${combinations()}" }) { combinations().map { it.substringBefore(':') } == listOf("1/3 (3)", "2/3 (3)") }
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text.startsWith("2/3") }.performClick()
        await({ "2/3 set on the ticket" }) { api("v2/create-ticket/get-current-ticket")!!.asJsonObject["system"]?.takeIf { !it.isJsonNull }?.asInt == 2 }
        // The stake typed once the server has the choice, then the ticket placed; a refusal would show as the server's message.
        slip.typeStake("3")
        slip.binding.buttonSubmit.performClick()
        await({ "placed, slip emptied: ${fragment("CUSTOM_TOAST_DIALOG")?.view?.let(::all)}" }) { slip.rows() == 0 }
        // The placed ticket pays each pair a third of the stake times its two odds.
        val ticket = api("v1/client-report/ticket", "{}")!!.asJsonObject.getAsJsonArray("tickets")[0].asJsonObject
        assertEquals(4.2 * 3.5 + 4.2 * 2.3 + 3.5 * 2.3, ticket["payout"].asDouble, 0.01)
        // Its page shows its three combinations and its minimum payout: one combination's stake on the two lowest odds.
        activity.mNavigationController.showTicketDetails(ticket["ticketId"].asString, false)
        val details = { fragment("TicketDetailsFragment")?.view }
        await({ "system's page: ${details()?.let(::all)}" }) { details()?.findViewById<TextView>(R.id.combinations_value)?.takeIf { it.isShown }?.text == "3" }
        val minPayout = details()!!.findViewById<TextView>(R.id.min_payout_value)!!
        assertEquals(true to "8.05", minPayout.isShown to minPayout.text.toString())
        // Its My Bets row, expanded, shows the same minimum payout.
        activity.mNavigationController.showMyBets()
        val row = { (content as? ticket2.MyBetsFragment)?.binding?.recyclerViewTicketItems?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { ticket["ticketId"].asString in all(it) } } }
        await({ "in my bets: ${shown()}" }) { row() != null }
        row()!!.performClick()
        val rowMinPayout = { row()?.findViewById<TextView>(R.id.min_payout_value)?.takeIf { it.isShown }?.text?.toString() }
        await({ "row's minimum payout: ${row()?.let(::all)}" }) { rowMinPayout()?.startsWith("8.05 ") == true }
    }
}
