package app.casino4

import androidx.compose.runtime.Composable
import app.games.GameActions
import app.viewmodel2.CasinoTournamentsViewModel
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

// Names that the first commit's tournaments pages (CasinoTournamentsScreen.kt, CasinoTournamentScreens.kt) call under other names.

/** CasinoTournamentScreens.kt's composables as CasinoTournamentsScreen calls them (its file's class, as the Java callers name it). */
object CasinoTournamentScreens {
    @Composable
    fun TournamentTabContent(
        mode: Int,
        tournament: CasinoTournamentsUI,
        state: GameActions,
        onExpand: () -> Unit,
        onExpandingCollapse: (Boolean) -> Unit,
        viewModel: CasinoTournamentsViewModel,
    ) = app.casino4.TournamentTabContent(mode, tournament, state, onExpand, onExpandingCollapse, viewModel)

    /** The page and tab indexes that StateToggler steps on: the Int held by the screens' `by remember` states. */
    @JvmStatic fun pageIndexOf(state: androidx.compose.runtime.MutableState<*>): Int = state.value as Int
    @JvmStatic fun tabIndexOf(state: androidx.compose.runtime.MutableState<*>): Int = state.value as Int
}
