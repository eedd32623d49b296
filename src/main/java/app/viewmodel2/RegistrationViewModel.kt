package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import api.service.BettingApi
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import resource.Resource
import result.Failure
import result.Result2
import result.Success
import retrofit2.Response
import validation.errors.MessageError

/**
 * Registration (RegistrationDialogFragment) and the address lists of the personal details form.
 * The configuration loads run on their request triggers: the registration form's configuration
 * (mobile/v1/configuration/registration) and the fast-register providers (v1/available_providers:
 * itsme and SumSub). The steps themselves (widget / fast-register actions, the registration,
 * itsme / SumSub / SMS flows, the address lookups) post into the result LiveData below; their
 * use cases (registrationUseCase, verificationSource, autocomplete use cases ... in ServiceFactory)
 * are held by no file.
 */
class RegistrationViewModel(private val bettingApi: BettingApi) : ViewModel() {

    val registrationConfigRequest = MutableLiveData<Unit>()
    val itsmeConfigRequest = MutableLiveData<Unit>()
    val sumSubConfigRequest = MutableLiveData<Unit>()

    /** The registration form's configuration (payload). */
    val registrationConfig = registrationConfigRequest.switchMap {
        liveData(Dispatchers.IO) { emit(Resource(payloadOf(call { bettingApi.getRegisterConfiguration() }) { it?.payload })) }
    }

    /** The fast-register providers (payload), for the itsme step. */
    val itsmeConfig = itsmeConfigRequest.switchMap {
        liveData(Dispatchers.IO) { emit(Resource(payloadOf(call { bettingApi.getFastRegisterProviders() }) { it?.payload })) }
    }

    /** The fast-register providers (payload), for the SumSub step. */
    val sumSubConfig = sumSubConfigRequest.switchMap {
        liveData(Dispatchers.IO) { emit(Resource(payloadOf(call { bettingApi.getFastRegisterProviders() }) { it?.payload })) }
    }

    val registrationResponse = MutableLiveData<Resource<Any?>>()
    val loginResult = MutableLiveData<Resource<Any?>>()
    val registerResult = MutableLiveData<Resource<Any?>>()
    val resendCodeResult = MutableLiveData<Resource<Any?>>()
    val itsmeRegistration = MutableLiveData<Resource<Any?>>()
    val sumSubRegistration = MutableLiveData<Resource<Any?>>()
    val sumSubToken = MutableLiveData<Resource<Any?>>()
    val itsmeUser = MutableLiveData<Resource<Any?>>()
    val smsRegistration = MutableLiveData<Resource<Any?>>()
    val sumSubSession = MutableLiveData<Resource<Any?>>()
    val quickSumSubRegistration = MutableLiveData<Resource<Any?>>()
    val quickItsmeRegistration = MutableLiveData<Resource<Any?>>()

    /** The last action of the registration steps widget / the fast-register buttons. */
    val widgetAction = MutableLiveData<Any?>()
    val fastRegisterAction = MutableLiveData<Any?>()

    // Personal details form.
    val countries = MutableLiveData<Resource<List<Any?>>>()
    val cities = MutableLiveData<Resource<List<Any?>>>()
    val geoCode = MutableLiveData<Resource<GeoCodeModel?>>()
    val genders = MutableLiveData<Resource<List<Any?>>>()
    val languages = MutableLiveData<Resource<List<Any?>>>()

    fun onWidgetAction(action: Any?) {
        widgetAction.value = action
    }

    fun onFastRegisterAction(action: Any?) {
        fastRegisterAction.value = action
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> payloadOf(result: Result2<T?>, payload: (T?) -> JsonElement?): Result2<JsonElement?> =
        if (result is Success) Success(payload(result.data)) else result as Result2<JsonElement?>

    private suspend fun <T> call(request: suspend () -> Response<T>): Result2<T?> = try {
        val response = request()
        if (response.isSuccessful) Success(response.body())
        else Failure(MessageError(response.errorBody()?.string() ?: response.message()))
    } catch (e: Exception) {
        Failure(MessageError(e.message ?: e.toString()))
    }
}
