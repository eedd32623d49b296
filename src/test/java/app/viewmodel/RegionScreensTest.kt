package app.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * A league's screen and a sport's region dialog, each opened from the started app the way the sport screens open them
 * (NavigationController; the region screen: SportRegionScreenTest): their view models come from the app's DI map and they show the
 * stand-in's offer (England's Premier Division matches on the league screen, football's regions in the region dialog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class RegionScreensTest {
    /** Starts the app to its home screen, opens a screen with [open] and waits until the fragment tagged [tag] shows [expected]. */
    private fun openFromStart(tag: String, expected: String, open: (HomeActivity) -> Unit) = startApp {
        open(activity)
        val shown = {
            val screen = fragment(tag)
            ((screen as? DialogFragment)?.dialog?.window?.decorView ?: screen?.view)?.let { texts(it) }.orEmpty()
        }
        val opened = idleUntil { shown().any { it.contains(expected) } }
        assertTrue("$tag shows no $expected: ${shown()}", opened)
    }

    @Test
    fun aLeagueScreenListsTheLeaguesMatches() =
        openFromStart("LEAGUE_FRAGMENT", "Northbridge FC") { it.mNavigationController.showLeague(1001, 101, 58, false) }

    /** The league's boosted odds tab (none here: the list is hidden), then its matches tab: the matches are shown again. */
    @Test
    fun aLeaguesMatchesShowAgainAfterItsBoostedOddsTab() = startApp {
        activity.mNavigationController.showLeague(1001, 101, 58, false)
        val shown = { fragment("LEAGUE_FRAGMENT")?.view?.let { texts(it) }.orEmpty() }
        assertTrue("league screen: ${shown()}", idleUntil { shown().any { it.contains("Northbridge FC") } })
        val view = fragment("LEAGUE_FRAGMENT")!!.requireView()
        fun tabs(v: View): SportTabFilter? = v as? SportTabFilter ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }
        val list = view.requireViewById<View>(co.codemind.meridianbet.com.cy.R.id.recycler_view_sport)
        tabs(view)!!.buttons[1].performClick()
        assertTrue("boosted odds tab: ${shown()}", idleUntil { !list.isShown })
        tabs(view)!!.buttons[0].performClick()
        assertTrue("matches tab: ${shown()}", idleUntil { shown().any { it.contains("Northbridge FC") } })
    }

    /** The league's tabs set once more (a refreshed tab list): the row holds the new tabs alone, each once. */
    @Test
    fun theLeaguesTabsSetAgainReplaceTheOldOnes() = startApp {
        activity.mNavigationController.showLeague(1001, 101, 58, false)
        val tabs = { fragment("LEAGUE_FRAGMENT")?.view?.findViewById<SportTabFilter>(co.codemind.meridianbet.com.cy.R.id.sport_tab_filter) }
        assertTrue("league tabs", idleUntil { tabs()?.buttons?.size == 3 })
        tabs()!!.setTabs(listOf("Matches", "Outright"), true, null)
        assertEquals(listOf("MATCHES", "OUTRIGHT"), (0 until tabs()!!.childCount).map { (tabs()!!.getChildAt(it) as android.widget.TextView).text.toString() })
        assertEquals(2, tabs()!!.buttons.size)
    }

    @Test
    fun theRegionDialogListsTheSportsRegions() =
        openFromStart("DIALOG_SPORT", "Spain") { it.mNavigationController.showSportDialog(58, -1L, "England", "", false) }
}
