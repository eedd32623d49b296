package app.viewmodel2

import android.app.Application
import android.os.Bundle
import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AccountStore
import app.betting.AccountFacade
import app.betting.ConnectionChecker
import app.sync.ArenaStreamEventsRepository
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import config.ConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import registration.ApplicationHolder
import registration.validators.RegistrationValidator
import resource.Resource
import result.Failure
import result.Result2
import result.Success
import validation.errors.RequestError
import validation.errors.ErrorCodes
import validation.errors.FieldValidation
import validation.errors.PasswordFieldErrors
import validation.errors.RequiredFieldError

/**
 * The login view model (ServiceFactory case 40, the sign-in / registration graph) of the login screen, the home screens and
 * the session-duration dialog: signs in through the SignInInteractor (SignInCheckLambda: log-in, then the post-login syncs),
 * keeps the signed-in session and counts down the session limit; and the forgotten password's screens (ForgotPasswordFragment,
 * ResetPasswordDialog, which name it UserViewModel): the reset request (ForgotPasswordAction) and the reset with the SMS code
 * (resetPasswordCoroutine, case 40's AppRepository kind 2).
 */
class SessionViewModel(
    val signInInteractor: signin.SignInInteractor, val arenaRepository: ArenaStreamEventsRepository, startupCheck: startup.StartupCheck,
    multiHolder: app.di.MultiHolder, cardHolder: app.profile.CardHolder, activeSportsService: app.sports.ActiveSportsService,
    pushSubscriber: app.datasource.PushSubscriber, val eventStore: app.registration.EventStore, webViewLoader: app.storage.WebViewLoader,
    featureFlagSource: flags.FeatureFlagSource, settingsRepository: app.registration.SettingsRepository,
    configEventFetchUseCase: app.data.EventFetchUseCase, nestedProfileRepository: registration.validators.ProfileRepository,
    preferenceProfileRepository: registration.validators.ProfileRepository, val registrationApi: app.registration.RegistrationApi,
    networkBufferHolder: app.network2.NetworkBufferHolder, translationSource: app.sync.steps.TranslationSource,
    val appRepository: app.casino.AppRepository, registrationInteractor: registration.RegistrationInteractor,
    fullRegistrationUseCase: app.coroutines.RegistrationUseCase, quickRegistrationUseCase: app.coroutines.RegistrationUseCase,
    registrationSettingsRepository: app.registration.SettingsRepository, registrationConfigLoader: registration.RegistrationConfigLoader,
    registrationBalanceUseCase: app.sync.BalanceUseCase, preferencesCardHolder: app.profile.CardHolder,
    accountNavigationUseCase: app.casino.CasinoNavigationUseCase, registrationFieldSource: registration.RegistrationFieldSource,
    addressValidator: RegistrationValidator, contactValidator: RegistrationValidator,
    configBalanceUseCase: app.sync.BalanceUseCase, flowsStateHolder: app.sync.StateHolder,
    flowsStreamEvents: ArenaStreamEventsRepository, sessionSyncTaskRunner: app.sync.SyncTaskRunner,
    leagueRepository: results.LeagueRepository, resultRepository: results.ResultRepository,
    accountDataSource: app.datasource.RemoteDataSource, submitRequest: registration.RegistrationRequest,
    confirmRequest: registration.RegistrationRequest, connectionStartupCheck: startup.StartupCheck,
    consentDataSource: app.datasource.RemoteDataSource, loginRepository: login.LoginRepository,
    biometricLoginRepository: login.LoginRepository, remoteDataSource: app.datasource.RemoteDataSource,
    registrationRequest: registration.RegistrationRequest, val eventStore2: app.registration.EventStore,
    val eventStore3: app.registration.EventStore, verificationRepository: app.verification.VerificationRepository,
    pushSubscriber2: app.datasource.PushSubscriber,
) : ViewModel() {

    /** The log-ins saved on this device (the login screen offers them to choose from). */
    val accountStore = AccountStore((registrationInteractor.applicationHolder as ApplicationHolder).applicationContext)

    /** Errors of a sign-in that the login screen handles itself (SMS, field errors, ...). */
    val signInState = MutableLiveData<Resource<RequestError>>()

    /** The signed-in player; a Failure sends the login screen back. */
    val sessionState = MutableLiveData<Resource<SignInValue?>>()

    /** The sign-in's result (SignInCheckLambda posts it): a success is the session, an error goes to signInState. */
    val signInLiveData = object : MutableLiveData<Resource<*>>() {
        override fun postValue(value: Resource<*>?) {
            super.postValue(value)
            when (val result = value?.result) {
                is Success -> {
                    pendingSignInValue = null
                    sessionState.postValue(Resource(Success(result.data as SignInValue?)))
                }
                is Failure -> {
                    val error = result.error
                    if (error is RequestError) signInState.postValue(Resource(Success(error)))
                    else signInState.postValue(Resource(result))
                }
                else -> {}
            }
        }
    }

    /** The result of a fast-register (check-in) sign-in. */
    val fastRegisterLiveData = MutableLiveData<Resource<*>>()

    /** Whether the limits step after a sign-in succeeded. */
    val limitsState = MutableLiveData<Resource<Boolean>>()

    /** The sign-in that waits on the limits step, resent with limit = false once they are set. */
    var pendingSignInValue: SignInValue? = null

    val initialConfiguration: InitialConfigurationModel?
        get() = ConfigStore.initialConfiguration

    val initialConfigurationModel: InitialConfigurationModel?
        get() = ConfigStore.initialConfiguration

    /** The answer of a forgot-password request (ForgotPasswordFragment's forgotPasswordResult): an SMS reset arrives as
     * Failure(PhoneResetResult), the next step. */
    val forgotPasswordLiveData = MutableLiveData<Resource<Any?>>()
    val forgotPasswordResult: MutableLiveData<Resource<Any?>> get() = forgotPasswordLiveData
    val forgotPasswordUseCase: suspend (ForgotPasswordValue) -> Result2<*> get() = registrationApi::forgotPassword

    /** The same reset request, sent for an e-mail address. */
    val emailRequestLiveData = MutableLiveData<Resource<Any?>>()
    val emailRequestUseCase: suspend (String) -> Result2<*> get() = { email -> registrationApi.forgotPassword(ForgotPasswordValue(email)) }

    fun forgotPassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) { ForgotPasswordAction(email)(this@SessionViewModel) }
    }

    /** The reset of a forgotten password with the SMS code (ResetPasswordDialog's resetPasswordWithPhoneNumber). */
    val resetPasswordState = MutableLiveData<Resource<Unit>>()
    val resetPasswordWithPhoneNumber: MutableLiveData<Resource<Unit>> get() = resetPasswordState
    val verifyResetPasswordCodeLiveData = MutableLiveData<Resource<Unit>>()

    /** Checks the new passwords on each edit: valid ones let the code be typed (Success on verifyCodeLiveData). */
    val verifyCodeLiveData = MutableLiveData<Resource<SignInValue?>>()

    fun validateNewPasswords(fields: Map<String, String>) {
        val new = fields["NEW_PASSWORD"].orEmpty()
        verifyCodeLiveData.postValue(Resource(when {
            new.length < 6 -> Failure(validation.errors.PasswordErrors.INVALID_PASSWORD)
            new != fields["REPEATED_NEW_PASSWORD"].orEmpty() -> Failure(validation.errors.PasswordErrors.MISMATCH_PASSWORD)
            else -> Success(null)
        }))
    }

    fun resetPassword(code: String, accountId: Int, password: Any, repeatedPassword: Any) {
        viewModelScope.launch(Dispatchers.IO) { resetPasswordCoroutine(this@SessionViewModel, code, accountId, password, repeatedPassword) }
    }

    /** The reset of a forgotten password from the e-mail link (ResetPasswordFragment, which also runs [resetPassword]): the new
     * passwords' check on each edit, and the reset's answer ([resetPasswordState]). */
    val changePasswordResult = MutableLiveData<Resource<Unit>>()
    val loginResult: MutableLiveData<Resource<Unit>> get() = resetPasswordState

    /** Checks the new passwords (NEW_PASSWORD, REPEATED_NEW_PASSWORD) on each edit: a Failure lists the wrong fields. */
    fun onPasswordInput(fields: Map<String, String>?) {
        val new = fields?.get("NEW_PASSWORD").orEmpty()
        val repeated = fields?.get("REPEATED_NEW_PASSWORD").orEmpty()
        val errors = listOfNotNull(
            when {
                new.isEmpty() -> FieldValidation("NEW_PASSWORD", RequiredFieldError)
                new.length < 6 -> FieldValidation("NEW_PASSWORD", validation.errors.PasswordErrors.INVALID_PASSWORD)
                else -> null
            },
            when {
                repeated.isEmpty() -> FieldValidation("REPEATED_NEW_PASSWORD", RequiredFieldError)
                repeated != new -> FieldValidation("REPEATED_NEW_PASSWORD", validation.errors.PasswordErrors.MISMATCH_PASSWORD)
                else -> null
            },
        )
        changePasswordResult.postValue(Resource(if (errors.isEmpty()) Success(Unit) else Failure(PasswordFieldErrors(errors))))
    }

    /** Time left of the session limit, as mm:ss. */
    val remainingTime = MutableLiveData<String>()
    var remainingTimeMillis = 0L
    private var timerJob: Job? = null

    fun isLoggedIn(): Boolean = (sessionState.value?.result as? Success<*>)?.data != null

    fun signIn(signInValue: SignInValue) {
        // A sign-in that needs the limits step first is kept to be resent after it.
        if (signInValue.limit) pendingSignInValue = signInValue
        viewModelScope.launch(Dispatchers.IO, block = SignInCheckLambda(null, false, this, signInValue))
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

    private val application = (registrationInteractor.applicationHolder as ApplicationHolder).applicationContext as Application

    /**
     * The session limit's end (the session-duration dialog at 00:00): the player is logged out as the profile's Sign out does, by a
     * UserViewModel of its own (as the profile dialog's), whose sign-out runs to its end; its other work ends at once.
     */
    fun logout() = UserViewModel(application).run { signOut(); viewModelScope.cancel() }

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

/**
 * The fast-register (check-in) sign-in of SignInCheckLambda, over this repository's sign-in objects (ServiceFactory case 40:
 * the validator, the connection checker and the account facade): the sign-in checked and logged in, then the player's account
 * loaded and stored.
 */
suspend fun ArenaStreamEventsRepository.signIn(signInValue: SignInValue): Result2<*> {
    val validation = (first as RegistrationValidator).validateSignIn(signInValue)
    if (validation is Failure) return validation
    val login = (second as ConnectionChecker).authRepository.login(signInValue)
    if (login is Failure) return login
    val facade = third as AccountFacade
    val result = facade.repository.getMyAccount()
    val account = (result as? Success)?.data ?: return if (result is Failure) result else Failure(ErrorCodes.GENERIC)
    facade.updateAccount(account)
    return Success(signInValue)
}
