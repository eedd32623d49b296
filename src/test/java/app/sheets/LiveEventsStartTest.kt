package app.sheets

import android.view.View
import app.home2.HomeFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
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

/** Live events from the start: the home's live list and the live screen list the stand-in's live matches, and its moving odds reach the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class LiveEventsStartTest {
    @Test
    fun theHomeAndTheLiveScreenListTheLiveMatches() = startApp {
        // basketball's live match: the home's live list lists every sport's live events
        val home = { texts((content as HomeFragment).binding.recyclerViewStandardEvents) }
        assertTrue("home's live list: ${home()}", idleUntil(30) { "Harbor Sharks" in home() })

        // the bottom bar's live item: the live screen opens on football, whose live match it lists
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(20))
        val live = { if (content is LiveEventsFragment) texts(content!!.requireView().requireViewById<View>(R.id.recycler_view_events)) else emptyList() }
        assertTrue("live screen: ${live()}", idleUntil(30) { "Riverside Athletic" in live() })
        // the stand-in moves the live match's clock and odds every 5 s: the screen's poll brings them
        val first = live()
        assertTrue("the live row did not change: $first", idleUntil(20) { "Riverside Athletic" in live() && live() != first })
    }
}
