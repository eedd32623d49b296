package ticket

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import co.codemind.meridianbet.com.cy.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.await
import testing.startApp

/**
 * From the start, logged in, with direct playing (fast bet) switched on as the settings' switch does: an odd tapped on a match's
 * page opens the slip with the selection on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class DirectPlayTest {
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aTappedOddOpensTheSlip() = startApp {
        logIn()
        activity.onOddsItemClicked(ProfileDialogEvent.OnEnableFastBetEnabled(true))
        activity.mNavigationController.showMatchDetails(50003)
        val match = { fragment("MATCH_DETAILS_FRAGMENT")?.view }
        await({ "odd 3.5: ${shown()}" }) { match()?.let { find(it, "3.5") } != null }
        val drawer = activity.findViewById<View>(R.id.drawer_right)!!
        val drawers = drawer.parent as DrawerLayout
        find(match()!!, "3.5")!!.performClick()
        await({ "slip opened" }) { drawers.computeScroll(); drawers.isDrawerOpen(drawer) }
        val slip = fragment("TICKET_FRAGMENT") as JalveDorFragment
        await({ "on the slip" }) { slip.binding.ticketItemsList.adapter?.itemCount == 1 }
    }
}
