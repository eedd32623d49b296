package app.sports

import android.view.View
import app.singleevent.ui.SingleEventFragment
import be.evvaria.meridianbet.MeridianApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import web.ShowHtmlUrlDialog
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * Opening a match from the start (as a match row does): the match screen shows its teams and its markets with their odds from the
 * stand-in, and a guest no error (the start asks for the bet slip once it has the guest's session); a live match's header follows the server while the screen is shown; a match's statistics icon opens its
 * statistics page (the event's statisticsURL) in the in-app web dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MatchScreenTest {
    @Test
    fun aMatchShowsItsMarkets() = startApp {
        activity.mNavigationController.showMatchDetails(50001)
        val market = listOf("Final result", "Total goals 2.5")
        val opened = { t: List<String> -> t.any { "Northbridge" in it } && market.any { m -> t.any { m in it } } }
        val errors = mutableSetOf<String>()
        idleUntil { errors += snackbars(); fragment("MATCH_DETAILS_FRAGMENT") != null && opened(shown()) }
        val shown = shown()
        assertTrue("a guest's match screen showed errors: $errors", errors.isEmpty())
        assertTrue("match screen: ${fragment("MATCH_DETAILS_FRAGMENT")}", fragment("MATCH_DETAILS_FRAGMENT") is SingleEventFragment)
        assertTrue("the match's teams or markets not shown: $shown", opened(shown))
        assertTrue("the home win's odds not shown: $shown", "1.85" in shown)
    }

    @Test
    fun aLiveMatchFollowsTheServer() = startApp {
        activity.mNavigationController.showMatchDetails(50002)
        val header = { (fragment("MATCH_DETAILS_FRAGMENT") as? SingleEventFragment)?.takeIf { it.view != null }?.let { texts(it.binding.semaphoreView) }.orEmpty() }
        assertTrue("live match header: ${header()}", idleUntil { header().any { "Riverside Athletic" in it } })
        // the stand-in moves the live match's clock and odds every 5 s: the screen's refresh brings them (TicketRefreshWorker.refreshEvent
        // fetches the match every 5 s while its stored row reads live, else every 15 s: a change may take 5 + 15 s and the fetch)
        val first = header()
        assertTrue("the live match header did not change: $first", idleUntil(30) { header() != first })
    }

    @Test
    fun aMatchOpensItsStatistics() = startApp {
        activity.mNavigationController.showMatchDetails(50001)
        val icon = { fragment("MATCH_DETAILS_FRAGMENT")?.view?.findViewById<View>(co.codemind.meridianbet.com.cy.R.id.image_view_statistic)?.takeIf { it.isShown } }
        assertTrue("no statistics icon on the match screen: ${shown()}", idleUntil { icon() != null })
        icon()!!.performClick()
        val dialog = { fragment("ShowHtmlUrlDialog") as? ShowHtmlUrlDialog }
        assertTrue("the statistics did not open", idleUntil { dialog()?.view != null })
        val loaded = shadowOf(dialog()!!.webView).lastLoadedUrl
        assertTrue("statistics page loaded: $loaded", loaded.orEmpty().endsWith("/stub/statistics/50001"))
    }
}
