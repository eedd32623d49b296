package auth

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue
import com.google.gson.JsonElement
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.Gson
import result.Failure
import result.Result2
import result.Success
import retrofit2.Retrofit

/** The configuration endpoints' remote source (DependencyProvider 1, 37, 116 as ConfigRemoteSource): the betting API and its Retrofit, which BankAccountLocalDataSource, ConfigBundle and ListSubmitter hold. */
class PaymentCollector(val api: BettingApi, val retrofit: Retrofit) {
    /** Sends (again) the activation code to the request's phone (RegistrationUseCase kind 2). */
    suspend fun sendSms(request: SmsActivationRequest) = call { api.resendSmsActivation(request.phone.orEmpty()) }

    /** Checks the typed activation code for the phone (RegistrationUseCase, other kinds). */
    suspend fun verifySms(request: SmsActivationRequest) = call { api.verifySmsActivation(request.phone.orEmpty(), request.code) }

    /** Sets the new password of a reset (the code sent by forgot-password; AppRepository kind 2). */
    suspend fun resetPassword(request: ResetPasswordRequest) = call { api.resetPassword(request) }

    /** The registration form's configuration from the server (its payload), null when the answer carries none. */
    suspend fun loadRegisterConfiguration(): Result2<RegisterConfigurationModel?> {
        val result = call { api.getRegisterConfiguration() }
        if (result is Failure) return result
        val payload = (result as Success).data?.payload
        return Success(if (payload == null || !payload.isJsonObject) null else Gson().fromJson(payload, RegisterConfigurationModel::class.java))
    }

    /** Whether a registration field's value is still free (RegistrationApi's field check). */
    suspend fun validateFieldUniqueness(value: ValidateFieldUniquenessValue) = call { api.validateFieldUniqueness(value) }

    /** Starts a password reset for the username: the answer says how the code was sent (RegistrationApi.forgotPassword). */
    suspend fun forgotPassword(request: ForgotPasswordRequest) = call { api.forgotPassword(request) }

    /** The account data an outside provider holds for the person (RegistrationApi.getAccountExternally), in the stored account's shape. */
    suspend fun lastQuery(provider: String, providerId: String): Result2<MyAccountModel?> {
        val result = call { api.getExternalAccountInformation(provider, providerId) }
        if (result is Failure) return result
        val payload = (result as Success).data?.payload
        return Success(if (payload == null || !payload.isJsonObject) null else Gson().fromJson(payload, MyAccountModel::class.java))
    }

    /** The fast-registration providers the server offers (RegistrationApi.loadAccountTypes), as the payload lists them. */
    suspend fun fetchAccountTypes(): Result2<List<JsonElement>?> {
        val result = call { api.getFastRegisterProviders() }
        if (result is Failure) return result
        val payload = (result as Success).data?.payload
        return Success(if (payload == null || !payload.isJsonArray) null else payload.asJsonArray.toList())
    }

    /** Starts a registration through the outside provider. */
    suspend fun registerExternally(request: RegisterExternallyRequest) = call { api.registerExternally(request) }

    /** Links the account to the outside provider (the provider's verification). */
    suspend fun linkExternally(request: RegisterExternallyRequest) = call { api.verifyExternalRegistration(request) }
}
