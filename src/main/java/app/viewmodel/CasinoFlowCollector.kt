package app.viewmodel

import app.viewmodel2.CasinoViewModel
import app.viewmodel2.toCasinoGameUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import kotlinx.coroutines.flow.FlowCollector

/** A casino view model's stored games as PaymentHostFragment kind 3 collects them (kind 1: its favourites into favoriteGamesState, as the lobby shows them). */
class CasinoFlowCollector(val viewModel: CasinoViewModel, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        viewModel.favoriteGamesState.value = (value as List<CasinoGameModel>).map { it.toCasinoGameUI().toGameInfo() }
    }
}

/** PaymentHostFragment kind 3's use case on the casino view model: its favourites source. */
val CasinoViewModel.casinoUseCase get() = favoritesRepository
