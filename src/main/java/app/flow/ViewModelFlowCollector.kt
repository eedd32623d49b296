package app.flow

import app.viewmodel2.CasinoActivityViewModel
import app.viewmodel2.toCasinoGameUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import kotlinx.coroutines.flow.FlowCollector

/** A stored casino game as PaymentHostFragment kind 4 collects it (kind 7: into the view model's opened game, gameState). */
class ViewModelFlowCollector(val viewModel: CasinoActivityViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.gameState.value = (value as CasinoGameModel?)?.toCasinoGameUI()
    }
}
