/*
 * Runs one request on PersonalLimitsViewModel, chosen by the branch index fixed at construction,
 * and hands the result with postWrappedTo to the matching LiveData. Branches 0 to 3 fetch the
 * deposit, loss, session and time limits, and 4 fetches the balance. Any other value, such as 5 or
 * -1, sends a pause-limit update.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.usecase.model.UpdatePauseLimitValue
import kotlin.coroutines.Continuation

class FetchLiveDataBlock(
    private val branch: Int,
    private val viewModel: PersonalLimitsViewModel,
) : suspend (Any?) -> Unit {

    /** R8's form, as the pause dialog launches it (with the coroutine's completion, which the block does not keep). */
    constructor(viewModel: PersonalLimitsViewModel, completion: Continuation<*>?, branch: Int) : this(branch, viewModel)

    /**
     * The scope argument is dropped, so calling the block as a one-argument function runs the same
     * request as the plain invoke below.
     */
    override suspend fun invoke(scope: Any?) = invoke()

    suspend fun invoke() {
        when (branch) {
            0 -> {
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
            4 -> {
                viewModel.balanceUseCase.fetchBalance() postWrappedTo viewModel.balanceLiveData
            }
            else -> {
                // A null pauseDuration does not stop the update; the request is still sent with an
                // empty string. Only the exclusionDuration of the value object goes into it.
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
