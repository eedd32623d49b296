package ticket

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.viewmodel.SportFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import co.codemind.meridianbet.com.cy.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StartedApp
import testing.await
import testing.find
import testing.startApp

/**
 * From the start, logged in, with direct playing (fast bet) switched on as the settings' switch does: an odd tapped on a match's
 * page, on a sport's matches list, or on the home's featured matches, opens the slip with the selection on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class DirectPlayTest {
    /** Logs in, switches direct playing on, opens a page with [open], taps its odd [odd]; the slip opens with it. */
    private fun StartedApp.tapOdd(odd: String, open: () -> Unit, page: () -> View?) {
        logIn()
        activity.onOddsItemClicked(ProfileDialogEvent.OnEnableFastBetEnabled(true))
        open()
        await({ "odd $odd on the page" }) { page()?.let { find(it, odd) } != null }
        val drawer = activity.findViewById<View>(R.id.drawer_right)!!
        val drawers = drawer.parent as DrawerLayout
        // the odd's cell (the price's clickable parent on a list's row)
        generateSequence(find(page()!!, odd)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await({ "slip opened" }) { drawers.computeScroll(); drawers.isDrawerOpen(drawer) }
        val slip = fragment("TICKET_FRAGMENT") as JalveDorFragment
        await({ "on the slip" }) { slip.binding.ticketItemsList.adapter?.itemCount == 1 }
    }

    @Test
    fun aMatchPagesOddOpensTheSlip() = startApp {
        tapOdd("3.5", { activity.mNavigationController.showMatchDetails(50003) }) { fragment("MATCH_DETAILS_FRAGMENT")?.view }
    }

    @Test
    fun aHomeFeaturedMatchsOddOpensTheSlip() = startApp {
        tapOdd("3.9", {}) { activity.findViewById(R.id.recycler_view_featured_matches) }
    }

    @Test
    fun aSportPagesOddOpensTheSlip() = startApp {
        tapOdd("4.2", { activity.mNavigationController.showSport(58, false, false) }) { (content as? SportFragment)?.view }
    }
}
