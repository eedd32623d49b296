package app.viewmodel2

/**
 * FetchLiveDataBlock's branches 0 to 3, split out of it: the deposit, loss, session and time limits, each fetched to its
 * live data, over remote-source members that no file holds and live data that no screen reads.
 */
class FetchLiveDataBlockJobs(
    private val branch: Int,
    private val viewModel: PersonalLimitsViewModel,
) {
    suspend fun invoke() {
        when (branch) {
            0 -> {
                // Each result is posted wrapped to the LiveData that matches its limit type, so
                // observers only see their own type.
                viewModel.depositRemoteSource.api.repository.fetchDepositLimits() postWrappedTo viewModel.depositLimitLiveData
            }
            1 -> {
                viewModel.lossRemoteSource.api.repository.fetchLossLimits() postWrappedTo viewModel.lossLimitLiveData
            }
            2 -> {
                viewModel.sessionRemoteSource.api.repository.fetchSessionLimits() postWrappedTo viewModel.sessionLimitLiveData
            }
            3 -> {
                viewModel.timeRemoteSource.api.repository.fetchTimeLimits() postWrappedTo viewModel.timeLimitLiveData
            }
        }
    }
}
