package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.usecase.model.UpdatePauseLimitValue

class FetchLiveDataBlock(
    private val branch: Int,
    private val viewModel: PersonalLimitsViewModel,
) {
    /**
     * Branches 0 to 4 fetch one limit type or the balance each; any other branch value updates the
     * pause limit instead.
     */
    suspend fun invoke() {
        when (branch) {
            // Branches 0 to 3 (the limit types' fetches) are FetchLiveDataBlockJobs.
            4 -> {
                viewModel.balanceUseCase.fetchBalance() postWrappedTo viewModel.balanceLiveData
            }
            else -> {
                // A null pause duration is still sent, as an empty string, rather than skipping
                // the request.
                viewModel.pauseRemoteSource.api.repository.updatePauseLimit(
                    UpdatePauseLimitRequest(
                        UpdatePauseLimitValue(
                            viewModel.pauseDuration ?: "",
                        ).exclusionDuration,
                    ),
                ) postWrappedTo viewModel.pauseLimitLiveData
            }
        }
    }
}
