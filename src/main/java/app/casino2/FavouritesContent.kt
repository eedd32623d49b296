package app.casino2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.callbacks.GroupHeaderCallbacks
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoViewModel2
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.LobbyBody
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import resource.Resource

/**
 * A casino route's FAVOURITES page (RouteCasinoItem). Until the first commit's tabs (CasinoTabsScreen's renderTabs) are
 * built, it shows the lobby's rows (LobbyBody: the favourites and recently played among them).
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
    presentCasinoLeftMenu: CasinoViewModel2,
) = LobbyBody(activity.casinoGamesViewModel)
