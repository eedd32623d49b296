package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
 * autocomplete use cases ... that ServiceFactory case 30 hands in; BettingApi) are called by no member yet. The ones
 * with no AppComponentImpl2 method or no file (ChatMessageSource, StringProvider) are held untyped.
 */
class RegistrationViewModel(
    val registrationUseCase: RegistrationUseCase, val registrationFormValidator: Any?, val accountHelpers: AccountHelpers,
    val verificationSource: Any?, val placeAutocompleteUseCase: PlaceAutocompleteUseCase, val cityAutocompleteUseCase: Any?,
    val streetAutocompleteUseCase: Any?, val registrationValidator: RegistrationValidator, val registrationApi: RegistrationApi,
    val eventStore: EventStore, val eventStore2: EventStore, val verificationRepository: VerificationRepository,
    val documentVerificationRepository: Any?, val chatMessageSource: Any?, val stringProvider: Any?,
) : ViewModel() {

    val registrationConfigRequest = MutableLiveData<Unit>()
    val itsmeConfigRequest = MutableLiveData<Unit>()
    val sumSubConfigRequest = MutableLiveData<Unit>()

    val registrationConfig = MutableLiveData<Resource<Any?>>()
    val itsmeConfig = MutableLiveData<Resource<Any?>>()
    val sumSubConfig = MutableLiveData<Resource<Any?>>()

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
}
