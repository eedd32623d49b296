package app.casino

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.api.dto.request.LaunchCasinoGameRequest
import kotlinx.coroutines.runBlocking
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

/** The casino's pages other than the lobby (RouteCasinoItem's routes), opened from the start as CasinoStartTest opens the lobby. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CasinoPagesTest {
    private fun composeTexts(view: View): List<String> = nodes(view).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    @Test
    fun aSearchListsTheGamesThatHoldTheText() = startApp {
        logIn()
        // The player played Blackjack Table (7005) elsewhere.
        assertTrue(runBlocking { casinoApi().launchGame(7005, LaunchCasinoGameRequest(2, "REAL", false, null, null, null, null, null)) }.isSuccessful)
        activity.navigateToCasino(1, null, null)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue("the lobby", idleUntil(10) { "Casino" in composeTexts(casino.window.decorView) })
        // The casino bottom bar's search tab (the stand-in's navigation has none) opens the explore page (RouteCasinoItem's
        // CASINO-SEARCH: ExploreScreen), which fetches its own sections (the search content, with their games) into the store.
        casino.casinoViewModel.onBottomBarItemClick(BottomBarItemUI(type = "CASINO_SEARCH", internalUrl = "CASINO-SEARCH")) {}
        assertTrue("the explore page", idleUntil(10) {
            "Slots" in composeTexts(casino.window.decorView) && nodes(casino.window.decorView).any { SemanticsActions.SetText in it.config }
        })
        // Its recently played row lists the game played, not the player's favourite (Star Reels).
        assertTrue("recently played: ${composeTexts(casino.window.decorView)}", idleUntil(10) {
            composeTexts(casino.window.decorView).let { "Recently played" in it && "Blackjack Table" in it && "Star Reels" !in it } })
        nodes(casino.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("ocean"))
        // Ocean Treasure is a game of the Slots section: the search lists it, under the server's category that holds it, and no
        // other game.
        assertTrue("the game found", idleUntil(10) { composeTexts(casino.window.decorView).let { t -> "Ocean Treasure" in t && "Slots (1)" in t } })
        assertEquals(1, composeTexts(casino.window.decorView).count { it == "Ocean Treasure" })
        assertFalse("Golden Pyramid" in composeTexts(casino.window.decorView))
    }
}
