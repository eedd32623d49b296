package app.singleevent

import android.view.View
import app.matchdetails.AddRemoveBetBuilder
import app.singleevent.ui.SingleEventFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.idleUntil
import testing.startApp

/** From the start: two picks of one match put in its bet builder go on the slip together with the dialog's button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class BetBuilderTest {
    @Test
    fun twoPicksOfOneMatchStandOnTheSlip() = startApp {
        activity.mNavigationController.showMatchDetails(50001)
        val match = { fragment("MATCH_DETAILS_FRAGMENT") as? SingleEventFragment }
        idleUntil { match()?.matchViewModel?.marketRows?.size == 2 }
        val screen = match()!!
        // The home win and "Over 2.5" tapped as the bet builder's rows hand them on.
        val picks = screen.matchViewModel.marketRows.let { listOf(it[0].selections[0], it[1].selections[1]) }
        picks.forEach { screen.handleAction(AddRemoveBetBuilder(it)) }
        idleUntil { (screen.matchViewModel.betBuilderState.value?.result as? Success)?.data?.selections?.size == 2 }
        screen.binding.betBuilder.findViewById<View>(R.id.header_background_2)!!.performClick()

        val slip = { (screen.eventSelectionViewModel.ticket.value?.result as? Success)?.data?.ticketItems.orEmpty() }
        idleUntil { slip().size == 2 }
        assertEquals(picks.map { it.id }, slip().map { (it as TicketItemSelectionUI).itemId })
    }
}
