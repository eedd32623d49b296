package app.sheets

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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
import testing.childShowing
import testing.startApp
import testing.texts

/** Live events from the start: the home's live list and the live screen list the stand-in's live matches, its moving odds reach the screen, the strip above the live matches lists the sport's markets and a tap on one shows its odds on the rows, a sport's pick fetches that sport's live events (and its strip lists its markets, also back on the first sport), and a tap on a live row (drawn over the placeholder rows) opens its match. */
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

        // the strip above the live matches lists football's markets, the rows' one (Final result) marked; a tap on Total goals
        // shows its odds (Under, Over) on the live row and marks it
        val strip = { content!!.requireView().requireViewById<ViewGroup>(R.id.recycler_view_positions) }
        val markets = listOf("Final result", "Total goals 2.5", "Both teams to score")
        assertTrue("strip: ${texts(strip())}", idleUntil { texts(strip()) == markets && childShowing(strip(), "Final result")!!.isSelected })
        childShowing(strip(), "Total goals 2.5")!!.performClick()
        val row = { childShowing(content!!.requireView().requireViewById(R.id.recycler_view_events), "Riverside Athletic")?.let(::texts).orEmpty() }
        assertTrue("row after Total goals: ${row()}", idleUntil { row().containsAll(listOf("Under", "Over")) && "X" !in row() })
        assertTrue("Total goals marked", childShowing(strip(), "Total goals 2.5")!!.isSelected && !childShowing(strip(), "Final result")!!.isSelected)

        // basketball's chip: the screen's events view model fetches that sport's live events (loadEvents)
        val chips = content!!.requireView().requireViewById<ViewGroup>(R.id.recycler_view_sport)
        val basketball = { childShowing(chips, "Basketball") }
        assertTrue("sport chips: ${texts(chips)}", idleUntil { basketball() != null })
        fun tap(v: View): Boolean = v.hasOnClickListeners() && v.performClick() || v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it)) }
        tap(basketball()!!)
        val events = ViewModelProvider(content!!)[LiveEventsViewModel::class.java]
        assertTrue("${events.toastLiveData.value}", idleUntil { ((events.toastLiveData.value as Resource<*>?)?.result as? Success<*>)?.data.toString().contains("Harbor Sharks") })
        // the strip lists basketball's markets, and the list's first row is the sport's header
        val header = { content!!.requireView().requireViewById<ViewGroup>(R.id.recycler_view_events).getChildAt(0)?.let(::texts) }
        assertTrue("basketball's strip: ${texts(strip())}, header: ${header()}", idleUntil { texts(strip()) == listOf("Winner") && header() == listOf("Basketball", "Winner") })

        // football's chip again: the chip clears the strip and posts the sport, whose list comes once the main thread runs the switch;
        // until then basketball's list can come again with its header (the chip's fetch stores football's events, and the store's
        // lists are read again): the switch is held until it has. The strip then lists football's markets, the picked one marked
        val held = mutableListOf<Runnable>()
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun postToMainThread(runnable: Runnable) { synchronized(held) { held += runnable } }
        })
        val basketballList = events.sportFilterResultLiveData.value
        try {
            tap(childShowing(chips, "Football")!!)
            assertTrue("basketball's list came again", idleUntil { events.sportFilterResultLiveData.value !== basketballList })
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        synchronized(held) { held.forEach(ArchTaskExecutor.getInstance()::postToMainThread) }
        assertTrue("football's strip: ${texts(strip())}", idleUntil { texts(strip()) == markets && childShowing(strip(), "Total goals 2.5")!!.isSelected })

        // the live rows are drawn over the page's placeholder rows: a tap where the user sees a live match opens that match
        fun team(v: View): TextView? = if (v is TextView && v.isShown && ("Harbor Sharks" in v.text || "Riverside Athletic" in v.text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { team(g.getChildAt(it)) } }
        val list = content!!.requireView().requireViewById<RecyclerView>(R.id.recycler_view_events)
        list.scrollToPosition(1) // past the sport's header row, to the match
        assertTrue("live rows: ${texts(list)}", idleUntil { team(list) != null })
        val name = team(list)!!
        val at = IntArray(2).also(name::getLocationInWindow)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + name.width / 2f, at[1] + name.height / 2f, 0))
        }
        assertTrue("the tapped live match did not open", idleUntil { fragment("MATCH_DETAILS_FRAGMENT") != null })
    }
}
