package app.sheets

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.LiveEventsViewModel
import app.home2.HomeFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resource.Resource
import result.Success
import testing.idleUntil
import testing.startApp
import testing.texts

/** Live events from the start: the home's live list and the live screen list the stand-in's live matches, its moving odds reach the screen, and a sport's pick fetches that sport's live events. */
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

        // basketball's chip: the screen's events view model fetches that sport's live events (loadEvents)
        val chips = content!!.requireView().requireViewById<ViewGroup>(R.id.recycler_view_sport)
        val basketball = { (0 until chips.childCount).map { chips.getChildAt(it) }.firstOrNull { "Basketball" in texts(it) } }
        assertTrue("sport chips: ${texts(chips)}", idleUntil { basketball() != null })
        fun tap(v: View): Boolean = v.hasOnClickListeners() && v.performClick() || v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it)) }
        tap(basketball()!!)
        val events = ViewModelProvider(content!!)[LiveEventsViewModel::class.java]
        assertTrue("${events.toastLiveData.value}", idleUntil { ((events.toastLiveData.value as Resource<*>?)?.result as? Success<*>)?.data.toString().contains("Harbor Sharks") })
    }
}
