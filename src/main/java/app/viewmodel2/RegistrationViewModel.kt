package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.shared.ui.view.widget.registration.FastRegisterChosen
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterSubmit
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import result.map
import app.coroutines.RegistrationUseCase
import app.registration.EventStore
import app.registration.RegistrationApi
import app.sync.AccountHelpers
import app.verification.VerificationRepository
import place.autocomplete.PlaceAutocompleteUseCase
import registration.validators.RegistrationValidator
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import resource.Resource

/**
 * Registration (RegistrationDialogFragment) and the address lists of the personal details form.
 * The screen posts its configuration requests (registration form configuration =
 * BettingApi.getRegisterConfiguration, itsme / SumSub = the fast-register providers,
 * getFastRegisterProviders) and its step / fast-register actions here; the results of those loads
 * and of the registration, itsme / SumSub / SMS flows and address lookups are posted into the
 * LiveData below. The use cases and API that serve them (registrationUseCase, verificationSource,
 * autocomplete use cases ... that ServiceFactory case 30 hands in; BettingApi) are called by no member yet.
 */
class RegistrationViewModel(
    val registrationUseCase: RegistrationUseCase, val registrationFormValidator: RegistrationValidator?, val accountHelpers: AccountHelpers,
    val verificationSource: verification.VerificationOrchestrator?, val placeAutocompleteUseCase: PlaceAutocompleteUseCase, val cityAutocompleteUseCase: PlaceAutocompleteUseCase?,
    val streetAutocompleteUseCase: PlaceAutocompleteUseCase?, val registrationValidator: RegistrationValidator, val registrationApi: RegistrationApi,
    val eventStore: EventStore, val eventStore2: EventStore, val verificationRepository: VerificationRepository,
    val documentVerificationRepository: VerificationRepository?, val chatMessageSource: app.betting.AccountHolder?, val stringProvider: app.betting.ConfigHolder?,
) : ViewModel() {

    val registrationConfigRequest = MutableLiveData<Unit>()
    val itsmeConfigRequest = MutableLiveData<Unit>()
    val sumSubConfigRequest = MutableLiveData<Unit>()

    /** The registration form's configuration (mobile/v1/configuration/registration: its payload, with the form's fields). */
    val registrationConfig: LiveData<Resource<JsonElement?>> = registrationConfigRequest.switchMap {
        liveData(Dispatchers.IO) { emit(Resource(call { bettingApi.getRegisterConfiguration() }.map { it?.payload })) }
    }
    /** The fast-register providers the server offers (v1/available_providers), for the itsme and the SumSub buttons. */
    val itsmeConfig: LiveData<Resource<Any?>> = itsmeConfigRequest.switchMap { liveData(Dispatchers.IO) { emit(Resource(registrationApi.loadAccountTypes() as result.Result2<Any?>)) } }
    val sumSubConfig: LiveData<Resource<Any?>> = sumSubConfigRequest.switchMap { liveData(Dispatchers.IO) { emit(Resource(registrationApi.loadAccountTypes() as result.Result2<Any?>)) } }

    /** The new account (v2/account); a refused registration goes to [registerResult] as its Failure. */
    val registrationResponse = MutableLiveData<Resource<RegistrationResponseUI?>>()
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

    private val bettingApi get() = registrationUseCase.repository.config.api

    /** The form's actions: a complete form is sent as the new account, a provider button starts that provider's registration. */
    fun onWidgetAction(action: Any?) {
        widgetAction.value = action
        when (action) {
            is RegisterSubmit -> register(action)
            is FastRegisterChosen -> registerExternally(action.provider)
        }
    }

    fun onFastRegisterAction(action: Any?) {
        fastRegisterAction.value = action
        if (action is FastRegisterChosen) registerExternally(action.provider)
    }

    private fun register(form: RegisterSubmit) = viewModelScope.launch(Dispatchers.IO) {
        val values = form.rows.associateTo(HashMap<String, Any?>()) { (it.id ?: "") to it.value }
        when (val result = call { bettingApi.createRegistration(values) }) {
            is Success -> {
                val payload = result.data?.payload?.takeIf { it.isJsonObject }?.asJsonObject
                val method = (payload?.get("accountActivationMethod") ?: payload?.get("activationMethod"))?.takeIf { it.isJsonPrimitive }?.asString
                registrationResponse.postValue(Resource(Success(RegistrationResponseUI(method, values["phone"]?.toString() ?: "", values["password"]?.toString() ?: ""))))
            }
            is Failure -> registerResult.postValue(Resource(Failure(result.error)))
        }
    }

    /** itsme / SumSub registration through the provider (v1/register_externally): its answer carries the provider's page. */
    private fun registerExternally(provider: String) = viewModelScope.launch(Dispatchers.IO) {
        val target = if (provider == "SUMSUB") quickSumSubRegistration else quickItsmeRegistration
        target.postValue(Resource(registrationApi.registerExternally(provider) as result.Result2<Any?>))
    }
}
