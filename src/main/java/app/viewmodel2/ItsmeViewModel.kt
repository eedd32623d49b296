package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api.service.BettingApi
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import resource.Resource
import result.Failure
import result.Result2
import result.Success
import googlesignin.GoogleSignInClient
import validation.errors.MessageError

/**
 * The itsme identity check: once the itsme page reports the user VERIFIED, the app asks the betting
 * API to verify the account with the external provider; the itsme dialog closes on the answer.
 */
class ItsmeViewModel(
    val accountRepository: app.sync.AccountRepository,
    val registrationApi: app.registration.RegistrationApi,
    val externalRegistrationApi: app.registration.RegistrationApi,
    val itsmeCallbackApi: app.registration.RegistrationApi?,
    /** The account API (RemoteDataSource kind 27); the itsme calls go through its betting API. */
    val remoteDataSource: app.datasource.RemoteDataSource,
    val itsmeSessionApi: app.registration.RegistrationApi?,
    val itsmeStatusDataSource: app.datasource.RemoteDataSource?,
    val itsmeProfileDataSource: app.datasource.RemoteDataSource?,
) : ViewModel() {
    private val bettingApi: BettingApi get() = remoteDataSource.api.repository.api

    val itsmeVerification = MutableLiveData<Resource<Any?>>()

    /**
     * ViewModelActionCoroutine kinds 16 and 17: the account's itsme verification (the external registration verified with
     * itsme, as [verifyTokenSST] asks it) into [itsmeStatus], and the silent registration's check that the account is now
     * verified (RemoteDataSource kind 20) into [itsmeResult].
     */
    inner class ItsmeCheck(private val kind: Int) {
        suspend fun fetch(): Result2<Any?> =
            if (kind == 0) verifyItsme().result else app.datasource.RemoteDataSource(remoteDataSource.api, 20).execute()
    }
    val itsmeStatus = MutableLiveData<Resource<Any?>>()
    val itsmeStatusUseCase = ItsmeCheck(0)
    val itsmeResult = MutableLiveData<Resource<Any?>>()
    val itsmeUseCase = ItsmeCheck(1)

    /**
     * WebViewDialog's page state (UrlLoadCallback calls it pageLoadState): a Success once the page is loaded hides the dialog's
     * spinner, a Failure closes the dialog.
     */
    val error = MutableLiveData<Resource<Any?>>()

    /**
     * The page WebViewDialog shows (its "office list"): no file names where its url comes from (no endpoint, no model), so
     * the dialog is told that it could not be had and closes.
     */
    suspend fun getOfficeList() {
        error.postValue(Resource(Failure(MessageError("office list: source unknown"))))
    }

    suspend fun verifyTokenSST() {
        itsmeVerification.postValue(verifyItsme())
    }

    /** The account's external registration verified with itsme; its answer's payload. */
    private suspend fun verifyItsme() = apiCall { bettingApi.verifyExternalRegistration(RegisterExternallyRequest("ITSME")) }.mapData { it?.payload }

    /**
     * The sign-ins the registration dialog closes on: [autoUserLoggin]'s (the dialog opened from the itsme page's return link,
     * whose "code" says the identity check is done: the external registration is verified), and the itsme page's login and its
     * cookie login, which no file posts yet. GUESS from the names; without a return link nothing is asked.
     */
    val autoLoginResult = MutableLiveData<Resource<Any?>>()
    val cookieLoginResult = MutableLiveData<Resource<Any?>>()
    val itsmeLogin = MutableLiveData<Resource<Any?>>()

    fun autoUserLoggin(activity: android.app.Activity) {
        activity.intent?.data?.takeIf { it.isHierarchical }?.getQueryParameter("code") ?: return
        viewModelScope.launch(Dispatchers.IO) {
            autoLoginResult.postValue(verifyItsme())
        }
    }

    /** The itsme session the profile dialog starts (v1/register_externally): its answer is the provider's page to open. */
    val sessionState = MutableLiveData<Resource<RegisterExternallyUI?>>()

    fun startItsmeSession(provider: String) = viewModelScope.launch(Dispatchers.IO) {
        sessionState.postValue(apiCall { bettingApi.registerExternally(RegisterExternallyRequest(provider)) }
            .mapData { answer -> answer?.payload?.externalProviderURL?.let { RegisterExternallyUI(it, provider) } })
    }

    /** The Google account's server code the personal details screen's itsme item asks for (a Failure when none is signed in). */
    val itsmeAuthResult = MutableLiveData<Resource<String>>()

    fun fetchAuthCode(client: GoogleSignInClient) {
        itsmeAuthResult.postValue(Resource(client.serverAuthCode()?.let { Success(it) } ?: Failure(MessageError("no Google account signed in"))))
    }

    /**
     * What the personal details screen reads once a verification is offered (UserViewModel.blinkingVerification /
     * itsmeVerification Success): the blinking session's state and the itsme check's answer. Reading them starts nothing
     * (the items start their flows on click); GUESS by name, no file shows more.
     */
    fun getBlinkingStatus() = sessionState
    fun bcObject() = itsmeVerification

    companion object {
        /** The provider the profile dialog's itsme verification starts a session with. */
        const val ITSME_VERIFY_RESOURCE = "ITSME"
    }
}
