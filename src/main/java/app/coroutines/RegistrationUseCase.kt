/*
 * Sends or verifies an SMS activation, and loads the registration configuration. Both methods pass
 * any repository Failure on unchanged and unwrap the Success data. The configuration, when
 * present, is saved in the limits store and put in SessionValues.
 */
package app.coroutines

import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import app.betting.ConfigBundle
import app.cache.RegistrationState
import validation.errors.ErrorCodes
import result.Failure
import result.Result2
import result.Success
import base.BaseUseCase
import config.SessionValues

class RegistrationUseCase(
    @JvmField val repository: ConfigBundle,
    @JvmField val kind: Int,
) : BaseUseCase() {

    suspend fun sendSmsActivation(
        request: SmsActivationRequest,
    ): Result2<Any?> {
        // Kind 2 only sends the SMS. Any other kind verifies a code, so only verification needs a
        // non-empty code.
        if (kind == 2) {
            // A null phone takes the last stored query from RegistrationState. A phone that is
            // already set is kept.
            request.phone = request.phone ?: RegistrationState.lastQuery
            val sendResult = repository.config.sendSms(request)
            if (sendResult is Failure) return Failure(sendResult.error)
            return Success((sendResult as Success<*>).data)
        }
        // This check runs before any repository call, so a code of "" returns Failure(EMPTY_CODE)
        // and the phone is left untouched.
        if (request.code.isEmpty()) return Failure(ErrorCodes.EMPTY_CODE)
        request.phone = request.phone ?: RegistrationState.lastQuery
        val verifyResult = repository.config.verifySms(request)
        if (verifyResult is Failure) return Failure(verifyResult.error)
        return Success((verifyResult as Success<*>).data)
    }

    suspend fun loadRegisterConfiguration(): Result2<Unit> {
        val result = repository.config.loadRegisterConfiguration()
        if (result is Failure) return Failure(result.error)
        val config = (result as Success<*>).data
        // A null config skips both the save and the session assignment, and the method still
        // returns Success(Unit).
        if (config != null) {
            repository.limits.saveConfiguration(config as be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel)
        }
        config?.let { SessionValues.registrationConfiguration = it }
        return Success(Unit)
    }
}
