package ui.missions

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.home.MissionsFragment
import app.viewmodel.SportFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.await
import testing.startApp
import testing.texts

/** The mission cards of a view tree. */
private fun cards(view: View): List<View> = when {
    view.id == R.id.button_info -> emptyList()
    view is ViewGroup && view.findViewById<View>(R.id.button_info)?.parent === view -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
    else -> emptyList()
}

/** From the start, logged in: the missions page lists the missions of the player's tier by category; a mission's card,
 * flipped by its info button, tells the player's progress as the server counts it (a placed ticket counts for the sport one),
 * and its call to action opens the sport that its link names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MissionsProgressTest {
    @Test
    fun theMissionsShowThePlayersProgress() = startApp {
        logIn()
        placeTicket(5, 50001)

        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(53))
        await({ "missions: $content" }) { content is MissionsFragment }
        val page = { content!!.childFragmentManager.fragments.filterIsInstance<MissionsMainFragment>().first().view!! }
        await({ "categories: ${texts(page())}" }) { "Place 3 tickets" in texts(page()) && "Play 2 casino games" in texts(page()) }
        val card = cards(page()).first { "Place 3 tickets" in texts(it) }
        assertTrue("front: ${texts(card)}", "50 points" in texts(card) && "Progress: 1 of 3" !in texts(card))
        card.findViewById<View>(R.id.button_info)!!.performClick()
        assertTrue("back: ${texts(card)}", "Progress: 1 of 3" in texts(card))
        // its call to action, a link for the player's tier, opens the sport it names
        card.findViewById<View>(R.id.button_cta_link)!!.performClick()
        await({ "sport page: $content" }) { content is SportFragment && content!!.requireArguments().getLong("SPORT_ID") == 58L }
    }

    /** From the start, logged in to the first tier: a swipe toward the previous tier keeps the first tier shown. */
    @Test
    fun aSwipeBeforeTheFirstTierKeepsIt() = startApp {
        logIn()
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(53))
        await({ "missions: $content" }) { content is MissionsFragment }
        val page = { content!!.childFragmentManager.fragments.filterIsInstance<MissionsMainFragment>().first() }
        await({ "categories: ${texts(page().view!!)}" }) { page().isTierLoaded && "Place 3 tickets" in texts(page().view!!) }
        // the finger moves from right to left, toward the previous tier
        val swipe = page().binding.viewImageSwipe
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, x) -> swipe.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, action, x, 50f, 0)) }
        assertEquals("Bronze", page().binding.textViewTierName.text.toString())
    }
}
