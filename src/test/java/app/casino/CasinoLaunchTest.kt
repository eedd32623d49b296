/*
 * Sends the home's casino tiles into CasinoGameActivity and checks how the game screen starts and
 * ends. play finds the first tile list that already has children, taps its first tile and then a
 * play-dialog button, and returns the intent the main activity started. Each test either reads
 * that intent's address or builds the activity from it. The screen ends three ways: its page
 * loading the lobby address, its close mark, or a pushed balance below the limit.
 */
package app.casino

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.braratro.CasinoGameAdapter
import app.braratro.CasinoGameViewHolder
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoGameActivity
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StartedApp
import testing.idleUntil
import testing.nodes
import testing.startApp

/**
 * The home's casino games from the start: a tile's play dialog launches the game for fun, and a player's for real money, at the game's
 * address; its close mark closes it; a player's game closes for a deposit once the balance falls below the configuration's zeroBalanceLimit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CasinoLaunchTest {
    /** The home's first casino tile (its section's game list), tapped; the play dialog's [button] tapped; the game screen started. */
    private fun StartedApp.play(button: Int): Intent {
        // A depth-first search of the view tree. childCount > 0 keeps a list whose tiles have not
        // loaded from being taken.
        fun tiles(v: View): RecyclerView? = when {
            v is RecyclerView && v.adapter is CasinoGameAdapter && v.childCount > 0 -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { tiles(v.getChildAt(it)) }
            else -> null
        }
        assertTrue("casino tiles", idleUntil { tiles(content!!.requireView()) != null })
        val list = tiles(content!!.requireView())!!
        ((list.getChildViewHolder(list.getChildAt(0)) as CasinoGameViewHolder).binding.content as View).performClick()
        assertTrue("play dialog", idleUntil { fragment("CASINO_PLAY_DIALOG")?.view != null })
        fragment("CASINO_PLAY_DIALOG")!!.requireView().findViewById<View>(button)!!.performClick()
        assertTrue("the game opens", idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        // nextStartedActivity removes the intent from Robolectric's queue, so a later play sees
        // only its own launch. The class check fails if some other screen was started.
        return shadowOf(activity).nextStartedActivity.also { assertEquals(CasinoGameActivity::class.java.name, it.component?.className) }
    }

    @Test
    fun aHomeTileLaunchesItsGameForFunAndForRealMoney() = startApp {
        // Fun play must open an address under /stub/casino-game/ with demo=true; real play after
        // logIn uses the same path with demo=false.
        val demo = play(R.id.button_play_fun).getStringExtra("urltoshow")!!
        assertTrue(demo, demo.contains("/stub/casino-game/") && demo.contains("demo=true"))
        logIn()
        val real = play(R.id.button_play_real).getStringExtra("urltoshow")!!
        assertTrue(real, real.contains("/stub/casino-game/") && real.contains("demo=false"))
    }

    @Test
    fun aPlayersGameClosesWhenItsPageGoesBackToTheLobby() = startApp {
        logIn()
        val game = Robolectric.buildActivity(CasinoGameActivity::class.java, play(R.id.button_play_real)).setup().get()
        assertTrue("the game's page", idleUntil { game.webView != null })
        assertTrue("the player's mission points", idleUntil { nodes(game.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "120" } } })
        // A main-frame GET with a gesture for the activity's own lobbyUrl, handed to the WebView
        // client as if the page had navigated there.
        val lobby = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(game.lobbyUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(game.webView).webViewClient.shouldOverrideUrlLoading(game.webView, lobby)
        assertTrue("the game screen closes", game.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(game).resultCode)
    }

    @Test
    fun aGameClosesByItsCloseMark() = startApp {
        val game = Robolectric.buildActivity(CasinoGameActivity::class.java, play(R.id.button_play_fun)).setup().get()
        // The close mark is found by its one-character text and clicked through its semantics
        // action.
        val close = { nodes(game.window.decorView).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "\u2715" } } }
        assertTrue("the close mark", idleUntil { close() != null })
        close()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the game screen closes", game.isFinishing)
    }

    @Test
    fun aPlayersGameClosesForADepositWhenTheBalanceFallsBelowTheLimit() = startApp {
        logIn()
        val game = Robolectric.buildActivity(CasinoGameActivity::class.java, play(R.id.button_play_real)).setup().get()
        assertTrue("the game's page", idleUntil { game.webView != null })
        // Right after start, the balance is above the configured zeroBalanceLimit, so the screen
        // must still be open.
        assertFalse("100.00 is over the stand-in's limit of 1", game.isFinishing)
        // the whole balance staked elsewhere: the live socket (connected again with the player's session after the log-in)
        // pushes the new balance, which the stored account takes
        placeTicket(100, 50002)
        // The longer wait of 40 allows for the new balance arriving over the live socket.
        assertTrue("the game screen closes", idleUntil(40) { game.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(game).resultCode)
        // The result intent carries DEPOSIT_LOW as both key and value.
        assertEquals("DEPOSIT_LOW", shadowOf(game).resultIntent.getStringExtra("DEPOSIT_LOW"))
    }
}
