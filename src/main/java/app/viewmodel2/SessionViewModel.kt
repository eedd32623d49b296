package app.viewmodel2

import android.app.Application
import android.os.Bundle
import analytics.Analytics
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AccountStore
import app.auth.AuthRepository
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import config.ConfigStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.Resource
import result.Failure
import result.Success
import validation.errors.ApiError3

/**
 * The login session of the login screen, the home screens and the session-duration dialog:
 * signs in through the auth repository, keeps the signed-in session and counts down the session
 * limit. An AndroidViewModel so that the default view model factory can create it (it is none of
 * the Hilt map's keys).
 */
class SessionViewModel(application: Application) : AndroidViewModel(application) {
    private val authRepository = AuthRepository(application)

    /** The log-ins saved on this device (the login screen offers them to choose from). */
    val accountStore = AccountStore(application)

    /** Errors of a sign-in that the login screen handles itself (SMS, field errors, ...). */
    val signInState = MutableLiveData<Resource<ApiError3>>()

    /** The signed-in session; a Failure sends the login screen back. */
    val sessionState = MutableLiveData<Resource<OAuthModel?>>()

    /** Whether the limits step after a sign-in succeeded. */
    val limitsState = MutableLiveData<Resource<Boolean>>()

    /** The sign-in that waits on the limits step, resent with limit = false once they are set. */
    var pendingSignInValue: SignInValue? = null

    val initialConfiguration: InitialConfigurationModel?
        get() = ConfigStore.initialConfiguration

    /** Time left of the session limit, as mm:ss. */
    val remainingTime = MutableLiveData<String>()
    var remainingTimeMillis = 0L
    private var timerJob: Job? = null

    fun isLoggedIn(): Boolean = (sessionState.value?.result as? Success<*>)?.data != null

    fun signIn(signInValue: SignInValue) {
        viewModelScope.launch {
            when (val result = authRepository.login(signInValue)) {
                is Success -> {
                    pendingSignInValue = null
                    sessionState.postValue(Resource(result))
                }
                is Failure -> {
                    // A sign-in that needs the limits step first is kept to be resent after it.
                    if (signInValue.limit) pendingSignInValue = signInValue
                    val error = result.error
                    if (error is ApiError3) signInState.postValue(Resource(Success(error)))
                    else signInState.postValue(Resource(result))
                }
            }
        }
    }

    fun registeredUser(credentials: SignInValue) = signIn(credentials)

    companion object {
        /** Where a biometric log-in dialog was opened from. */
        enum class Source { SHOW_FINGERPRINT_DIALOG_SETTINGS }
    }

    /**
     * The terms step of a log-in or sign-up whose token is fetched but whose terms are not accepted
     * yet: signInState carries TermsRequiredError, on which the log-in screen opens the terms dialog
     * (accepting it goes through the session's token). The terms-version and OAuth-code calls are
     * held by no API of the app, so the three steps all end there.
     */
    fun onTokenFetched() = signInState.postValue(Resource(Success(validation.errors.TermsRequiredError)))

    fun fetchCurrentVersion(model: OAuthModel) = onTokenFetched()

    fun onTermsOnlyOAuth(code: String?) = onTokenFetched()

    /**
     * Logs [event] (e.g. "TRIGGER_EVENT_FORGOT_PASSWORD") to Firebase analytics with its readable
     * [name]; nothing is logged before HomeActivity has set the analytics instance.
     */
    fun triggerAnalytics(event: String, name: String) {
        Analytics.holder.value?.logEvent(event, Bundle().apply { putString("name", name) })
    }

    fun initialize() = refreshSession()

    fun startSession() = refreshSession()

    /** Reposts the current session so that observers reload for it. */
    fun refreshSession() {
        sessionState.value?.let { sessionState.postValue(it) }
    }

    /** Counts remainingTimeMillis down once a second into remainingTime. */
    fun updateTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (remainingTimeMillis >= 0) {
                val seconds = remainingTimeMillis / 1000
                remainingTime.postValue(String.format("%02d:%02d", seconds / 60, seconds % 60))
                if (remainingTimeMillis == 0L) break
                delay(1000)
                remainingTimeMillis = (remainingTimeMillis - 1000).coerceAtLeast(0)
            }
        }
    }
}
