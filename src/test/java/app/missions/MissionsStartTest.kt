package app.missions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.MissionsFragment
import app.missions.shop.MissionsShopFragment
import app.missions.ui.MissionsHistoryFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoGameActivity
import co.codemind.meridianbet.com.cy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testing.StartedApp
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
    /** Logs in and opens the missions' award shop; gives the missions screen and the shop's page. */
    private fun StartedApp.openShop(): Pair<View, () -> View> {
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
        return missions to { shopView()!! }
    }

    /** Asks to buy [award] from its row in the shop and confirms; gives the question's view. */
    private fun StartedApp.ask(shop: View, award: String): View {
        val row = rows(shop).first { award in texts(it) }
        row.findViewById<View>(R.id.view_clickable_buy)!!.performClick() // a player's tier is among the award's: the question opens
        assertTrue("question", idleUntil { fragment("FRAGMENT_MISSIONS_SHOP")?.view != null })
        val question = fragment("FRAGMENT_MISSIONS_SHOP")!!.view!!
        question.findViewById<View>(R.id.view_buy)!!.performClick()
        return question
    }

    @Test
    fun theShopSellsAnAwardForPointsAndRefusesOneTooDear() = startApp {
        val (missions, shop) = openShop()
        var refusal = ""
        /** Buys [award] from its row in the shop; tells whether the shop's question then shows the purchase done. */
        fun buy(award: String): Boolean {
            val question = ask(shop(), award)
            val done = question.findViewById<View>(R.id.text_view_congrats)!!
            val error = question.findViewById<View>(R.id.text_view_buy_error)!!
            assertTrue("answer", idleUntil { done.isShown || error.isShown })
            val bought = done.isShown
            refusal = (error as TextView).text.toString()
            question.findViewById<View>(R.id.button_close)!!.performClick()
            assertTrue("closed", idleUntil { fragment("FRAGMENT_MISSIONS_SHOP") == null })
            return bought
        }
        assertFalse("400 points with 120", buy("Free bet 20.00"))
        assertEquals("the server's refusal", "The award costs 400 points, you have 120", refusal)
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

    /** A free-spins award, once bought, closes the question and opens its games' quick-launch sheet, shown fully expanded; the right arrow steps to
     * the next game and the play button opens it, as the casino opens a game. The missions screen shows the points left, opened again too. */
    @Test
    fun aBoughtFreeSpinsAwardOpensItsGames() = startApp {
        val (missions, shop) = openShop()
        // a row's info button turns its card over to the award's description
        val card = rows(shop()).first { "Free bet 20.00" in texts(it) }
        card.findViewById<View>(R.id.button_info)!!.performClick()
        assertTrue("card's back", idleUntil { card.findViewById<View>(R.id.back_view_info)!!.isShown })
        ask(shop(), "10 free spins")
        assertTrue("sheet", idleUntil { fragment("FRAGMENT_QUICK_LAUNCH_CASINO")?.view != null })
        assertNull("the question closed", fragment("FRAGMENT_MISSIONS_SHOP"))
        val points = { m: View -> m.findViewById<TextView>(R.id.text_view_mission_points)!!.text.toString() }
        assertTrue("points left: ${points(missions)}", idleUntil { points(missions) == "40" }) // 120 less the award's 80
        val sheet = fragment("FRAGMENT_QUICK_LAUNCH_CASINO")!!.view!!
        val behavior = ((fragment("FRAGMENT_QUICK_LAUNCH_CASINO") as DialogFragment).dialog as BottomSheetDialog).behavior
        assertTrue("shown fully expanded", idleUntil { behavior.state == BottomSheetBehavior.STATE_EXPANDED })
        val frames = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) } // the list's layout and centring scroll
        assertTrue("games: ${texts(sheet)}", idleUntil { frames(); texts(sheet).containsAll(listOf("10 free spins", "Lucky Fruits", "Ocean Treasure")) })
        sheet.findViewById<View>(R.id.image_view_arrow_right)!!.performClick() // from the first game to the second
        sheet.findViewById<View>(R.id.view_play)!!.performClick()
        assertTrue("the game opens", idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(CasinoGameActivity::class.java.name, game.component?.className)
        assertTrue(game.getStringExtra("urltoshow")!!, game.getStringExtra("urltoshow")!!.contains("/stub/casino-game/7006?demo=false"))
        assertNull("the sheet closed", fragment("FRAGMENT_QUICK_LAUNCH_CASINO"))
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(9))
        assertTrue("home", idleUntil { content !is MissionsFragment })
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(53))
        val again = { (content as? MissionsFragment)?.view }
        assertTrue("opened again: ${again()?.let(::texts)}", idleUntil { again()?.let { points(it) == "40" && "Bronze" in texts(it) } == true })
        assertFalse("its level", again()!!.findViewById<View>(R.id.text_view_not_your_level)!!.isShown)
    }

    /** The quick-launch sheet open when the activity is built anew (a rotation): the restored sheet has no award, and closes. */
    @Test
    fun theQuickLaunchSheetClosesWhenTheActivityIsBuiltAnew() = startApp {
        val (_, shop) = openShop()
        ask(shop(), "10 free spins")
        assertTrue("sheet", idleUntil { fragment("FRAGMENT_QUICK_LAUNCH_CASINO")?.view != null })
        controller.recreate()
        val restored = { controller.get().supportFragmentManager.findFragmentByTag("FRAGMENT_QUICK_LAUNCH_CASINO") }
        assertTrue("the restored sheet closed", idleUntil { restored() == null })
    }
}
