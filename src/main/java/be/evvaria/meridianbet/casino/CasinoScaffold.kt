package be.evvaria.meridianbet.casino

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import app.casino.footer.GamesSection
import app.casino.footer.RouteCasinoItem
import app.state.GroupHeaderState
import app.ui3.OpenLocationOnSportAction
import androidx.compose.foundation.layout.Box
import app.casino.lambdas.CasinoScreenState
import app.wire.CasinoGameMapper
import app.casino.footer.tabBar
import app.casino.lambdas.CasinoEventHandler
import app.ui3.OpenGameAction
import app.ui3.SearchAction
import casinoaction.IndexIncremented
import casinoaction.LoginClicked
import casinoaction.RefreshClicked
import app.casino.lambdas.CasinoGameModal
import app.casino.ui2.DispatchAction
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoTournamentsViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlinx.coroutines.flow.first
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import resource.Resource
import result.Success

// The casino screen's Compose frame and lobby (CasinoActivity.setContent): no file holds their first shape; they wire the
// first commit's page router, bars and game modal.

private fun items(resource: Resource<List<BottomBarItemUI>>?): List<BottomBarItemUI> =
    (resource?.result as? Success<List<BottomBarItemUI>>)?.data.orEmpty()

/**
 * The frame: [content]. The casino's pages draw the first commit's toolbar themselves (accountBalanceHeader: menu, logo, and a
 * player's deposit, notifications and profile, or a guest's log in and join; through CasinoPageHeader on the CASINO and
 * LIVE-DEALER pages, ui3's CasinoScreen on the favourites page); its ☰ opens the left menu, which shows the rows of [leftMenuEventBus]
 * (it reads them from the activity's same view model) and sends its events to handleLeftMenuEvent (the activity passes the same
 * handler as [onLeftMenuEvent]).
 */
@Composable
fun CasinoScaffold(
    leftMenuEventBus: LiveData<Resource<List<NavigationUI>>>,
    onLeftMenuEvent: (LeftMenuEvent) -> Unit,
    content: @Composable () -> Unit,
) = content()

/** The promotion progress bar's tap opens the player's casino promotion reports (the menu's item 1025). */
internal class PromotionReportsOpener(val activity: CasinoActivity) : CasinoScreenState {
    override fun open() = activity.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(1025))
}

/**
 * The casino's page: the first commit's router of the casino's pages (RouteCasinoItem: the bottom bar's route,
 * then the open section) over the first commit's bottom bar (GamesSection: one tab per item of [menuEventBus]). A tab with an
 * internal url becomes the route; any other tab's tap sends MenuItemClicked(its id) to [onEvent]. Over the bottom bar, the first
 * commit's tab bar (tabBar: a player's reload, back to the top, and the favourites page). The pages' and bars' actions go to the
 * casino's action handler (CasinoEventHandler, kind 8); a game's tap on a page opens it in the game modal (CasinoGameModal), whose
 * PLAY NOW asks a guest to log in and starts a player's game for real money (DispatchAction kind 0: LaunchGameAction, "STANDARD").
 */
@Composable
fun HomeScreen(
    menuEventBus: LiveData<Resource<List<BottomBarItemUI>>>,
    onEvent: (MenuEvent) -> Unit,
    onScrollTop: () -> Unit,
    viewModel: CasinoViewModel,
) {
    val activity = LocalContext.current as CasinoActivity
    val casino = activity.casinoViewModel
    val menu by menuEventBus.observeAsState()
    LaunchedEffect(menu) { casino.games.value = items(menu) }
    val account = activity.userViewModel.myAccount.observeAsState()
    val actions = remember(activity) { CasinoEventHandler(activity, 8) }
    val onCasinoLambdas = { action: Any ->
        if (action is OpenLocationOnSportAction) onEvent(MenuEvent.MenuItemClicked(action.menuId)) else actions(action)
    }
    val player = (account.value?.result as? Success<*>)?.data != null
    val openGame = GroupHeaderState { game -> openLobbyGame(actions, game) }
    // The player's favourite and recently played games from the casino server into the store, then up to 50 of each from the
    // store into the favourites page's lists (as app/measurement/ViewModelActionCoroutineJobs.java's case 6 begins).
    LaunchedEffect(viewModel) { viewModel.refresh(); viewModel.loadSection(50) }
    CasinoGameModal(activity, { actions(LoginClicked.INSTANCE) }, { game -> DispatchAction(actions, game.toGameInfo(), null, casino, 0).invoke() }) {
        Column {
            Box(Modifier.weight(1f)) {
                RouteCasinoItem(activity, account, onCasinoLambdas, {}, {}, openGame, { _, game -> (game as? model.GameInfo)?.let { openGame.openGame(CasinoGameMapper.toUi(it, null)) } },
                    PromotionReportsOpener(activity), casino, viewModel, viewModel<CasinoTournamentsViewModel>())
            }
            tabBar(activity, casino, player) { tab -> actions(if (tab == 1) RefreshClicked else if (tab == 2) IndexIncremented else SearchAction("FAVOURITES")) }
            GamesSection(onCasinoLambdas, casino)
        }
    }
}

/** A game's tap on a lobby page: the game becomes the casino's current game (OpenGameAction), which opens the game modal. */
internal fun openLobbyGame(actions: CasinoEventHandler, game: CasinoGameUI) = actions(OpenGameAction(game.toGameInfo()))
