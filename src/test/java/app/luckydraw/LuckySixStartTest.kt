package app.luckydraw

import android.os.Looper
import android.widget.TextView
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.startApp

/** The lucky six board from the start: the app's navigation opens it, and taps on its balls pick and drop numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class LuckySixStartTest {
    @Test
    fun ballsArePickedAndDroppedOnTheBoard() = startApp {
        activity.mNavigationController.showLuckySix()
        shadowOf(Looper.getMainLooper()).idle()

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
    }
}
