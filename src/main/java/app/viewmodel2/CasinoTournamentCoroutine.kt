package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue

/**
 * Fetches the tournament page and posts the wrapped result to winnersLiveData.
 */
internal suspend fun casinoTournamentCoroutine(viewModel:CasinoTournamentsViewModel,tournament:Int,coupon:Int,count:Int){postWrapped(viewModel.favoriteLeagueUseCases.getCasinoTournament(GetCasinoTournamentValue(tournament,coupon,count)), viewModel.winnersLiveData)
}
