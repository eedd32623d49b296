package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.UpdateDirectPlayEnableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Coroutine bodies that store the direct playing setting and restart the ticket report fetch.
 */
class DirectPlayUpdateJob(
    private val target: Int, // 0: MarketViewModel stores the setting, 1: BettingViewModel restarts the ticket report fetch
    private val enabled: Boolean,
    private val data: Any,
    private val receiver: BettingViewModel? = null
) {
    suspend fun execute() {
        if (target == 0) {
            val vm = data as MarketViewModel
            postWrapped(vm.jalvedorRepository.postEnableDirecPlaying(
                UpdateDirectPlayEnableValue(enabled)
            ), vm.refreshInput)
        } else {
            // Target 1 requires receiver; a null receiver throws here.
            val vm = receiver!!
            // The previous fetch is cancelled and awaited first, so two fetches never write at
            // once.
            vm.paymentJob?.cancelAndJoin()
            vm.paymentJob = null
            // Notifications stay inactive after this, whether or not a new fetch starts.
            vm.notificationRepository.syncing = false
            when(enabled) {
                true -> {
                    // data must be a FetchAndSaveTicketReportByIdModel when enabled is true; with
                    // enabled false nothing restarts.
                    val model = data as FetchAndSaveTicketReportByIdModel
                    vm.paymentJob = vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.fetchTicketReportByTicketId(model, this)
                    }
                }
                false -> {}
            } // when (enabled)
        } // if (target == 0)
    }
}
