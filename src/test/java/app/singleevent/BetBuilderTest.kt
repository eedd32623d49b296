package app.singleevent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.singleevent.ui.SingleEventFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.idleUntil
import testing.startApp

/**
 * From the start (a match opened as its row does): a match whose server groups hold a bet builder shows its switch; switched on, two picks tapped in its markets
 * fill the bet builder's dialog, and the dialog's button puts them on the slip together.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class BetBuilderTest {
    /** The shown view with [text] under [root], or its nearest ancestor that takes taps. */
    private fun tappable(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text ->
            generateSequence(root as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { tappable(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun twoPicksOfOneMatchStandOnTheSlip() = startApp {
        activity.mNavigationController.showMatchDetails(50001)
        val match = { fragment("MATCH_DETAILS_FRAGMENT") as? SingleEventFragment }
        assertTrue("bet builder switch: ${shown()}", idleUntil { match()?.view != null && match()!!.binding.switchBetBuilder.isShown })
        val screen = match()!!
        // The draw and "Under" tapped in the bet builder's markets: the switch empties the markets' list (an async diff) and loads
        // the bet builder's, so the picks wait until the list holds only the bet builder's rows (the match's own, loaded just
        // before, hold the same odds).
        val picks = listOf("3.4", "1.95")
        screen.binding.switchBetBuilder.performClick()
        val rows = { (screen.binding.rvEventSelections.adapter as ListAdapter<*, *>).currentList.filterIsInstance<SelectionGroupUI>() }
        assertTrue("bet builder's markets", idleUntil { rows().isNotEmpty() && rows().all { row -> row.selections.all { it.isCustomBet } } })
        picks.forEach { odd ->
            assertTrue("bet builder odd $odd: ${shown()}", idleUntil { tappable(screen.binding.rvEventSelections, odd) != null })
            tappable(screen.binding.rvEventSelections, odd)!!.performClick()
        }
        val builder = { (screen.matchViewModel.betBuilderState.value?.result as? Success)?.data }
        assertTrue("two picks: ${builder()}", idleUntil { builder()?.selections?.size == 2 && screen.binding.betBuilder.isShown })
        assertEquals(3.40 * 1.95, builder()!!.totalPrice, 0.001)
        val ids = builder()!!.selections.map { it.selectionId }
        screen.binding.betBuilder.findViewById<View>(R.id.header_background_2)!!.performClick()

        val slip = { (screen.eventSelectionViewModel.ticket.value?.result as? Success)?.data?.ticketItems.orEmpty() }
        assertTrue("on the slip: ${slip()}", idleUntil { slip().size == 2 })
        assertEquals(ids, slip().map { (it as TicketItemSelectionUI).itemId })
    }
}
