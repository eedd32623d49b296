package auth

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.Gson
import result.Failure
import result.Result2
import result.Success
import retrofit2.Retrofit

/** The configuration endpoints' remote source (DependencyProvider 1, 37, 116 as ConfigRemoteSource): the betting API and its Retrofit, which StatusRepository, ConfigBundle and ListSubmitter hold. */
class PaymentCollector(val api: BettingApi, val retrofit: Retrofit) {
    /** Sends (again) the activation code to the request's phone (RegistrationUseCase kind 2). */
    suspend fun sendSms(request: SmsActivationRequest) = call { api.resendSmsActivation(request.phone.orEmpty()) }

    /** Checks the typed activation code for the phone (RegistrationUseCase, other kinds). */
    suspend fun verifySms(request: SmsActivationRequest) = call { api.verifySmsActivation(request.phone.orEmpty(), request.code) }

    /** The registration form's configuration from the server (its payload), null when the answer carries none. */
    suspend fun loadRegisterConfiguration(): Result2<RegisterConfigurationModel?> {
        val result = call { api.getRegisterConfiguration() }
        if (result is Failure) return result
        val payload = (result as Success).data?.payload
        return Success(if (payload == null || !payload.isJsonObject) null else Gson().fromJson(payload, RegisterConfigurationModel::class.java))
    }
}
