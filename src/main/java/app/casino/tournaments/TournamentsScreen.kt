package app.casino.tournaments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks.GroupHeaderCallbacks
import app.casino.lambdas.CasinoEventHandler
import app.casino4.CasinoTournamentsScreen
import app.games.GameActions
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoActivityViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import casino.tournaments.ui.CtaClickHandler
import casino.tournaments.ui.TournamentCard
import casinoaction.LoginClicked
import co.codemind.meridianbet.com.cy.R as AppR
import resource.Resource
import result.Success
import sport.ResourceNames
import java.util.Locale

/**
 * The CASINO route's TOURNAMENTS page (RouteCasinoItem): the betshop's tournaments, each the first commit's TournamentCard; a
 * tapped one (its id, or its card) opens the first commit's tournament page (CasinoTournamentsScreen.renderContent: back, its
 * card, its terms, leader board and games tabs), under the tournament's call to action (CtaClickHandler: log in, join with the
 * pin typed, or view results: its leader board loaded again). Its games tab lists the tournament's games that the casino holds; a
 * game's tap there opens it as the lobby's do.
 */
@Composable
fun TournamentsScreen(
    gameListState: State<Resource<MyAccountUI?>?>,
    activity: CasinoActivity,
    isLoggedIn: Boolean,
    onCasinoLambdas: (LeftMenuAction) -> Unit,
    onCasinoHeaderLambda: GroupHeaderCallbacks,
    redirect: () -> Unit,
    casinoViewModel: CasinoActivityViewModel,
    openGameScreen: GroupHeaderState,
    tournamentsViewModel: CasinoTournamentsViewModel,
) {
    val betshopId = CasinoTournamentsViewModel.getBetshopId()
    val selected by tournamentsViewModel.selectedTournamentState
    val open = { tournament: CasinoTournamentsUI ->
        tournamentsViewModel.selectedTournamentState.value = tournament
        tournamentsViewModel.openTournamentTab(tournament.id, 0L, betshopId)
    }
    if (selected.id == 0) {
        LaunchedEffect(Unit) { tournamentsViewModel.loadTournamentPage(betshopId) }
        val listed by tournamentsViewModel.tournamentsLiveData.observeAsState()
        val tournaments = (((listed as? Resource<*>)?.result as? Success<*>)?.data as? List<*>).orEmpty().filterIsInstance<CasinoTournamentsUI>()
        Column(Modifier.verticalScroll(rememberScrollState())) {
            tournaments.forEach { tournament ->
                val openThis = { _: Int -> open(tournament) }
                TournamentCard(tournament, openThis, { open(tournament) }, {}, openThis, { open(tournament) })
            }
        }
        return
    }
    val opened by tournamentsViewModel.winnersLiveData.observeAsState()
    // The call to action of the opened tournament as loaded with the player's part (its detail), else as listed.
    val tournament = ((opened?.result as? Success<*>)?.data as? CasinoTournamentsUI)?.takeIf { it.id == selected.id } ?: selected
    val actions = remember(activity) { CasinoEventHandler(activity, 8) }
    // Its games tab lists the tournament's games that the casino holds (the games stored with the lobby's sections).
    LaunchedEffect(tournament.games) {
        tournamentsViewModel.cachedTournaments = tournament.games.mapNotNull { id ->
            (activity.casinoGamesViewModel.getGameById(GetCasinoGameByIdValue(id.toInt(), 0)).result as? Success<*>)?.data as? CasinoGameUI
        }
    }
    Column {
        if (tournament.ctaStatus == "CTA_STATUS_JOIN") {
            TextField(tournamentsViewModel.pinState.value, { tournamentsViewModel.pinState.value = it }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(AppR.string.casino_tournament_pin)) }, singleLine = true)
        }
        if (tournament.ctaStatus.isNotEmpty()) {
            Text(ResourceNames.applyOverride(tournament.ctaStatus).uppercase(Locale.ROOT), Modifier.clickable {
                CtaClickHandler(tournament, { actions(LoginClicked.INSTANCE) }, { tournamentsViewModel.joinTournament(betshopId) }, {},
                    { tournamentsViewModel.loadPlayers(tournament) }).invoke()
            }.padding(12.dp))
        }
        CasinoTournamentsScreen.renderContent(
            isLoggedIn, selected, betshopId, tournamentsViewModel,
            { tournamentsViewModel.selectedTournamentState.value = CasinoTournamentsUI.empty() },
            remember { mutableStateOf(0L) },
            { id -> if (id != selected.id) tournamentsViewModel.openTournamentTab(id, 0L, betshopId) },
            GameActions { game -> (game as? CasinoGameUI)?.let(openGameScreen::openGame) },
            {},
            { tournamentsViewModel.pinState.value = "" },
        )
    }
}
