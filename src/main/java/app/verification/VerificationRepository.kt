/*
 * Wraps account calls for phone and email verification, and each call returns a Result2.
 * sendVerificationCode reduces the phone response to an already-verified flag. validateEmail
 * queries an email check service only when the configuration enables it, and it remembers the last
 * email in RegistrationState. notifyNonVerifiedUser uses stored account metadata and configuration
 * to decide whether to open the verification dialog. Most negative or failed email checks end as
 * Success(null), so callers see null as no warning.
 */
package app.verification

import be.evvaria.meridianbet.core.api.dto.request.SendNumberValidationCodeRequest
import be.evvaria.meridianbet.core.api.dto.response.bouncer.BouncerResponse
import be.evvaria.meridianbet.core.api.dto.response.register.SendNumberValidationCodeResponse
import be.evvaria.meridianbet.core.usecase.model.SendNumberValidationCodeResponseValue
import be.evvaria.meridianbet.core.usecase.model.SendNumberValidationCodeValue
import app.betting.AccountFacade
import base.BaseUseCase
import app.cache.RegistrationState
import config.ConfigStore.initialConfiguration
import errors.EmailCheckPassed
import validation.errors.EmailDidYouMeanValid
import java.net.URLEncoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import result.Failure
import result.Result2
import result.Success

class VerificationRepository(
    private val securityRepository: AccountFacade,
    private val mode: Int
) : BaseUseCase(6) {

    suspend fun sendVerificationCode(request: SendNumberValidationCodeValue): Result2<Any?> {
        val data = SendNumberValidationCodeRequest(request.phone)
        // A Failure is rewrapped with its error unchanged.
        return when (val result = securityRepository.repository.sendNumberValidationCode(data)) {
            is Failure -> {
                Failure(result.error)
            }
            is Success -> {
                val response = (result.data as SendNumberValidationCodeResponse?)
                // A null response or payload gives false.
                val isAlreadyVerified = response?.payload?.statusCode == "PHONE_NUMBER_ALREADY_VALIDATED"
                val mapped = SendNumberValidationCodeResponseValue(alreadyVerified = isAlreadyVerified)
                Success(mapped)
            }
        }
    }

    suspend fun validateEmail(email: String): Result2<Any?> {
        // A repeated email returns the stored result before any configuration check or request.
        if (email == RegistrationState.lastEmail) return Success(RegistrationState.lastResult)
        RegistrationState.lastEmail = email
        RegistrationState.lastResult = null
        val config = initialConfiguration
        // With no configuration or the check disabled, every email passes as Success(null).
        if (config?.enableBouncer != true) return Success(null)

        val url = "${config.bouncerHost}${config.bouncerEmailCheckRoute}?email=${URLEncoder.encode(email, "UTF-8")}&timeout=5"
        // A failed request is treated like a pass and is not reported.
        return when (val result = securityRepository.repository.verifyEmail(config.bouncerApiKey, url)) {
            is Failure -> Success(null)
            is Success -> {
                val response = result.data as BouncerResponse?
                if (response == null) return Success(EmailCheckPassed)
                // A deliverable address and a risky non-disposable address both give null.
                // Otherwise a didYouMean suggestion is returned if present, else EmailCheckPassed.
                if (response.status == "deliverable") {
                    Success(null)
                } else if (response.status == "risky" && response.domain.disposable != "yes") {
                    Success(null)
                } else if (response.didYouMean != null)
                    Success(EmailDidYouMeanValid(response.didYouMean ?: ""))
                else
                    Success(EmailCheckPassed)
            }
        }
    }


    suspend fun notifyNonVerifiedUser(): Result2<Any?> {
        // Mode 3 only emits Success(null) on dataState and skips every check below.
        if (mode == 3) {
            securityRepository.store.dataState.emit(Success(null))
            return Success()
        }

        val meta = securityRepository.loadAll()
        val config = initialConfiguration
        val enabled = config?.notifyNonVerified ?: false
        if (!enabled) return Success(null)
        // Missing metadata counts as verified, so no dialog is shown.
        val isVerified = meta?.verified ?: true
        if (isVerified) return Success(null)
        // A missing createTime of 0 makes the elapsed hours huge, so the dialog is skipped.
        val accountMilis = meta?.createTime ?: 0L
        val notifyUntilHours = config?.notifyNonVerifiedUntilHours ?: 0
        val nowInMillis = Calendar.getInstance().timeInMillis
        val timePassedInMillis = nowInMillis - accountMilis
        // toHours truncates, so 24h59m becomes 24. With a limit of 24 that still shows the dialog,
        // because only values above the limit return early.
        val timePassedInHours = TimeUnit.MILLISECONDS.toHours(timePassedInMillis)
        if (timePassedInHours > notifyUntilHours) return Success(null)

        // The dialog flag is set in a separate coroutine, and the function returns without waiting
        // for it.
        GlobalScope.launch {
            VERIFICATION_NOTIFICATION_MODAL.setVisibleDialog(true)
        }
        return Success(null)
    }
}
