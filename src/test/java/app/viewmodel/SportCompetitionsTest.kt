package app.viewmodel

import android.view.ViewGroup
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/** A sport's competitions from the start: the sport page's competitions tab lists the sport's regions, and its matches tab no loading rows once the matches came. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportCompetitionsTest {
    @Test
    fun theCompetitionsTabListsTheSportsRegions() = startApp {
        activity.mNavigationController.showSport(58, false, false)
        assertTrue(idleUntil(30) { content is SportFragment })
        val page = { content!!.requireView() }
        val events = { page().requireViewById<ViewGroup>(R.id.recycler_view_events) }
        // the first page of matches takes the place of the loading rows (unscrolled, the list shows its top)
        assertTrue("matches: ${texts(events())}", idleUntil(30) { "Northbridge FC" in texts(events()) })

        page().requireViewById<ViewGroup>(R.id.sport_tab_filter).getChildAt(1).performClick()
        assertTrue("competitions: ${texts(events())}", idleUntil(30) { texts(events()).containsAll(listOf("England", "Spain")) })
        assertTrue("another sport's region listed: ${texts(events())}", "Europe" !in texts(events()))
    }
}
