package app.luckydraw

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.find
import testing.idleUntil
import testing.startApp

/** The lucky six board from the start: the home screen's bottom bar tab opens it, and taps on its balls pick and drop numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class LuckySixStartTest {
    @Test
    fun ballsArePickedAndDroppedOnTheBoard() = startApp {
        // The home screen's bottom bar tab "Lucky Six" (menu id 15) opens the board.
        assertTrue("the tab", idleUntil(10) { find(activity.window.decorView, "Lucky Six") != null })
        generateSequence(find(activity.window.decorView, "Lucky Six")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue("the board", idleUntil(10) { fragment("LUCKY_SIX_FRAGMENT") != null })

        val board = fragment("LUCKY_SIX_FRAGMENT") as LuckySixFragment
        val picks = board.requireView().findViewById<TextView>(R.id.text_view_selection)!!
        assertEquals(48, board.balls.size)
        board.balls[6].performClick()
        board.balls[11].performClick()
        assertEquals("7, 12", picks.text.toString())
        // A second tap drops the number again.
        board.balls[6].performClick()
        assertEquals(listOf(12), board.canvas.getSelectedNumbers())
        assertEquals("12", picks.text.toString())
        // Random picks six numbers, Clear drops them all.
        find(board.requireView(), "Random")!!.performClick()
        assertEquals(6, board.canvas.getSelectedNumbers().toSet().size)
        find(board.requireView(), "Clear")!!.performClick()
        assertEquals("", picks.text.toString())
        // The draws button opens the draws sheet; the number picked there comes back to the button.
        find(board.requireView(), "Draws: 1")!!.performClick()
        assertTrue("the sheet", idleUntil(10) { fragment("BOTTOM_SHEET_DRAWS_NUMBERS")?.view != null })
        val sheet = fragment("BOTTOM_SHEET_DRAWS_NUMBERS")!!.requireView()
        find(sheet, "3")!!.performClick()
        find(sheet, "OK")!!.performClick()
        assertTrue("the draws", idleUntil(10) { find(board.requireView(), "Draws: 3") != null })
    }

    @Test
    fun aBallPickedAfterComingBackShowsPicked() = startApp {
        assertTrue("the tab", idleUntil(10) { find(activity.window.decorView, "Lucky Six") != null })
        generateSequence(find(activity.window.decorView, "Lucky Six")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue("the board", idleUntil(10) { fragment("LUCKY_SIX_FRAGMENT")?.view != null })
        val board = fragment("LUCKY_SIX_FRAGMENT") as LuckySixFragment
        // a league opened over the board, then back: the board's view is made again
        activity.mNavigationController.showLeague(1001, 101, 58, false)
        assertTrue("the league", idleUntil(10) { fragment("LEAGUE_FRAGMENT")?.view != null && board.view == null })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("the board again", idleUntil(10) { board.view != null })
        val seven = board.requireView().findViewById<GridLayout>(R.id.lucky_six_board)!!.getChildAt(6)
        seven.performClick()
        assertEquals(LuckyBallHelper.instance.getBallBackground(7, true), shadowOf(seven.background).createdFromResId)
    }
}
