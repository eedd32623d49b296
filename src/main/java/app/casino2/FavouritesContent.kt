package app.casino2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.callbacks.GroupHeaderCallbacks
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoActivityViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import games.GameClickHandler
import resource.Resource

/**
 * A casino route's FAVOURITES page (RouteCasinoItem): the first commit's favourites and recently played page (CasinoTabsScreen's
 * renderTabs) for the chosen tab ([selectedFilter]). A game's tap opens it as the lobby's tap does ([compositeFeatureName]); a
 * group's tap or the page's close goes back to the casino page.
 */
@Composable
fun FavouritesContent(
    activity: CasinoActivity,
    selectedFilter: String?,
    gameListState: State<Resource<MyAccountUI?>?>,
    onCasinoLambdas: (LeftMenuAction) -> Unit,
    compositeFeatureName: GroupHeaderState,
    onNavigateToSportsbook: () -> Unit,
    onCasinoHeaderLambda: GroupHeaderCallbacks,
    presentCasinoLeftMenu: CasinoActivityViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    renderTabs(
        activity, selectedFilter.orEmpty(), gameListState as State<Resource<MyAccountUI>?>,
        GameClickHandler { game -> compositeFeatureName.openRecentGame(game) },
        { presentCasinoLeftMenu.selectSection("CASINO") }, onNavigateToSportsbook, presentCasinoLeftMenu, onCasinoHeaderLambda,
    )
}
