package viewmodel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.HeaderClickListener
import app.home2.HomeFragment
import app.viewmodel.SportFragment
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import statistics.StatisticFragment
import testing.StartedApp
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * The menus from the start: the bottom bar's tabs (a long press: its other items) and the left menu's items come from the stand-in's navigation; a tap opens its screen;
 * the results item opens the configuration's statistics page; a language of its list becomes the app's, its texts shown after the start anew; the chat opens the configuration's live chat page in the browser.
 */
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
        assertEquals(listOf("Home", "Sports", "Live", "Lucky Six", "Search"), texts(bar))
        (find(bar, "Sports")!!.parent as View).performClick()
        assertTrue("sport screen: $content", idleUntil { content is SportFragment })
        // A long press on a tab opens the other items; Keno's opens the keno screen.
        (find(bar, "Live")!!.parent as View).performLongClick()
        val other = activity.findViewById<View>(R.id.expanded_bottom_bar_widget)!!
        assertTrue("other items: ${texts(other)}", idleUntil { "Keno" in texts(other) })
        (find(other, "Keno")!!.parent as View).performClick()
        assertTrue("keno screen", idleUntil { fragment("KENO_FRAGMENT") != null })
    }

    @Test
    fun theOtherItemsCasinoOpensTheCasinoLobby() = startApp {
        val bar = activity.findViewById<View>(R.id.bottom_bar)!!
        assertTrue("bar: ${texts(bar)}", idleUntil { "Live" in texts(bar) })
        (find(bar, "Live")!!.parent as View).performLongClick()
        val other = activity.findViewById<View>(R.id.expanded_bottom_bar_widget)!!
        assertTrue("other items: ${texts(other)}", idleUntil { "Casino" in texts(other) })
        (find(other, "Casino")!!.parent as View).performClick()
        // The casino lobby (page 1), as the bar's casino tab opens it: not a game.
        val casino = { shadowOf(activity).peekNextStartedActivity() }
        assertTrue("the casino", idleUntil { casino() != null })
        assertEquals(CasinoActivity::class.java.name, casino()!!.component?.className)
        assertEquals(1, casino()!!.getIntExtra("INTERNAL_URL", 0))
    }

    /** The left menu: its rows (a header's title, an item's title; hidden items left out) and a tap on one. */
    private inner class LeftMenu(app: StartedApp) {
        val list = app.fragment("LEFT_MENU_FRAGMENT")!!.view!!.findViewById<RecyclerView>(R.id.recycler_view_left_items)!!
        fun rows() = (list.adapter as HeaderClickListener).currentList.mapNotNull {
            if (it is NavigationHeaderUI) it.categoryTitle else (it as NavigationItemUI).titleForFavoriteLeague.takeIf { _ -> it.isVisible }
        }
        /** Taps the row that shows [text], as a user does once the list has scrolled to it. */
        fun tap(text: String) {
            list.scrollToPosition(rows().indexOf(text))
            idleUntil { find(list, text) != null }
            (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, text) != null }.performClick()
        }
    }

    @Test
    fun theLeftMenuListsItsItemsAndATapOpensOne() = startApp {
        val menu = LeftMenu(this)
        val items = listOf("Games", "Results", "Ticket check", "Jackpots", "Information", "Donations", "Terms and conditions")
        assertTrue("left menu: ${menu.rows()}", idleUntil { menu.rows() == items })
        menu.tap("Games")
        assertTrue("a header tap hides its items: ${menu.rows()}", idleUntil { menu.rows() == listOf("Games") + items.drop(4) })
        menu.tap("Donations")
        assertTrue("donations", idleUntil { fragment("DONATION_FRAGMENT") != null })
    }

    /**
     * Picks [language] in [activity]'s left menu (the toolbar's menu button opens it, its language row the list); the host keeps
     * it and starts again, as Android then does: the activity started anew, on its home screen.
     */
    private fun pickLanguage(activity: HomeActivity, language: String): HomeActivity {
        val menu = activity.supportFragmentManager.findFragmentByTag("LEFT_MENU_FRAGMENT")!!.requireView()
        // (the drawer slides on the frames drawn meanwhile: computeScroll, as each draw pass calls it)
        val drawer = activity.findViewById<View>(R.id.drawer_left)!!
        activity.findViewById<View>(R.id.left_side_bar_icon)!!.performClick()
        assertTrue("the left menu", idleUntil { (drawer.parent as DrawerLayout).run { computeScroll(); isDrawerOpen(drawer) } })
        menu.findViewById<View>(R.id.view_clickable_language)!!.performClick()
        val languages = menu.findViewById<RecyclerView>(R.id.recycler_view_languages)!!
        val name = LanguageUtil.getDisplayName(language)
        assertTrue("the languages: ${texts(languages)}", idleUntil { languages.isShown && find(languages, name) != null })
        (0 until languages.childCount).map { languages.getChildAt(it) }.first { find(it, name) != null }.performClick()
        assertEquals(language, LanguageUtil.selectedLanguage())
        assertFalse("the list closes", languages.isShown)
        assertTrue("the activity starts again", activity.isFinishing)
        val next = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().also { restarted += it }.get()
        assertTrue("home screen", idleUntil(60) { next.supportFragmentManager.findFragmentById(next.mainContent) is HomeFragment })
        return next
    }

    /** The activities that a language pick started anew: ended with the test, as its first one is. */
    private val restarted = mutableListOf<ActivityController<HomeActivity>>()

    /** The settings row's label of [activity]'s left menu. */
    private fun settingsLabel(activity: HomeActivity) = activity.supportFragmentManager.findFragmentByTag("LEFT_MENU_FRAGMENT")!!
        .requireView().findViewById<View>(R.id.view_settings)!!.findViewById<TextView>(R.id.text_view_title)!!.text.toString()

    /** The toolbar's log-in button's label (the home screen's toolbar, labelled as the splash ends). */
    private fun logInLabel(activity: HomeActivity) = activity.findViewById<TextView>(R.id.button_login)!!.text.toString()

    @Test
    fun theLeftMenusLanguageListChangesTheLanguage() {
        val before = LanguageUtil.selectedLanguage()
        try {
            startApp {
                // Greek: the stand-in's Greek texts (values-el), which the new start asks for before its screens show, in the left menu
                // and the toolbar; then English again
                val greek = pickLanguage(activity, "el")
                assertEquals("Ρυθμίσεις", settingsLabel(greek))
                assertEquals("Σύνδεση", logInLabel(greek))
                assertEquals("el", context.getSharedPreferences("com.meridian.preference.general", 0).getString("LANGUAGE", null))
                val english = pickLanguage(greek, "en")
                assertEquals(context.getString(R.string.settings_label), settingsLabel(english))
                assertEquals(context.getString(R.string.button_login), logInLabel(english))
            }
        } finally {
            restarted.forEach { it.pause().stop().destroy() }
            LanguageUtil.setLanguage(before)
        }
    }

    @Test
    fun theResultsItemOpensTheStatisticsPage() = startApp {
        val menu = LeftMenu(this)
        assertTrue("left menu: ${menu.rows()}", idleUntil { "Results" in menu.rows() })
        menu.tap("Results")
        val page = { (fragment("STATISTIC_FRAGMENT") as? StatisticFragment)?.takeIf { it.view != null }?.let { shadowOf(it.binding.webView).lastLoadedUrl } }
        assertTrue("statistics page: ${page()}", idleUntil { page() != null })
        assertEquals(server.baseUrl() + "stub/statistics/", page())
    }

    @Test
    fun theChatOpensTheLiveChatPage() = startApp {
        val menu = LeftMenu(this)
        assertTrue("left menu: ${menu.rows()}", idleUntil { "Results" in menu.rows() })
        fragment("LEFT_MENU_FRAGMENT")!!.requireView().findViewById<View>(R.id.button_chat)!!.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertEquals(server.baseUrl() + "stub/chat", page.dataString)
    }
}
