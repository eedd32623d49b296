/*
 * Drives CasinoActivity, built by hand from the intent that navigateToCasino started, because
 * Robolectric only records started activities. The player's bars are found in the Compose
 * semantics tree by visible label, and an unlabeled icon by its bounds relative to a labeled one.
 * The menu and settings actions are passed straight to CasinoEventHandler with kind 8. The
 * settings tests check the language switch and the stored odds type.
 */
package app.casino

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.casino.lambdas.CasinoEventHandler
import be.evvaria.meridianbet.common.util.LanguageUtil
import casinoaction.LeftMenuClicked
import casinoaction.SettingsClicked
import config.ConfigStore
import leftmenu.LeftMenuSettingsDialogFragment
import app.common.OddTypesConstants
import app.ui.adapters.OddsTypeAdapter
import sport.AmountFormatter
import sport.ResourceNames
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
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
import testing.texts

/** The casino lobby's bars, whose taps the casino's action handler (CasinoEventHandler, kind 8) runs, from the home's casino. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CasinoEventsTest {
    /**
     * Gathers a node's Text and, depth first, that of all its descendants, so a button whose label
     * sits in a child node still matches.
     */
    private fun SemanticsNode.shown(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.shown() }

    @Test
    fun aPlayersBarsOpenTheProfileAndGoBackToTheTop() = startApp {
        logIn()
        activity.navigateToCasino(1, null, null)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Invokes the node's OnClick semantics action directly. It throws if the node has no click
        // action.
        fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!()
        // Takes the last clickable node, in the order nodes returns them, whose gathered text
        // equals the label ignoring case; null until such a node exists.
        fun button(label: Int) = nodes(casino.window.decorView).lastOrNull { n ->
            SemanticsActions.OnClick in n.config && n.shown().any { it.equals(casino.getString(label), true) }
        }
        // The player's toolbar's profile (ProfileClicked): the tappable icon next to its deposit button.
        assertTrue("the player's toolbar", idleUntil(10) { button(R.string.label_deposit) != null })
        val deposit = button(R.string.label_deposit)!!
        // The profile icon has no text, ends left of the deposit button and starts above its
        // bottom edge. Of those nodes, the one with the largest right edge sits nearest the
        // button. maxBy throws if no node qualifies.
        tap(nodes(casino.window.decorView).filter { n ->
            SemanticsActions.OnClick in n.config && n.shown().isEmpty() && n.boundsInRoot.right <= deposit.boundsInRoot.left && n.boundsInRoot.top < deposit.boundsInRoot.bottom
        }.maxBy { it.boundsInRoot.right })
        assertTrue("the profile opens", idleUntil(10) { casino.supportFragmentManager.findFragmentByTag("PROFILE_DIALOG_FRAGMENT") != null })
        // The tab bar's "to the top" moves the games tab index on by one (IndexIncremented), each time.
        tap(button(R.string.to_the_top)!!)
        tap(button(R.string.to_the_top)!!)
        // Two taps must give 2, which holds only if the index starts at 0 and each tap adds
        // exactly one.
        assertEquals(2, casino.casinoViewModel.currentIndex())
    }

    @Test
    fun theLeftMenusPromotionsOpenOverTheCasino() = try {
        startApp {
            // No logIn here, so the left menu shows its logged-out top layout, where the
            // promotions button is looked up.
            ConfigStore.initialConfiguration!!.mobilePromoPageButtonUrl = server.baseUrl() + "promotions"
            activity.navigateToCasino(1, null, null)
            val casino = Robolectric.buildActivity(CasinoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // The casino toolbar's menu icon (LeftMenuClicked), as the lobby's handler runs it, then the guest's promotions button.
            CasinoEventHandler(casino, 8)(LeftMenuClicked)
            val menu = { casino.supportFragmentManager.findFragmentByTag("LEFT_MENU_FRAGMENT")?.view }
            assertTrue("the left menu", idleUntil(10) { menu() != null })
            menu()!!.findViewById<View>(co.codemind.meridianbet.com.cy.R.id.top_layout_not_logged_in)!!
                .findViewById<View>(co.codemind.meridianbet.com.cy.R.id.home_or_promotion)!!.performClick()
            assertTrue("the promotions page", idleUntil(10) { casino.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") != null })
            assertFalse("the casino stays open", casino.isFinishing)
        }
    } finally {
        ConfigStore.initialConfiguration?.mobilePromoPageButtonUrl = null
    }

    @Test
    fun theSettingsDialogChangesTheLanguage() = startApp {
        activity.navigateToCasino(1, null, null)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The casino flavour's toolbar settings icon (SettingsClicked), as the lobby's handler runs it.
        CasinoEventHandler(casino, 8)(SettingsClicked)
        assertTrue("the settings dialog", idleUntil(10) {
            (casino.supportFragmentManager.findFragmentByTag("LEFT_SETTINGS_FRAGMENT") as? LeftMenuSettingsDialogFragment)?.isResumed == true
        })
        val settings = (casino.supportFragmentManager.findFragmentByTag("LEFT_SETTINGS_FRAGMENT") as LeftMenuSettingsDialogFragment).binding
        settings.viewClickableLanguage.performClick()
        val languages = settings.recyclerViewLanguages
        assertEquals(View.VISIBLE, languages.visibility)
        // The skin's other language: the casino takes it and starts again.
        val greek = LanguageUtil.getDisplayName("el")
        // Each poll forces measure and layout so that the adapter's rows become children. Two rows
        // are expected.
        assertTrue("the languages", idleUntil(10) { languages.measure(0, 0); languages.layout(0, 0, 1000, 1000); languages.childCount == 2 })
        (0 until languages.childCount).map { languages.getChildAt(it) }
            .first { row -> texts(row).contains(greek) }.performClick()
        // Picking a row makes el the selected language and finishes the casino activity.
        assertEquals("el", LanguageUtil.selectedLanguage())
        assertTrue("the casino starts again", casino.isFinishing)
    }

    @Test
    fun theSettingsDialogShowsTheOddsTypeAndFastBetAndKeepsAPickedOddsType() = startApp {
        // Mode 0 is MODE_PRIVATE. ENABLE_DIRECT_PLAYING is set before the casino starts, so the
        // fast bet switch must read checked.
        val preferences = context.getSharedPreferences("com.meridian.preference.general", 0)
        preferences.edit().putBoolean("ENABLE_DIRECT_PLAYING", true).apply()
        activity.navigateToCasino(1, null, null)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        CasinoEventHandler(casino, 8)(SettingsClicked)
        assertTrue("the settings dialog", idleUntil(10) {
            (casino.supportFragmentManager.findFragmentByTag("LEFT_SETTINGS_FRAGMENT") as? LeftMenuSettingsDialogFragment)?.isResumed == true
        })
        val settings = (casino.supportFragmentManager.findFragmentByTag("LEFT_SETTINGS_FRAGMENT") as LeftMenuSettingsDialogFragment).binding
        // The stored settings (DataLoader.loadSettings): fast bet on, the odds type Decimal, the list the other types.
        assertTrue("the stored settings", idleUntil(10) {
            settings.switchDialogEnableFastbet.isChecked && settings.textViewOdd.text == ResourceNames.applyOverride("label_decimal")
        })
        val odds = settings.recyclerViewOdd.adapter as OddsTypeAdapter
        // The offered list is every odds type except the current one, Decimal.
        assertEquals(OddTypesConstants.oddTypes - "Decimal", odds.currentList)
        // A picked odds type (the rows' click; Decimal is the one type offered, so no row shows it) is stored for the next start
        // and is the app's odds type; the casino starts again.
        assertEquals(null, preferences.getString("SELECTED_ODDS_TYPE", null))
        @Suppress("UNCHECKED_CAST")
        (OddsTypeAdapter::class.java.getField("onItemClick").get(odds) as (Any?) -> Unit)("Decimal")
        assertTrue("stored", idleUntil(10) { preferences.getString("SELECTED_ODDS_TYPE", null) == "Decimal" })
        assertEquals("Decimal", AmountFormatter.oddsType)
        assertTrue("the casino starts again", casino.isFinishing)
    }
}
