package app.casino.tournaments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.callbacks.GroupHeaderCallbacks
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoViewModel2
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.LobbyBody
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import resource.Resource

/**
 * The CASINO route's TOURNAMENTS page (RouteCasinoItem). Until the first commit's tournaments screen (CasinoTournamentsScreen)
 * is built, it shows the lobby's rows (LobbyBody, whose tournaments page lists them).
 */
@Composable
fun TournamentsScreen(
    gameListState: State<Resource<MyAccountUI?>?>,
    activity: CasinoActivity,
    isLoggedIn: Boolean,
    onCasinoLambdas: (LeftMenuAction) -> Unit,
    onCasinoHeaderLambda: GroupHeaderCallbacks,
    redirect: () -> Unit,
    casinoViewModel: CasinoViewModel2,
    openGameScreen: GroupHeaderState,
    tournamentsViewModel: CasinoTournamentsViewModel,
) = LobbyBody(activity.casinoGamesViewModel)
