package app.missions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.MissionsFragment
import app.missions.shop.MissionsShopFragment
import app.missions.ui.MissionsHistoryFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testing.idleUntil
import testing.startApp
import testing.texts

/** The award rows under [view]: the shop's recycled rows, each with its buy area. */
private fun rows(view: View): List<View> = when {
    view.findViewById<View>(R.id.view_clickable_buy) != null && view.id != R.id.view_clickable_buy && view.parent is RecyclerView -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
    else -> emptyList()
}

/** The missions from the start: the missions menu item opens the tiers with the player's points; the shop sells an award for
 * points and refuses one that costs more than the player has left; the points history lists the purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MissionsStartTest {
    @Test
    fun theShopSellsAnAwardForPointsAndRefusesOneTooDear() = startApp {
        logIn()
        // menu id 53 (the home's missions tile sends the same: showMissions and the bottom item 53)
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(53))
        assertTrue("missions: $content", idleUntil { content is MissionsFragment })
        val missions = content!!.view!!
        assertTrue("points: ${texts(missions)}", idleUntil { "120" in texts(missions) })
        assertTrue("tiers: ${texts(missions)}", "Bronze" in texts(missions))
        missions.findViewById<View>(R.id.button_shop)!!.performClick()
        val shopView = { content!!.childFragmentManager.fragments.filterIsInstance<MissionsShopFragment>().firstOrNull()?.view }
        assertTrue("awards: ${shopView()?.let(::texts)}", idleUntil { "Free bet 20.00" in shopView()?.let(::texts).orEmpty() })
        val shop = { shopView()!! }
        /** Buys [award] from its row in the shop; tells whether the shop's question then shows the purchase done. */
        fun buy(award: String): Boolean {
            val row = rows(shop()).first { award in texts(it) }
            row.findViewById<View>(R.id.view_clickable_buy)!!.performClick() // a player's tier is among the award's: the question opens
            assertTrue("question", idleUntil { fragment("FRAGMENT_MISSIONS_SHOP")?.view != null })
            val question = fragment("FRAGMENT_MISSIONS_SHOP")!!.view!!
            question.findViewById<View>(R.id.view_buy)!!.performClick()
            val done = question.findViewById<View>(R.id.text_view_congrats)!!
            val error = question.findViewById<View>(R.id.text_view_buy_error)!!
            assertTrue("answer", idleUntil { done.isShown || error.isShown })
            val bought = done.isShown
            question.findViewById<View>(R.id.button_close)!!.performClick()
            assertTrue("closed", idleUntil { fragment("FRAGMENT_MISSIONS_SHOP") == null })
            return bought
        }
        assertFalse("400 points with 120", buy("Free bet 20.00"))
        assertTrue("100 points with 120", buy("Free bet 5.00"))
        assertFalse("80 points with the 20 left", buy("10 free spins"))
        // the points history (player only; the pager made its page before the purchases): its summary filter lists the award
        // bought, at its price
        missions.findViewById<View>(R.id.button_history)!!.performClick()
        val history = { content!!.childFragmentManager.fragments.filterIsInstance<MissionsHistoryFragment>().firstOrNull()?.view }
        val frames = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) } // the pager's scroll and the list's layout
        assertTrue("history tab", idleUntil { frames(); history()?.isShown == true })
        history()!!.findViewById<View>(R.id.button_summary)!!.performClick()
        assertTrue("history: ${texts(history()!!)}", idleUntil { frames(); "-100" in texts(history()!!) })
    }
}
