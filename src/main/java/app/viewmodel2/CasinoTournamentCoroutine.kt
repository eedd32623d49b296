package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue

/**
 * Fetches the tournament page and posts the wrapped result to winnersLiveData.
 */
internal suspend fun casinoTournamentCoroutine(viewModel:CasinoTournamentsViewModel,tournament:Int,coupon:Int,count:Int){postWrapped(viewModel.favoriteLeagueUseCases.getCasinoTournament(GetCasinoTournamentValue(tournament,coupon,count)), viewModel.winnersLiveData)
}

/** The same fetch as a launch block's object (ViewModelActionCoroutine kind 2: a tournament opened from its card). */
class CasinoTournamentCoroutine(val viewModel: CasinoTournamentsViewModel, val betshopId: Int, val coupon: Int, val tournamentId: Int) {
    suspend fun run() = casinoTournamentCoroutine(viewModel, betshopId, coupon, tournamentId)
}
