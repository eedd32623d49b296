package app.casino.games

import androidx.compose.runtime.Composable
import app.callbacks.GroupHeaderCallbacks
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoActivityViewModel
import be.evvaria.meridianbet.casino.CasinoActivity

/** The casino routes' pages that RouteCasinoItem names by CasinoScreens. */
object CasinoScreens {
    /**
     * A route's SINGLE_GAME page. No file holds it, and nothing in the build opens it (its one sender, the lowered
     * app/dispatch4/ActionRunner's ShowScreenAction("SINGLE_GAME"), is out): it shows nothing.
     */
    @Composable
    fun singleGame(activity: CasinoActivity, onCasinoLambdas: (LeftMenuAction) -> Unit, onCasinoHeaderLambda: GroupHeaderCallbacks,
        casinoViewModel: CasinoActivityViewModel) = Unit
}
