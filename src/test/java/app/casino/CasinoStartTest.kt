package app.casino

import android.view.View
import android.widget.EditText
import co.codemind.meridianbet.com.cy.R as AppR
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.HeaderClickListener
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.modelui.LeftSideBarItemUI
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import kotlinx.coroutines.runBlocking
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.startApp
import testing.idleUntil
import testing.nodes

/**
 * The casino from the start: HomeActivity's casino entry (navigateToCasino) opens CasinoActivity, which draws its lobby;
 * a signed-in player's favourite and recently played games come from the casino server into the lobby.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CasinoStartTest {
    /** The Compose nodes that a view tree draws. */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun composeTexts(view: View): List<String> = nodes(view).flatMap { it.texts() }

    private fun SemanticsNode.shown(): List<String> = texts() + children.flatMap { it.shown() }

    /** Taps the innermost tappable node that shows [text]. */
    private fun tap(view: View, text: String) = nodes(view).last { n -> text in n.shown() && SemanticsActions.OnClick in n.config }
        .config[SemanticsActions.OnClick].action!!()

    /** Opens the casino the way the home screen does and waits until its lobby shows [wanted] (any text when null). */
    private fun openCasino(home: HomeActivity, wanted: String?): Pair<CasinoActivity, List<String>> {
        home.navigateToCasino(1, null, null)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CasinoActivity::class.java.name, intent.component?.className)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, intent).setup().get()
        idleUntil(10) { composeTexts(casino.window.decorView).let { if (wanted == null) it.isNotEmpty() else wanted in it } }
        return casino to composeTexts(casino.window.decorView)
    }

    @Test
    fun theCasinoOpensFromTheHomeScreen() = startApp {
        val (casino, shown) = openCasino(activity, null)
        assertFalse(casino.isFinishing)
        // The casino's screens open through its own navigation controller (its dialogs read it when they show).
        assertNotNull(casino.mNavigationController)
        assertTrue("the lobby is drawn", shown.isNotEmpty())
        // A guest's casino asks for nothing that needs a player: no error notice is shown.
        assertEquals(null, (casino.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as? solrara.CustomToastDialog)?.message)
        // The casino's bottom bar holds the stand-in navigation's bottom bar tabs; a tab's screen opens in the casino.
        assertTrue("the menu rows", idleUntil(10) { composeTexts(casino.window.decorView).containsAll(listOf("Home", "Sports", "Live", "Lucky Six")) })
        // The bottom bar's tab (GamesSection: bottomBarContent's item, its label drawn in the tab's icon).
        nodes(casino.window.decorView).first { "Lucky Six" in it.shown() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertTrue("Lucky Six opens", idleUntil(10) { casino.supportFragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT")?.isResumed == true })
        // A guest's toolbar offers the log-in (a button that shows its label).
        val login = casino.getString(co.codemind.meridianbet.com.cy.R.string.button_login)
        nodes(casino.window.decorView).first { n -> n.children.any { login in it.texts() } && SemanticsActions.OnClick in n.config }.config[SemanticsActions.OnClick].action!!()
        assertTrue("the log-in opens", idleUntil(10) { casino.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") != null })
        // The toolbar's ☰ (a guest's one tappable item without text) opens the left menu, whose events go to the casino's handler:
        // another page's item closes the casino (the home opens it).
        nodes(casino.window.decorView).first { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && it.shown().isEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue("the left menu opens", idleUntil(10) { casino.supportFragmentManager.findFragmentByTag("LEFT_MENU_FRAGMENT")?.isResumed == true })
        val menu = casino.supportFragmentManager.findFragmentByTag("LEFT_MENU_FRAGMENT") as leftmenu.LeftMenuFragment
        // Its rows are the app's left menu, as on the home; a header's tap hides its items (the casino's handler).
        val list = menu.requireView().findViewById<RecyclerView>(AppR.id.recycler_view_left_items)!!
        fun rows() = (list.adapter as HeaderClickListener).currentList.mapNotNull {
            if (it is NavigationHeaderUI) it.categoryTitle else (it as NavigationItemUI).titleForFavoriteLeague.takeIf { _ -> it.isVisible }
        }
        val items = listOf("Games", "Results", "Ticket check", "Jackpots", "Information", "Donations", "Terms and conditions")
        assertTrue("the left menu's rows: ${rows()}", idleUntil(10) { rows() == items })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue("a header hides its items: ${rows()}", idleUntil(10) { rows() == listOf("Games") + items.drop(4) })
        menu.eventListener!!(LeftMenuEvent.MenuItemClicked(40))
        assertTrue("the casino closes", casino.isFinishing)
    }

    @Test
    fun aPlayerOpensAGameOfTheLobbysSections() = startApp {
        val (casino, _) = openCasino(activity, "Blackjack Table")
        val wanted = listOf("Top games", "Slots", "Live casino", "Ocean Treasure")
        assertTrue("the casino page's sections and their games", idleUntil(10) { composeTexts(casino.window.decorView).containsAll(wanted) })
        val oceanTreasure = { nodes(casino.window.decorView).first { "Ocean Treasure" in it.texts() && SemanticsActions.OnClick in it.config } }
        // A game's tap opens the game modal (its info: the game's served min and max bet, lines and studio), whose PLAY NOW asks a guest to log in.
        oceanTreasure().config[SemanticsActions.OnClick].action!!()
        assertTrue("the game modal", idleUntil(10) { composeTexts(casino.window.decorView).containsAll(listOf("PLAY NOW", "0.1", "100.0", "20", "StandInGames")) })
        tap(casino.window.decorView, "PLAY NOW")
        assertTrue("the log-in opens", idleUntil(10) { casino.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") != null })
        assertEquals(null, shadowOf(casino).peekNextStartedActivity())
        val login = casino.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as app.login.dialogs.LoginFragment
        login.requireView().findViewById<EditText>(AppR.id.custom_edit_text)!!.setText("demo")
        login.requireView().findViewById<EditText>(AppR.id.input_field)!!.setText("demo1234")
        login.binding.card.performClick()
        assertTrue("logged in", idleUntil(10) { casino.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null })
        // The lobby has the player's account (a tap before it would ask to log in again).
        assertTrue("the player's lobby", idleUntil(10) { (casino.userViewModel.userLiveData.value?.result as? result.Success<*>)?.data != null })
        tap(casino.window.decorView, "PLAY NOW")
        assertTrue("the game screen opens", idleUntil(10) { shadowOf(casino).peekNextStartedActivity() != null })
        val game = shadowOf(casino).nextStartedActivity
        assertEquals(CasinoGameActivity::class.java.name, game.component?.className)
        assertTrue(game.getStringExtra("urltoshow")!!.contains("/stub/casino-game/7006?demo=false"))
    }

    @Test
    fun aPlayerMarksALobbyGameFavourite() = startApp {
        logIn()
        val (casino, _) = openCasino(activity, "Ocean Treasure")
        assertTrue("the lobby", idleUntil(10) { "Ocean Treasure" in composeTexts(casino.window.decorView) })
        // The game modal's favourite mark (beside its label) marks the game on the casino server: the favourites page lists it.
        val label = "LABEL FAVOURITES"
        fun toggleInModal() {
            nodes(casino.window.decorView).first { "Ocean Treasure" in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            assertTrue("the game modal", idleUntil(10) { "PLAY NOW" in composeTexts(casino.window.decorView) })
            nodes(casino.window.decorView).last { n -> SemanticsActions.OnClick in n.config && n.shown().isEmpty() &&
                n.parent?.children.orEmpty().any { label in it.texts() } }.config[SemanticsActions.OnClick].action!!()
            // Its call to the server runs off the main thread; the modal closes (the scrim's tap).
            casino.casinoViewModel.gameState.value = null
        }
        // The favourites page loads its games once per opening: it is left for the lobby and opened again until it shows what the server holds.
        fun favourites(listed: Boolean) = idleUntil(30) {
            casino.casinoViewModel.selectSection("CASINO")
            idleUntil(5) { "Slots" in composeTexts(casino.window.decorView) }
            casino.casinoViewModel.selectSection("FAVOURITES")
            idleUntil(3) { composeTexts(casino.window.decorView).let { label in it && "Slots" !in it && ("Ocean Treasure" in it) == listed } }
        }
        toggleInModal()
        assertTrue("the favourites page lists it", favourites(true))
        // Opened again from the favourites page, its modal's mark unmarks it: the page lists it no more.
        toggleInModal()
        assertTrue("unmarked", favourites(false))
    }

    @Test
    fun aPlayerJoinsALobbyTournamentWithItsPin() = startApp {
        logIn()
        val (casino, _) = openCasino(activity, "Tournaments")
        // A tappable text, or a tappable item that shows it (a page of the page strip).
        fun tap(text: String) = nodes(casino.window.decorView).first { n -> (text in n.texts() || n.children.any { text in it.texts() }) && SemanticsActions.OnClick in n.config }.config[SemanticsActions.OnClick].action!!()
        fun shows(vararg texts: String) = idleUntil(10) { composeTexts(casino.window.decorView).containsAll(texts.toList()) }
        tap("Tournaments")
        // The first commit's tournament cards (TournamentCard): each one's id and status.
        assertTrue("the tournaments", shows("401", "ACTIVE", "402", "UPCOMING"))
        tap("402")
        assertTrue("its page and its call to join", shows("Back", "Terms and conditions", "Players", "JOIN"))
        val tournaments = androidx.lifecycle.ViewModelProvider(casino)[app.viewmodel2.CasinoTournamentsViewModel::class.java]
        fun join(pin: String) {
            val field = { nodes(casino.window.decorView).last { SemanticsActions.SetText in it.config } }
            field().config[SemanticsActions.SetText].action!!(AnnotatedString(pin))
            assertTrue("the pin typed", idleUntil(10) { field().config.getOrNull(SemanticsProperties.EditableText)?.text == pin })
            tap("JOIN")
        }
        join("1111")
        assertTrue("a wrong pin is refused", idleUntil(10) { ((tournaments.statusLiveData.value as? resource.Resource<*>)?.result) is result.Failure })
        join("4321")
        assertTrue("joined", shows("VIEW RESULTS"))
        tap("VIEW RESULTS")
        tap("Players")
        assertTrue("its leader board", shows("1 DEMO", "0.0", "200.00"))
        // Its games tab: the tournament's games that the casino holds (the first commit's ProviderGameFilter).
        tap("Games")
        assertTrue("its games", shows("Roulette Live", "Blackjack Table"))
    }

    @Test
    fun theLobbyShowsTheJackpotsOfTheFeed() = startApp {
        // The feed's address is in the server's initial configuration, which the start loads (the lobby connects once, when it shows).
        assertTrue("the configuration", idleUntil(10) { config.ConfigStore.initialConfiguration?.expanseJackpotFeedURL != null })
        val (casino, _) = openCasino(activity, null)
        assertTrue("the jackpots", idleUntil(10) { composeTexts(casino.window.decorView).let { t -> t.containsAll(listOf("MEGA POT", "MINI POT")) } })
    }

    @Test
    fun aRefusedLaunchShowsTheServersMessage() = startApp {
        runBlocking { AuthenticationManager.login("demo", "demo1234", context, "en") }
        val (casino, _) = openCasino(activity, null)
        // A side bar entry of a game that the casino server doesn't know: it refuses the launch with its error.
        casino.handleLeftMenuEvent(LeftMenuEvent.OnLeftSideBarOpenCasinoGame(LeftSideBarItemUI(gameId = 9999)))
        assertTrue("the server's message", idleUntil(10) {
            (casino.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as? solrara.CustomToastDialog)?.message == "No casino game 9999"
        })
    }

    @Test
    fun aSignedInPlayersFavouriteGamesShowInTheLobby() = startApp {
        logIn()
        runBlocking {
            // The player marked Golden Pyramid (7002) as a favourite elsewhere: only the server knows it.
            assertTrue(casinoApi().setGameFavourite(AddRemoveCasinoGameToFavouritesRequest(7002, 1)).isSuccessful)
        }
        val (casino, _) = openCasino(activity, "Golden Pyramid")
        // The player's tab bar's favourites (the box after its "to the top" tab, SearchAction("FAVOURITES") through the casino's handler) opens
        // the favourites page (RouteCasinoItem's FAVOURITES: CasinoTabsScreen): it lists it, and none of the casino page's sections.
        val toTop = casino.getString(be.evvaria.meridianbet.common.R.string.to_the_top)
        fun favourites() = nodes(casino.window.decorView).let { n -> n.getOrNull(n.indexOfFirst { t -> t.children.any { c -> c.texts().any { it.equals(toTop, true) } } && SemanticsActions.OnClick in t.config } + 1) }
        assertTrue("the player's tab bar", idleUntil(10) { favourites()?.config?.contains(SemanticsActions.OnClick) == true })
        favourites()!!.config[SemanticsActions.OnClick].action!!()
        assertTrue("the favourites page lists the favourite", idleUntil(10) {
            composeTexts(casino.window.decorView).let { "LABEL FAVOURITES" in it && "Golden Pyramid" in it && "Slots" !in it }
        })
    }
}
