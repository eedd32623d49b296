package app.viewmodel2

import app.registration.SettingsRepository
import app.sync.ArenaStreamEventsRepository
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveArenaStreamEventsValue
import kotlinx.coroutines.delay

/**
 * RestartJobCoroutine's poll: after [delayMillis], every [intervalMillis] until cancelled, kind 0 the settings refresh of the
 * league repository's loop (setFlag's, whose job the payment repository keeps), kind 2 the arena stream events of the braratro
 * repository's loop (setFlagTertiary's); the repository's isLoading is set while the poll runs.
 */
class BettingPollCoroutine(
    private val intervalMillis: Long,
    private val viewModel: BettingViewModel,
    private val delayMillis: Long,
    private val kind: Int,
) {
    suspend fun execute() {
        delay(delayMillis)
        while (true) {
            if (kind == 0) {
                viewModel.paymentRepository.isLoading = true
                (viewModel.leagueRepository.target as SettingsRepository).refreshSettings()
            } else {
                viewModel.braratroRepository.isLoading = true
                (viewModel.braratroRepository.target as ArenaStreamEventsRepository).fetchAndSaveArenaStreamEvents(FetchAndSaveArenaStreamEventsValue(null))
            }
            delay(intervalMillis)
        }
    }
}
