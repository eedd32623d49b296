/*
 * Renders a tournament detail screen: a back row and a tournament card sit above tab content built
 * from the view model's winners result. A local copy of the view model's selected tournament
 * drives page loads, and each load passes loadMoreGamesItems. When the winners LiveData holds an
 * Action with tournament data, composition writes its providers and games into the view model's
 * caches before the tabs draw. The tab content reports back through a callback that hides the
 * header and card. Leaving the screen calls resetGameActivityState.
 */
package app.casino4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import app.games.GameActions
import app.viewmodel2.CasinoTournamentsViewModel
import result.ResultKinds
import app.theme.MeridianV4Typography
import casino.tournaments.ui.TournamentCard
import sport.ResourceNames

object CasinoTournamentsScreen {

    @Composable
    fun renderContent(
        isPlayerOnGame: Boolean,
        casinoTournamentsUI: CasinoTournamentsUI,
        loadMoreGamesItems: Int,
        viewmodel: CasinoTournamentsViewModel,
        backButtonFunction: () -> Unit,
        segmentingFromBackStack: State<Long>,
        navigateToSports: (Int) -> Unit,
        navigateToGame: GameActions,
        loadInitialGames: () -> Unit,
        resetGameActivityState: () -> Unit,
    ) {
        // Seeded once from the view model, and remember keeps this copy across recompositions, so
        // it changes only through the effect below.
        val selectedTournament = remember { mutableStateOf(viewmodel.selectedTournamentState.value) }

        // Keyed on the value read during composition, so the copy is updated only after a
        // recomposition sees a new selected tournament.
        LaunchedEffect(viewmodel.selectedTournamentState.value) {
            selectedTournament.value = viewmodel.selectedTournamentState.value
        }

        // Only an Action result with non-null data is used, so loading, other results and null
        // data leave the caches as they were. The cache write repeats on every composition that
        // sees that result.
        val winners by viewmodel.winnersLiveData.observeAsState()
        (winners?.content as? ResultKinds.Action<*>)?.let { action ->
            (action.data as CasinoTournamentsUI?)?.let {
                viewmodel.cachedDetails = it.providers
            }
        }

        // Set from the tab content; hides the header and tournament card while true
        var isHeaderHidden by remember { mutableStateOf(false) }
        DisposableEffect(Unit) {
            // onDispose will be called when the Composable is removed from the UI tree
            onDispose {
                // This is called when the screen is closed
                resetGameActivityState()
            }
        }


        // Runs on first composition and again each time isPlayerOnGame flips, and it requests the
        // page without a tournament id.
        LaunchedEffect(isPlayerOnGame) {
            viewmodel.loadTournamentPage(loadMoreGamesItems)
        }

        // Keyed on the selected id, and the request uses that selected id.
        LaunchedEffect(selectedTournament.value.id) {
            // On first composition this effect and the one above both start, so two page loads are
            // requested.
            viewmodel.loadTournamentPage(loadMoreGamesItems, selectedTournament.value.id)
        }

        Column(modifier = Modifier) {
            if (!isHeaderHidden) {
                Row(
                    modifier = Modifier
                        .clickable {
                            backButtonFunction()
                        }.padding(vertical = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_white_left),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 15.dp),
                        tint = Color.White
                    )
                    Text(
                        text = ResourceNames.translate("back_pressed_label"),
                        style = MeridianV4Typography.bodyMediumBold,
                    )

                }

                // The tab lambda reads segmentingFromBackStack when a tab is opened, not when the
                // card is composed, and the last two handlers do nothing.
                TournamentCard(
                    selectedTournament.value,
                    navigateToSports,
                    { viewmodel.joinTournament(loadMoreGamesItems) },
                    { viewmodel.openTournamentTab(it, segmentingFromBackStack.value, loadMoreGamesItems) },
                    {},
                    {}
                )
            }
            (winners?.content as? ResultKinds.Action<*>)?.let { action ->
                (action.data as CasinoTournamentsUI?)?.let { tournament ->
                    viewmodel.cachedGames = tournament.games
                    // Shown only while winners holds tournament data, and the fifth argument lets
                    // the tabs set isHeaderHidden.
                    CasinoTournamentScreens.TournamentTabContent(
                        loadMoreGamesItems,
                        tournament,
                        navigateToGame,
                        loadInitialGames,
                        { hidden: Boolean -> isHeaderHidden = hidden },
                        viewmodel
                    )
                }
            }
        }

    }
}
