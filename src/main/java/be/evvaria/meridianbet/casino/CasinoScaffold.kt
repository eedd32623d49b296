package be.evvaria.meridianbet.casino

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import app.casino.ui3.CasinoPageItemContent
import casino.ui.CasinoSectionsContent
import jackpot.JackpotBanner
import app.casino.footer.accountBalanceHeader
import app.casino.footer.GamesSection
import app.casino.footer.RouteCasinoItem
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.ui3.OpenLocationOnSportAction
import androidx.compose.foundation.layout.Box
import app.casino.lambdas.CasinoScreenState
import app.casino.CasinoGameData
import app.wire.CasinoGameMapper
import app.casino.footer.tabBar
import app.casino.lambdas.CasinoEventHandler
import app.ui3.LaunchGameAction
import app.ui3.OpenGameAction
import app.ui3.SearchAction
import casinoaction.IndexIncremented
import casinoaction.LoginClicked
import casinoaction.RefreshClicked
import androidx.compose.foundation.layout.PaddingValues
import app.casino.lambdas.CasinoGameModal
import app.viewmodel2.CasinoCategoryTracker
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.JackpotViewModel
import app.viewmodel2.CasinoTournamentsViewModel
import kotlinx.coroutines.launch
import app.viewmodel2.toCasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import resource.Resource
import result.Success

// The casino screen's Compose frame and lobby (CasinoActivity.setContent): no file holds their first shape; they lay out the
// first commit's toolbar and page strip, and show the menus, sections and games as text rows.

private fun items(resource: Resource<List<BottomBarItemUI>>?): List<BottomBarItemUI> =
    (resource?.result as? Success<List<BottomBarItemUI>>)?.data.orEmpty()

/**
 * The frame: the first commit's casino toolbar (accountBalanceHeader: menu, logo, and a player's deposit, notifications and
 * profile, or a guest's log in and join, over the account the user view model holds), then [content]. The toolbar's taps go to
 * the casino's action handler (CasinoEventHandler, kind 8); the ☰ opens the left menu, which loads its own items and sends its
 * events to handleLeftMenuEvent (the activity passes the same handler as [onLeftMenuEvent]; [leftMenuEventBus] is unused).
 */
@Composable
fun CasinoScaffold(
    leftMenuEventBus: LiveData<Resource<List<BottomBarItemUI>>>,
    onLeftMenuEvent: (LeftMenuEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    val activity = LocalContext.current as CasinoActivity
    val account = activity.userViewModel.myAccount.observeAsState()
    // The promotion progress bar's tap opens the player's casino promotion reports (the menu's item 1025).
    val promotionReports = remember(activity) { PromotionReportsOpener(activity) }
    Column {
        accountBalanceHeader(false, activity, remember(activity) { CasinoEventHandler(activity, 8) },
            account, emptyList<Any>(), 0, PaddingValues(0.dp), promotionReports)
        content()
    }
}

internal class PromotionReportsOpener(val activity: CasinoActivity) : CasinoScreenState {
    override fun open() = activity.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(1025))
}

/**
 * The casino's page under the toolbar: the first commit's router of the casino's pages (RouteCasinoItem: the bottom bar's route,
 * then the open section) over the first commit's bottom bar (GamesSection: one tab per item of [menuEventBus]). A tab with an
 * internal url becomes the route; any other tab's tap sends MenuItemClicked(its id) to [onEvent]. Over the bottom bar, the first
 * commit's tab bar (tabBar: a player's reload, back to the top, and the favourites page). The pages' and bars' actions go to the
 * casino's action handler (CasinoEventHandler, kind 8); a game's tap on a page opens it in the game modal (CasinoGameModal), whose
 * PLAY NOW asks a guest to log in and starts a player's game.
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
    CasinoGameModal(activity, { actions(LoginClicked.INSTANCE) }, { game -> launchLobbyGame(actions, game) }) {
        Column {
            Box(Modifier.weight(1f)) {
                RouteCasinoItem(activity, account, onCasinoLambdas, {}, {}, openGame, { _, game -> (game as? CasinoGameUI)?.let(openGame::openGame) },
                    PromotionReportsOpener(activity), casino, viewModel, viewModel<CasinoTournamentsViewModel>())
            }
            tabBar(activity, casino, player) { tab -> actions(if (tab == 1) RefreshClicked else if (tab == 2) IndexIncremented else SearchAction("FAVOURITES")) }
            GamesSection(onCasinoLambdas, casino)
        }
    }
}

/** A game's tap on a lobby page: the game becomes the casino's current game (OpenGameAction), which opens the game modal. */
internal fun openLobbyGame(actions: CasinoEventHandler, game: CasinoGameUI) = actions(OpenGameAction(game.toGameInfo()))

/** The game modal's PLAY NOW for a player: the game starts for real money (LaunchGameAction, built as DispatchAction kind 0 builds it). */
internal fun launchLobbyGame(actions: CasinoEventHandler, game: CasinoGameUI) {
    val info = game.toGameInfo()
    actions(LaunchGameAction(CasinoGameData(info.name.orEmpty(), info.id, info.type, "REAL", gameName = info.alternativeLaunchType, gameCode = "STANDARD")))
}

/**
 * The lobby's rows (the CASINO route's page until the first commit's page is built): the
 * first commit's jackpot banner (JackpotBanner), then the first commit's sections of the casino page with their game tiles
 * (CasinoSectionsContent; the page the casino was opened on, else the casino's first page).
 * A tap on a game makes it the casino's current game (openLobbyGame, through the casino's action handler), which the game modal
 * (HomeScreen's CasinoGameModal) shows.
 * The casino's pages are the page strip (CasinoPageItemContent): a tap opens the page's sections, a TOURNAMENTS page's route (the
 * handler's NavigateToRouteAction: the TOURNAMENTS section) the tournaments page (app.casino.tournaments.TournamentsScreen).
 */
@Composable
internal fun LobbyBody(viewModel: CasinoViewModel) {
    val casino = viewModel<CasinoViewModel2>()
    val store = viewModel.casinoRepository.repository.local
    val pages by remember { store.getCasinoNavigations("casino") }.collectAsState(emptyList())
    // A tapped page, else the opener's (0 and -1: the opener chose no page), else the first.
    var chosenPage by remember { mutableStateOf(0) }
    val pageId = chosenPage.takeIf { it > 0 } ?: casino.getPageId().takeIf { it > 0 } ?: pages.firstOrNull()?.casinoPageId?.toInt() ?: 0
    LaunchedEffect(Unit) { viewModel.refresh(); viewModel.loadSection(50) }
    val activity = LocalContext.current as CasinoActivity
    val actions = remember(activity) { CasinoEventHandler(activity, 8) }
    val open = { game: CasinoGameUI -> openLobbyGame(actions, game) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        JackpotBanner(activity, null)
        // The page strip (CasinoPageItemContent): a page's tap opens its sections, a TOURNAMENTS page's route the tournaments,
        // a section page's filter that section's games.
        val strip = pages.map { it.toCasinoPageUI() }
        val tracker = viewModel<CasinoCategoryTracker>()
        LazyRow {
            items(strip.size) { index ->
                CasinoPageItemContent(index, strip, pageId, { chosenPage = it.casinoPageId }, tracker, actions, strip)
            }
        }
        // The casino page's sections with their games (the first commit's CasinoSectionsContent).
        CasinoSectionsContent({ _, game -> open(CasinoGameMapper.toUi(game as model.GameInfo, null)) }, pageId, strip,
            { game -> open(CasinoGameMapper.toUi(game as model.GameInfo, null)) }, viewModel(key = pageId.toString()), activity)
    }
}

/** A stored casino page as the page strip shows it. */
private fun CasinoPageModel.toCasinoPageUI() = CasinoPageUI(
    internalUrl, name, casinoNavigationItemType, url, casinoPageId.toInt(), image, displayOrder, isSelected, casinoGameId = casinoGameId.toInt(),
)

