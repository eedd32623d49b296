package viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.HeaderClickListener
import app.viewmodel.SportFragment
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/** The menus from the start: the bottom bar's tabs and the left menu's items come from the stand-in's navigation; a tap opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MenuTest {
    /** The text view [text] under [view]. */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theBottomBarShowsItsTabsAndATapOpensTheScreen() = startApp {
        val bar = activity.findViewById<View>(R.id.bottom_bar)!!
        assertTrue("bar: ${texts(bar)}", idleUntil { texts(bar).size == 5 })
        assertEquals(listOf("Home", "Sports", "Live", "Lucky Six", "Casino"), texts(bar))
        (find(bar, "Sports")!!.parent as View).performClick()
        assertTrue("sport screen: $content", idleUntil { content is SportFragment })
    }

    @Test
    fun theLeftMenuListsItsItemsAndATapOpensOne() = startApp {
        val menu = fragment("LEFT_MENU_FRAGMENT")!!.view!!.findViewById<RecyclerView>(R.id.recycler_view_left_items)!!
        /** The menu's rows (a header's title, an item's title; hidden items left out). */
        fun rows() = (menu.adapter as HeaderClickListener).currentList.mapNotNull {
            if (it is NavigationHeaderUI) it.categoryTitle else (it as NavigationItemUI).titleForFavoriteLeague.takeIf { _ -> it.isVisible }
        }
        val items = listOf("Games", "Results", "Ticket check", "Jackpots", "Information", "Donations", "Terms and conditions")
        assertTrue("left menu: ${rows()}", idleUntil { rows() == items })
        /** Taps the row that shows [text], as a user does once the list has scrolled to it. */
        fun tap(text: String) {
            menu.scrollToPosition(rows().indexOf(text))
            idleUntil { find(menu, text) != null }
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { find(it, text) != null }.performClick()
        }
        tap("Games")
        assertTrue("a header tap hides its items: ${rows()}", idleUntil { rows() == listOf("Games") + items.drop(4) })
        tap("Donations")
        assertTrue("donations", idleUntil { fragment("DONATION_FRAGMENT") != null })
    }
}
