/*
 * Account-settings use cases over AccountFacade: updating the default pay-in and posting a SumSub
 * applicant. Both call settingsHelper.refresh(), after a successful update in the first case and
 * before reading the cached configuration in the second.
 */
package app.registration

import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue
import app.betting.AccountFacade
import base.BaseUseCase
import validation.errors.ErrorCodes
import java.util.Date
import java.util.Objects
import config.ConfigStore
import config.SessionValues
import result.Failure
import result.Result2
import result.Success

class UpdateSettingsUseCase(
    private val cache: AccountFacade,
    private val settingsHelper: SettingsRepository,
) : BaseUseCase(6) {

    suspend operator fun invoke(request: UpdateSettingsValue): Result2<*> {
        return when (val result = cache.repository.updateDefaultPayin(UpdateDefaultPayinRequest(request.defaultPayin))) {
            is Failure -> Failure(result.error)
            is Success -> {
                // Refresh runs only after a successful update; a failed update returns its error
                // without refreshing.
                settingsHelper.refresh()
                Success(Unit)
            }
        }
    }

    suspend fun fetchSumSubApplicant(): Result2<*> {
        val error = ErrorCodes.unavailable
        settingsHelper.refresh()
        // A missing cached configuration, account or SumSub host each returns the same unavailable
        // error without a network call.
        val config = ConfigStore.cachedConfiguration ?: return Failure(error)
        val myAccount = cache.loadAll() ?: return Failure(error)
        val applicantUrl = config.sumsubHostMicroService ?: return Failure(error)
        // A missing applicant id is sent as an empty string rather than being left out.
        val body = hashMapOf<String, Any>(
            "applicantId" to SessionValues.applicantId.orEmpty(),
            "accountId" to myAccount.accountId,
        )
        // "applicant" is appended to the host with no separator, so the configured host must
        // supply any trailing slash.
        val endPoint = "$applicantUrl${"applicant"}"
        val result = cache.postSumSubApplicant(body, endPoint)
        Date().toString()
        Objects.toString(result)
        return when (result) {
            is Failure -> Failure(result.error)
            is Success -> Success(result.data)
        }
    }
}
