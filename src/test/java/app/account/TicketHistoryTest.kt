package app.account

import be.evvaria.meridianbet.MeridianApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.await
import testing.startApp

/**
 * The ticket history (my account's row 1012, ReportViewModel through ClientReportLoadJob): the player's placed ticket is listed;
 * with the open statuses unticked, the search leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class TicketHistoryTest {
    @Test
    fun thePlacedTicketIsListedUnlessItsStatusIsUnticked() = startApp {
        logIn()
        val ticketId = placeTicket(5, 50001)
        openFromMyAccount(4, "Ticket history")
        val history = { fragment("TICKET_HISTORY_FRAGMENT") as TicketHistoryFragment? }
        val listed = { history()?.binding?.ticketList?.adapter?.itemCount }
        val tickets = { (history()?.viewModel?.tickets?.value?.result as? Success)?.data?.map { it.ticketId } }
        await({ "ticket $ticketId in ${tickets()}" }) { tickets() == listOf(ticketId) && listed() == 1 }

        history()!!.binding.open.performClick()
        history()!!.binding.confirmButton.performClick()
        await({ "no open ticket: ${tickets()}" }) { tickets() == emptyList<String>() && listed() == 0 }
    }
}
