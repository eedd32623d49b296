package app.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.DeepLinkHandler
import deeplink.DeepLinkData
import be.evvaria.meridianbet.MeridianApp
import app.league.ui.LeagueViewHolder
import eventlist.EventRowAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.find
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * A region of a sport, opened the way the sport screen opens it (NavigationController.showRegion) from the started app: the
 * region screen's six view models come from the app's DI map, its header names the region, its league strip the region's leagues, and a tapped league is the one expanded and lists the league's events from the stand-in (no error), its live match with its score;
 * the strip of markets above them lists football's, and a tap on one shows its odds on the rows; an odd tapped on a row goes on the bet slip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportRegionScreenTest {
    @Test
    fun aRegionOpensWithItsLeaguesAndEvents() = startApp {
        // football (58), England (101): the offer's Premier Division and its two matches
        activity.mNavigationController.showRegion(101, 58, false)
        val shown = { fragment("REGION_FRAGMENT")?.view?.let { texts(it) }.orEmpty() }
        // its header names the stored region, its list the region's league
        val opened = idleUntil { shown().containsAll(listOf("England", "Premier Division")) }
        assertTrue("region screen: ${fragment("REGION_FRAGMENT")}", fragment("REGION_FRAGMENT") is SportRegionFragment)
        assertTrue("nothing of England's offer on the region screen: ${shown()}", opened)
        // a tap on the league's row (the region's league strip) lists the league's events
        fun holders(v: View): List<RecyclerView.ViewHolder> = when (v) {
            is RecyclerView -> (0 until v.childCount).map { v.getChildViewHolder(v.getChildAt(it)) }
            is ViewGroup -> (0 until v.childCount).flatMap { holders(v.getChildAt(it)) }
            else -> emptyList()
        }
        holders(fragment("REGION_FRAGMENT")!!.requireView()).first { it is LeagueViewHolder && "Premier Division" in texts(it.itemView) }.itemView.performClick()
        // the list of events scrolled to its end (the screen has room for one match under the strips)
        val events = { fragment("REGION_FRAGMENT")!!.requireView().requireViewById<RecyclerView>(co.codemind.meridianbet.com.cy.R.id.recycler_view_events_by_league) }
        val scrolled = { events().apply { adapter?.itemCount?.takeIf { it > 0 }?.let { scrollToPosition(it - 1) } } }
        assertTrue("the league's events: ${shown()}", idleUntil { scrolled(); shown().any { it.contains("Northbridge FC") } })
        // the tap expands the league (SportEventCallback 17 hands the screen an ExpandLeagueEvent), the one league expanded, and no error comes up
        val expanded = (fragment("REGION_FRAGMENT") as SportRegionFragment).leagueViewModel.leagues
        assertTrue("expanded: $expanded; error: ${(fragment("CUSTOM_TOAST_DIALOG") as? solrara.CustomToastDialog)?.message}", expanded == listOf(1001L) && fragment("CUSTOM_TOAST_DIALOG") == null)
        // its live match shows the match's score (1 : 0), as the home and the live page do
        val score = { holders(fragment("REGION_FRAGMENT")!!.requireView()).filterIsInstance<EventRowAdapter>().map { it.binding.textViewScore1.text.toString() to it.binding.textViewScore2.text.toString() } }
        assertTrue("the live match's score: ${score()}", idleUntil { events().scrollToPosition(0); score() == listOf("1" to "0") })
        // the strip above the events lists football's markets; a tap on Total goals shows its odds (Under 1.95, Over 1.85) on the rows
        val strip = { fragment("REGION_FRAGMENT")!!.requireView().requireViewById<RecyclerView>(co.codemind.meridianbet.com.cy.R.id.recycler_view_positions) }
        assertTrue("strip: ${texts(strip())}", idleUntil { texts(strip()) == listOf("Final result", "Total goals 2.5", "Both teams to score") })
        (0 until strip().childCount).map { strip().getChildAt(it) }.first { "Total goals 2.5" in texts(it) }.performClick()
        val northbridge = { holders(scrolled()).map { texts(it.itemView) }.firstOrNull { "Northbridge FC" in it }.orEmpty() }
        assertTrue("Northbridge's row: ${northbridge()}", idleUntil { northbridge().containsAll(listOf("Under", "1.95", "Over", "1.85")) && "3.4" !in northbridge() })
        // a tap on its Under (1.95) puts the selection on the bet slip, as on the sport page
        val under = find(holders(scrolled()).first { "Northbridge FC" in texts(it.itemView) }.itemView, "1.95")!!
        generateSequence(under) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val slip = { api("v2/create-ticket/get-current-ticket")!!.asJsonObject.getAsJsonArray("selections") }
        assertTrue("slip: ${slip()}", idleUntil { slip().size() == 1 && slip()[0].asJsonObject["selectionName"].asString == "Under" })
        // a tap on the region's own row opens the sport's region picker
        holders(fragment("REGION_FRAGMENT")!!.requireView()).first { it is app.league.ui.RegionViewHolder }.itemView.performClick()
        assertTrue("region picker", idleUntil { fragment("DIALOG_SPORT") != null })
    }

    /** A region opened from a notification's link, then a match from a second one: the match shows, and the region does not open again over it. */
    @Test
    fun aRegionFromANotificationOpensOnce() = startApp {
        DeepLinkHandler.handleDeepLink(activity, DeepLinkData("region_id", "101"))
        assertTrue("region screen: $content", idleUntil { content is SportRegionFragment })
        DeepLinkHandler.handleDeepLink(activity, DeepLinkData("match_id", "50001"))
        assertTrue("match screen: $content", idleUntil { fragment("MATCH_DETAILS_FRAGMENT") != null })
        idleUntil(2) { false }
        assertFalse("the region opened again: $content", content is SportRegionFragment)
    }
}
