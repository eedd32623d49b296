package keno

import android.os.Looper
import android.view.View
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import keno.ui.KenoOtherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/** Keno from the start: the app's navigation opens the keno screen; the picked count of numbers and of draws go to the ball board, whose picks go on the ticket, and "other games" lists the active draw's games under their headers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class KenoStartTest {
    @Test
    fun theKenoScreenOpensTheBallBoardAndTheOtherGames() = startApp {
        activity.mNavigationController.showKeno()
        shadowOf(Looper.getMainLooper()).idle()

        val keno = fragment("KENO_FRAGMENT") as KenoFragment
        keno.binding.numberSelectionView.getChildAt(2).performClick()
        keno.binding.gameSelectionView.getChildAt(1).performClick()
        assertEquals(3, keno.numberSelections)
        assertEquals(2, keno.gameSelections)

        keno.binding.buttonPlay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val board = fragment("KENO_BALLS_FRAGMENT") as KenoBallsFragment
        assertEquals(3, board.requireArguments().getInt("NUMBER_SELECTION"))
        assertEquals(2, board.requireArguments().getInt("GAME_SELECTION"))
        // a fourth pick on a board of three drops the oldest; the board's picks go on the ticket for the open draw
        val ball = { n: Int -> board.binding.recyclerView.findViewHolderForAdapterPosition(n - 1)!!.itemView.findViewById<View>(R.id.keno_ball)!! }
        listOf(5, 12, 20, 3).forEach { ball(it).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(12, 20, 3), board.selectedBalls)
        assertTrue(board.binding.buttonSubmit.isEnabled)
        board.binding.buttonSubmit.performClick()
        val slip = { api("v2/create-ticket/get-current-ticket")!!.asJsonObject.getAsJsonArray("selections") }
        assertTrue("slip: ${slip()}", idleUntil { slip().size() == 1 })
        val picks = slip()[0].asJsonObject
        assertEquals("12, 20, 3", picks["selectionName"].asString)
        assertEquals("3 numbers, 2 draws", picks["marketName"].asString)
        assertTrue(idleUntil { board.selectedBalls.isEmpty() })

        activity.supportFragmentManager.popBackStackImmediate()
        keno.binding.buttonOtherGames.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment("KENO_OTHER_FRAGMENT") is KenoOtherFragment)
        // the active draw's games under their headers
        val games = { fragment("KENO_OTHER_FRAGMENT")?.view?.let(::texts).orEmpty() }
        assertTrue("other games: ${games()}", idleUntil { games().containsAll(listOf("First ball over 40.5", "Under", "Over", "First ball even", "Even", "Odd")) })
    }
}
