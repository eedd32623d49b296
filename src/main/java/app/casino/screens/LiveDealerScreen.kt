package app.casino.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.callbacks.GroupHeaderCallbacks
import app.casino.lambdas.CasinoEventHandler
import app.core.util.ClickAction
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel2.CasinoPagesViewModel
import app.viewmodel2.CasinoActivityViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import casino.ui.PageContent
import promotion.SectionNavigator
import resource.Resource

/**
 * The LIVE-DEALER route's page (RouteCasinoItem): the first commit's live dealer page (CasinoPageScreen's PageContent) with the
 * player's account; its actions go to the casino's action handler (CasinoEventHandler, kind 8), a game's tap opens it as the
 * lobby's tap does ([compositeFeatureName]).
 */
@Composable
fun LiveDealerScreen(
    activityContext: CasinoActivity,
    gameListState: State<Resource<MyAccountUI?>?>,
    onCasinoLambdas: (LeftMenuAction) -> Unit,
    onSectionNavigate: SectionNavigator,
    compositeFeatureName: GroupHeaderState,
    presentCasinoLeftMenu: CasinoActivityViewModel,
    onNavigateToSportsbook: () -> Unit,
    onCasinoHeaderLambda: GroupHeaderCallbacks,
) {
    // The page's pages view model (PageContent's, keyed by the route) follows the live dealer's stored pages from the start:
    // PageContent starts it (init) only once it has pages.
    val pages = viewModel<CasinoPagesViewModel>(key = presentCasinoLeftMenu.getCurrentUrl())
    LaunchedEffect(pages) { pages.init() }
    PageContent(
        activityContext, gameListState, remember(activityContext) { CasinoEventHandler(activityContext, 8) }, onSectionNavigate,
        ClickAction { game -> compositeFeatureName.openRecentGame(game) }, presentCasinoLeftMenu,
        onNavigateToSportsbook, onCasinoHeaderLambda, pages,
    )
}
