package app.sports

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import app.viewmodel.SportFragment
import co.codemind.meridianbet.com.cy.R
import be.evvaria.meridianbet.MeridianApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.childShowing
import testing.texts

/**
 * Browsing a sport from the start: the home screen's sports row opens football, whose matches list shows the stand-in's
 * football matches; its row of sports switches to basketball, whose time filter lists the matches within its time; on its competitions tab a region's arrow lists the region's leagues, and a league's row opens the league's
 * matches with their odds; its strip of markets lists football's, the rows' one marked, and a tap on one shows its odds on the matches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportScreenTest {
    /** Every list scrolled to its end. */
    private fun scrollLists(view: View) {
        if (view is RecyclerView) view.adapter?.itemCount?.takeIf { it > 0 }?.let { view.scrollToPosition(it - 1) }
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollLists(view.getChildAt(it)) }
    }

    @Test
    fun footballListsItsMatches() = startApp {
        val home = { content!!.requireView().requireViewById<ViewGroup>(R.id.recycler_view_sport) }
        assertTrue("home's sports: ${shown()}", idleUntil { "Football" in texts(home()) })
        childShowing(home(), "Football")!!.requireViewById<View>(R.id.view_clickable).performClick()
        val football = listOf("Northbridge FC", "Real Costa", "Lakeside Giants")
        idleUntil {
            scrollLists(activity.window.decorView)
            content is SportFragment && shown().any { it in football }
        }
        val shown = shown()
        assertTrue("sport screen: $content", content is SportFragment)
        assertTrue("football's matches not shown: $shown", shown.any { it in football })
        assertTrue("another sport's match shown: $shown", "A. Novak" !in shown)

        // the page's row of sports lists the active sports: basketball's button lists basketball's matches
        val page = content!!.requireView()
        val sports = page.requireViewById<ViewGroup>(R.id.recycler_view_sport)
        val list = { texts(page.requireViewById(R.id.recycler_view_events)) }
        assertTrue("sports row: ${texts(sports)}", idleUntil { texts(sports).containsAll(listOf("Football", "Basketball", "Tennis")) })
        childShowing(sports, "Basketball")!!.requireViewById<View>(R.id.view_clickable).performClick()
        assertTrue("basketball's matches: ${list()}", idleUntil { "Lakeside Giants" in list() && "Northbridge FC" !in list() })

        // the time filter lists the matches within its time, each once: the basketball match in 5 h is out in 3 hours, in in 24 hours
        val lakeside = { list().count { "Lakeside Giants" in it } }
        page.requireViewById<View>(R.id.text_view_3_hours).performClick()
        assertTrue("3 hours: ${list()}", idleUntil { lakeside() == 0 })
        page.requireViewById<View>(R.id.text_view_24_hours).performClick()
        assertTrue("24 hours: ${list()}", idleUntil { lakeside() > 0 } && !idleUntil(3) { lakeside() > 1 })
    }

    @Test
    fun theMarketStripPicksTheOddsTheMatchesShow() = startApp {
        activity.mNavigationController.showSport(58, false, false)
        assertTrue(idleUntil { content is SportFragment })
        val page = { content!!.requireView() }
        val strip = { page().requireViewById<RecyclerView>(R.id.recycler_view_positions) }
        val list = { page().requireViewById<RecyclerView>(R.id.recycler_view_events) }
        // the strip lists football's markets, the rows show the first one's odds (Final result), which the strip marks
        val markets = listOf("Final result", "Total goals 2.5", "Both teams to score")
        assertTrue("strip: ${texts(strip())}", idleUntil { texts(strip()) == markets })
        assertTrue("Final result not marked before any tap", idleUntil { childShowing(strip(), "Final result")!!.isSelected })
        assertTrue("rows: ${texts(list())}", idleUntil { childShowing(list(), "Northbridge FC")?.let { texts(it).containsAll(listOf("1", "1.85", "X", "3.4")) } == true })
        // a tap on Total goals shows its odds (Under, Over) on the rows and marks it in the strip
        childShowing(strip(), "Total goals 2.5")!!.performClick()
        val over = { childShowing(list(), "Northbridge FC")?.let { texts(it).containsAll(listOf("Under", "1.95", "Over", "1.85")) && "X" !in texts(it) } == true }
        assertTrue("rows after Total goals: ${texts(list())}", idleUntil { over() })
        assertTrue("Total goals marked", childShowing(strip(), "Total goals 2.5")!!.isSelected && !childShowing(strip(), "Final result")!!.isSelected)
    }

    @Test
    fun aRegionsLeagueListsItsMatchesWithOdds() = startApp {
        activity.mNavigationController.showSport(58, false, false)
        assertTrue(idleUntil { content is SportFragment })
        val page = { content!!.requireView() }
        val list = { page().requireViewById<RecyclerView>(R.id.recycler_view_events) }
        idleUntil { "Northbridge FC" in texts(list()) }
        page().requireViewById<ViewGroup>(R.id.sport_tab_filter).getChildAt(1).performClick()
        val row = { name: String -> childShowing(list(), name) }
        assertTrue("competitions: ${texts(list())}", idleUntil { row("England") != null })
        fun arrow(v: View): View? = if (v is ImageView && v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { arrow(g.getChildAt(it)) } }
        arrow(row("England")!!)!!.performClick()
        assertTrue("England's leagues: ${texts(list())}", idleUntil { row("Premier Division") != null })
        row("Premier Division")!!.performClick()
        val league = { fragment("LEAGUE_FRAGMENT")?.view?.let { texts(it) }.orEmpty() }
        assertTrue("the league's matches with odds: ${league()}", idleUntil { league().any { "Northbridge" in it } && "1.85" in league() })
        assertTrue("another league's match shown: ${league()}", league().none { "Real Costa" in it })
    }
}
