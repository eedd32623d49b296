package app.casino.games

import androidx.compose.runtime.Composable
import app.callbacks.GroupHeaderCallbacks
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoViewModel2
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.LobbyBody

/** The casino routes' pages that RouteCasinoItem names by CasinoScreens. */
object CasinoScreens {
    /** A route's SINGLE_GAME page. Until the first commit's game page is built, it shows the lobby's rows (LobbyBody). */
    @Composable
    fun singleGame(activity: CasinoActivity, onCasinoLambdas: (LeftMenuAction) -> Unit, onCasinoHeaderLambda: GroupHeaderCallbacks,
        casinoViewModel: CasinoViewModel2) = LobbyBody(activity.casinoGamesViewModel)
}
