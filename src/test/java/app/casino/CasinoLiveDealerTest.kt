package app.casino

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.nodes
import testing.startApp

/** The casino opened on its live dealer page (the home's casino entry with internal url 35: the first commit's PageContent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CasinoLiveDealerTest {
    private fun texts(view: View) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun theLiveDealerPageShowsItsPageAndSections() = startApp {
        // No tab chosen (-1): the casino keeps the page of internal url 35 (CasinoActivity.onCreate).
        activity.navigateToCasino(35, -1, null)
        val intent = shadowOf(activity).nextStartedActivity
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, intent).setup().get()
        // Its page strip holds the live dealer navigation's page; under it, the page's sections.
        val wanted = listOf("Live dealer", "Top games", "Slots", "Live casino")
        // The page shows once the start has stored the casino navigation (which can take a while).
        val shown = idleUntil { texts(casino.window.decorView).containsAll(wanted) }
        assertTrue("the live dealer page", shown)
        // The sections' game cards (a card's picture is described by the game's name).
        assertTrue("a game card", idleUntil { nodes(casino.window.decorView).any { "Ocean Treasure" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        // The casino page's strip (the "casino" navigation) is not shown.
        assertFalse("Tournaments" in texts(casino.window.decorView))
        assertEquals("LIVE-DEALER", casino.casinoViewModel.selectedFilter.value)
    }

    @Test
    fun theMenusLiveCasinoItemOpensTheLiveDealerPage() = startApp {
        // The menu's item 35 opens the casino with no tab and no page (their extras are null).
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(35))
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue("the live dealer page", idleUntil { "Live dealer" in texts(casino.window.decorView) })
        assertFalse("Tournaments" in texts(casino.window.decorView))
    }
}
