package app.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.childShowing
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * A sport's competitions from the start: the sport page's competitions tab lists the sport's regions, and its matches tab no loading
 * rows once the matches came; a player's league marked favourite (its row's star) is still marked when the page opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportCompetitionsTest {
    @Test
    fun theCompetitionsTabListsTheSportsRegions() = startApp {
        logIn()
        val page = { content!!.requireView() }
        val events = { page().requireViewById<ViewGroup>(R.id.recycler_view_events) }
        fun competitions() {
            activity.mNavigationController.showSport(58, false, false)
            assertTrue(idleUntil(30) { content is SportFragment })
            // the first page of matches takes the place of the loading rows (unscrolled, the list shows its top)
            assertTrue("matches: ${texts(events())}", idleUntil(30) { "Northbridge FC" in texts(events()) })
            page().requireViewById<ViewGroup>(R.id.sport_tab_filter).getChildAt(1).performClick()
            assertTrue("competitions: ${texts(events())}", idleUntil(30) { texts(events()).containsAll(listOf("England", "Spain")) })
        }
        competitions()
        assertTrue("another sport's region listed: ${texts(events())}", "Europe" !in texts(events()))

        // Spain's leagues (its row's arrow); Primera Liga's star marks it
        val row = { name: String -> childShowing(events(), name) }
        fun league(): RegionLeagueItemUI? {
            fun arrow(v: View): View? = if (v is ImageView && v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { arrow(g.getChildAt(it)) } }
            if (row("Primera Liga") == null) arrow(row("Spain")!!)!!.performClick()
            assertTrue("Spain's leagues: ${texts(events())}", idleUntil(30) { row("Primera Liga") != null })
            return ((events() as androidx.recyclerview.widget.RecyclerView).adapter as ListAdapter<*, *>).currentList.filterIsInstance<RegionLeagueItemUI>().firstOrNull { it.name == "Primera Liga" }
        }
        assertTrue(league()?.favoriteLeague == false)
        row("Primera Liga")!!.findViewById<View>(R.id.button_set_favorite)!!.performClick()
        assertTrue("kept on the server", idleUntil(30) { api("mobile/v1/offer/favorite_leagues_sidebar").toString().contains("Primera Liga") })
        competitions()
        assertTrue("still marked: ${league()}", league()?.favoriteLeague == true)
    }
}
