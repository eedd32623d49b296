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
import testing.texts

/**
 * Browsing a sport from the start: the home screen opens football (as its sports bar does), whose matches list shows the stand-in's
 * football matches; on its competitions tab a region's arrow lists the region's leagues, and a league's row opens the league's
 * matches with their odds.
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
        activity.mNavigationController.showSport(58, false, false)
        val football = listOf("Northbridge FC", "Real Costa", "Lakeside Giants")
        idleUntil {
            scrollLists(activity.window.decorView)
            content is SportFragment && shown().any { it in football }
        }
        val shown = shown()
        assertTrue("sport screen: $content", content is SportFragment)
        assertTrue("football's matches not shown: $shown", shown.any { it in football })
        assertTrue("another sport's match shown: $shown", "A. Novak" !in shown)
    }

    @Test
    fun aRegionsLeagueListsItsMatchesWithOdds() = startApp {
        activity.mNavigationController.showSport(58, false, false)
        assertTrue(idleUntil { content is SportFragment })
        val page = { content!!.requireView() }
        val list = { page().requireViewById<RecyclerView>(R.id.recycler_view_events) }
        idleUntil { "Northbridge FC" in texts(list()) }
        page().requireViewById<ViewGroup>(R.id.sport_tab_filter).getChildAt(1).performClick()
        val row = { name: String -> (0 until list().childCount).map { list().getChildAt(it) }.firstOrNull { name in texts(it) } }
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
