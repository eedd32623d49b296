package app.sports

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.LeagueItemViewHolder
import app.ui.adapters.SearchResultAdapter
import app.search.SearchFragment
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StartedApp
import testing.idleUntil
import testing.startApp
import testing.texts

/** Searching from the start: the bottom bar's search tab opens the search sheet; typing a team's name lists its match, emptying the search field changes nothing, and a tap on the match opens it; typing a league's name lists the league under its header, and a tap opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SearchScreenTest {
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The bottom bar's search tab (its fifth place: a non-selectable item, menu id -3). */
    private fun StartedApp.openSearch() {
        val tab = { testing.find(activity.findViewById<View>(R.id.bottom_bar)!!, "Search") }
        assertTrue("search tab", idleUntil { tab() != null })
        (tab()!!.parent as View).performClick()
    }

    @Test
    fun aTeamsNameFindsItsMatch() = startApp {
        openSearch()
        val search = { fragment("SEARCH_FRAGMENT") as SearchFragment? }
        idleUntil { search()?.view != null }
        val sheet = search()!!.requireView()
        (find(sheet) { it is EditText } as EditText).setText("Northbridge")
        // the search results' list (the sheet's other list shows suggested matches)
        val results = find(sheet) { it is RecyclerView && it.adapter is SearchResultAdapter }!!
        idleUntil { texts(results).any { "Eastport" in it } }
        val shown = texts(results)
        assertTrue("the match of the team searched for is not listed: $shown", shown.any { "Eastport" in it })
        assertTrue("another match listed: $shown", shown.none { "Real Costa" in it })

        // an empty search changes nothing
        (find(sheet) { it is EditText } as EditText).setText("")
        idleUntil(2) { false }
        assertTrue("an empty search changed the results: ${texts(results)}", texts(results).any { "Eastport" in it })
        // a tap on the match's row opens the match
        (0 until (results as RecyclerView).childCount).map { results.getChildAt(it) }.first { row -> texts(row).any { "Eastport" in it } }.performClick()
        assertTrue("match screen", idleUntil { fragment("MATCH_DETAILS_FRAGMENT") != null })
    }

    @Test
    fun aLeaguesNameFindsTheLeague() = startApp {
        openSearch()
        val search = { fragment("SEARCH_FRAGMENT") as SearchFragment? }
        idleUntil { search()?.view != null }
        val sheet = search()!!.requireView()
        (find(sheet) { it is EditText } as EditText).setText("Primera")
        val results = find(sheet) { it is RecyclerView && it.adapter is SearchResultAdapter } as RecyclerView
        // the results' league rows (their matches are listed above them)
        val leagues = { (0 until results.childCount).map { results.getChildAt(it) }.filter { results.getChildViewHolder(it) is LeagueItemViewHolder }.flatMap { texts(it) } }
        idleUntil { "Primera Liga" in leagues() }
        assertTrue("the league searched for is not listed: ${texts(results)}", "Primera Liga" in leagues())
        assertTrue("another league listed: ${leagues()}", "Premier Division" !in leagues())
        assertTrue("the leagues' header: ${texts(results)}", "Leagues" in texts(results))
        // a tap on the league's row opens the league
        val row = (0 until results.childCount).map { results.getChildViewHolder(results.getChildAt(it)) }
            .first { it is LeagueItemViewHolder && "Primera Liga" in texts(it.itemView) }
        (row as LeagueItemViewHolder).binding.clickableView.performClick()
        assertTrue("league screen", idleUntil { fragment("LEAGUE_FRAGMENT") != null })
    }
}
