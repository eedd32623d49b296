package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.room.util.performSuspending
import app.dao.ConnectionError
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.asFlow
import mappers.Mappers
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.switchMap
import api.service.BettingApi
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import validation.errors.RequestError
import app.auth.TicketRemoteDataSource
import app.betting.AccountFacade
import app.datasource.RemoteDataSource
import app.di.AppComponentImpl
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import app.login.dialogs.UserAction
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.modelui.SmsActivationUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue
import com.google.gson.JsonElement
import kotlinx.coroutines.delay
import app.auth.AuthRepository
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import result.Failure
import result.Result2
import validation.errors.MessageError
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.ConfigStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import resource.Resource
import app.verification.VERIFICATION_NOTIFICATION_MODAL
import result.Success
import androidx.lifecycle.liveData
import app.registration.EventStore
import app.registration.UpdateSettingsUseCase

/**
 * The signed-in user as the activities, the left menu and the account screens see it: the
 * account, sign-out, the app-wide settings (skin, theme, language) and the home triggers. An
 * AndroidViewModel so that the default view model factory can create it (it is none of the Hilt
 * map's keys).
 */
class UserViewModel(application: Application) : AndroidViewModel(application) {
    /** How a view model that the default factory builds reaches the app component's betting API. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BettingApiEntryPoint {
        fun bettingApi(): BettingApi
    }

    /** How it reaches the app component's account facade (the stored account's flows). */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AccountFacadeEntryPoint {
        fun accountFacade(): app.betting.AccountFacade
    }

    private val authRepository = AuthRepository(application)
    private val bettingApi by lazy { EntryPointAccessors.fromApplication(application, BettingApiEntryPoint::class.java).bettingApi() }
    private val preferences = application.getSharedPreferences("com.meridian.preference.general", Context.MODE_PRIVATE)

    private val database by lazy { EntryPointAccessors.fromApplication(application, DepositWithdrawViewModel.DatabaseEntryPoint::class.java).meridianDatabase() }

    /** The stored account's flows (DI case 40's EventStore over the account facade, whose account store keeps my_account). */
    val registrationStore by lazy { EventStore(EntryPointAccessors.fromApplication(application, AccountFacadeEntryPoint::class.java).accountFacade()) }
    /** SourceLiveDataCoroutine 0's name of the same store (the stored balances). */
    val eventStore get() = registrationStore

    /**
     * The account: the stored my_account row while it is observed (the first commit's SourceLiveDataCoroutine 1: the account
     * store's details, FlowMapper 22); a Success with null data means signed out.
     */
    @Suppress("UNCHECKED_CAST")
    val myAccount = MediatorLiveData<Resource<MyAccountUI?>>().apply {
        addSource(liveData(block = SourceLiveDataCoroutine(this@UserViewModel, Unit, 1))) { value = it as Resource<MyAccountUI?> }
    }
    val userLiveData get() = myAccount

    /** The account as a state flow (the lobby's sections follow it). */
    val userData: kotlinx.coroutines.flow.StateFlow<Resource<MyAccountUI?>?> by lazy {
        myAccount.asFlow().stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, myAccount.value)
    }

    /** Posted once a sign-out finished. */
    val logoutState = MutableLiveData<Resource<Unit>>()
    /** The account's details as the registration dialog waits for them (it closes on a Success): nothing posts them on its instance yet. */
    val userDetails = MutableLiveData<Resource<MyAccountUI?>>()

    val initialDataTrigger = MutableLiveData<Unit>()
    val netProfitTrigger = MutableLiveData<Unit>()
    val messagesTrigger = MutableLiveData<Unit>()
    val myAccountTrigger = MutableLiveData<Unit>()

    /**
     * A Failure asks the home screen to show the verification reminder: VERIFICATION_NOTIFICATION_MODAL, which the log-in sets for
     * a new, still unverified player (VerificationRepository.notifyNonVerifiedUser); cleared once shown.
     */
    val verificationCheck = MediatorLiveData<Resource<Unit>>().apply {
        addSource(VERIFICATION_NOTIFICATION_MODAL.visibleDialog.asLiveData()) { visible ->
            if (visible) value = Resource(Failure(MessageError("VERIFICATION_NOTIFICATION_MODAL")))
        }
    }

    /** A Failure (LimitRequired) asks the home screen to open the set-limits dialog. */
    val limitsCheck = MutableLiveData<Resource<Unit>>()

    /** The app's view-model component; it keeps no state of its own (each call builds what it is asked for). */
    private val component by lazy { app.di.ViewModelComponentImpl(getApplication<MeridianApp>().generatedComponent() as AppComponentImpl, null) }

    /** The account's lifetime net result's use case: the app component's SyncTaskRunner kind 12 (the sign-in's walletRefresher). */
    val syncTaskRunner by lazy { component.createSyncTaskRunner3() }

    /** The lifetime net result's fetch as syncLifetimeProfit posts it. */
    val lifetimeProfitLive = MutableLiveData<Resource<LifetimeNetProfitUI?>>()

    /**
     * The account's lifetime net result; the home screen shows its dialog while showDialog is set. The home's open after the
     * splash (netProfitTrigger) fetches it (syncLifetimeProfit); a failed fetch (no one signed in) leaves it as it was.
     */
    val lifetimeNetProfit = MediatorLiveData<LifetimeNetProfitUI?>().apply {
        addSource(netProfitTrigger) { viewModelScope.launch(Dispatchers.IO) { syncLifetimeProfit(true) } }
        addSource(lifetimeProfitLive) { resource -> (resource.result as? Success)?.let { value = it.data } }
    }

    /** A message that asks the home screen to refresh the profile; cleared once handled. */
    val pendingMessage = MutableLiveData<String?>()

    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = (myAccount.value?.result as? Success<*>)?.data != null

    fun isLoggedIn(): Boolean = isLoggedIn

    fun isUserLoggedIn(): Boolean = isLoggedIn

    val initialConfiguration: InitialConfigurationModel?
        get() = ConfigStore.initialConfiguration
    val initialConfigurationModel: InitialConfigurationModel?
        get() = ConfigStore.initialConfiguration

    fun getGloballySelectedSkin(): InitialConfigurationModel? = ConfigStore.initialConfiguration

    fun getStatisticsUrl(): String? = getGloballySelectedSkin()?.statisticsUrl
    fun getLiveScoreUrl(): String? = getGloballySelectedSkin()?.liveScoreUrl
    fun getShareAndroidAppLink(): String? = getGloballySelectedSkin()?.shareAndroidApp

    /** The cookie consent widget is shown where the skin enables its preview. */
    fun shouldShowCookieWidget(): Boolean = getGloballySelectedSkin()?.enableCookieConsentPreview ?: false

    /** 0 = night, 1 = light, 2 = follow the system (the default), as the settings screen stores it. */
    fun getThemeType(): Int = preferences.getInt("THEME_TYPE", 2)

    /** Whether the device can sign in with a strong biometric (the settings show the fingerprint switch then). */
    fun isFingerprintAvailable(): Boolean = androidx.biometric.BiometricManager.from(getApplication())
        .canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS

    /** The picked language (the hosts' language switch, which then starts the activity again): kept for the next start ("LANGUAGE", which the start reads) and the app's from now on. */
    fun setSelectedLanguage(language: String) = prefs.PreferencesDataSource(preferences).saveSelectedLanguage(language)

    /** The skin's languages (its default one first) as the language pickers list them. */
    fun getLanguages(): List<LanguageUI> {
        val config = getGloballySelectedSkin() ?: return emptyList()
        return (listOfNotNull(config.defaultLanguage) + config.additionalLanguages).distinct()
            .map { LanguageUI(it, LanguageUtil.getLocaleForWithCountry(it), LanguageUtil.getImageByLocale(it)) }
    }

    fun setAccount(account: MyAccountUI?) = myAccount.postValue(Resource(Success(account)))

    /** Reposts the account so that its observers reload. */
    fun refresh() {
        myAccount.value?.let { myAccount.postValue(it) }
    }

    /** A refresh request (the game screen posts one on start): while userResult is observed, each one reposts the account. */
    val userRefresh = MutableLiveData<Unit>()
    val userResult = userRefresh.switchMap { refresh(); myAccount }

    /** The user's sign-out events, for the screens that follow them (the profile dialog closes on one). */
    val userEvents: androidx.lifecycle.LiveData<Resource<Unit>> get() = logoutState

    /** The app's account state flows (AccountFlows), the first commit's state holder over them. */
    val stateHolder by lazy { app.sync.StateHolder((getApplication<MeridianApp>().generatedComponent() as AppComponentImpl).accountFlows.get() as app.betting.AccountFlows) }

    /**
     * The session-duration limit's end (a Long; LimitSyncManager's timer emits it), which the game screen observes while a game
     * runs (CasinoGameListener kind 3): the state holder's flow (the first commit's SourceLiveDataCoroutine, its state-holder case).
     */
    @Suppress("UNCHECKED_CAST")
    val userEvent = liveData(block = SourceLiveDataCoroutine(this, Unit, 2)) as androidx.lifecycle.LiveData<Resource<Long?>>

    fun loadUser() = refresh()
    /** The casino screen's start: the account is reloaded each time it comes back (CasinoActivity.onStart). */
    fun observeUserModel() = refresh()

    /**
     * What the casino screen shows for the user (CasinoActivity): a request's failure, a general error, an error text, the
     * locked-screen notice; and its locale refresh request, posted on each start. No request in this build posts the first four yet.
     */
    val errorHandler = MutableLiveData<Resource<Unit>>()
    val generalError = MutableLiveData<RequestError>()
    val errorDialog = MutableLiveData<String>()
    val unlockScreen = MutableLiveData<Unit>()
    val localeLiveData = MutableLiveData<Unit>()
    fun loadUserData() = refresh()
    fun refreshUser() = refresh()
    fun refreshAccount() = refresh()
    fun reload() = refresh()

    /** The app's configuration from the server (GET mobile/v1/configuration/firebase), read once the home screen starts. */
    val remoteConfig = MutableLiveData<Resource<Any?>>()

    fun getRemoteConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = call { bettingApi.getFirebaseConfiguration() }
            remoteConfig.postValue(Resource(if (result is Success) Success(result.data?.payload) else result as Result2<Any?>))
        }
    }

    /** The account's balances when the session started (GET v2/account/balance-info), kept after the splash. */
    val initialBalance = MutableLiveData<Resource<Any?>>()

    fun setInitialBalanceForAccount() {
        if (isLoggedIn) loadBalanceInfo(initialBalance)
    }

    /** Posts the account's balances (GET v2/account/balance-info, the payload) to [target]. */
    private fun loadBalanceInfo(target: MutableLiveData<Resource<Any?>>) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = call { bettingApi.getAccountBalanceInfo() }
            target.postValue(Resource(if (result is Success) Success(result.data?.payload) else result as Result2<Any?>))
        }
    }

    /** The personal details form's save (PUT v2/account): Success once the server took it, else its error. */
    val personalDetailsUpdated = MutableLiveData<Resource<Any?>>()

    val updateMyAccountResult get() = personalDetailsUpdated
    val updateMyAccountUseCase by lazy {
        UpdateMyAccountUseCase(component.remoteDataSource(), bettingApi)
    }

    /** Runs SuspendTaskBlock kind 13 (its argument, the form's values, is a HashMap). */
    fun updatePersonalDetails(values: Map<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO, block = SuspendTaskBlock(this, HashMap(values), 13))
    }

    /** The change-email panel's save: the new address alone. */
    fun changeEmail(email: Any?) = updatePersonalDetails(mapOf("email" to email))

    /** A wallet button's request to the wallet screen: DEPOSIT or WITHDRAW (the screen opens it). */
    val walletAction = MutableLiveData<String?>()

    fun onDeposit() = walletAction.postValue("DEPOSIT")

    fun onWithdraw(fromWallet: Boolean) = walletAction.postValue("WITHDRAW")

    fun reloadWallet() = refresh()

    /** The account's current balances (GET v2/account/balance-info), as the withdraw form reloads them. */
    val balance = MutableLiveData<Resource<Any?>>()

    fun refreshBalance() = loadBalanceInfo(balance)

    fun clearPendingMessage() = pendingMessage.postValue(null)

    fun clearVerificationRequest() {
        VERIFICATION_NOTIFICATION_MODAL.setVisibleDialog(false)
        verificationCheck.postValue(Resource(Success(Unit)))
    }

    /** The net result dialog is shown once per flagged value. */
    fun markLifetimeNetProfitShown() {
        lifetimeNetProfit.value?.let { lifetimeNetProfit.postValue(it.copy(showDialog = false)) }
    }

    /** The ticket settings' direct playing switch, as the settings loader reads it. */
    fun isDirectPlayingEnabled(): Boolean = preferences.getBoolean("ENABLE_DIRECT_PLAYING", false)

    /**
     * Signs out on the auth server (which logs in as guest again) and clears the account and its stored row. It runs to its end
     * though this view model is cleared meanwhile: the profile dialog's sign-out button (its own instance) dismisses the dialog at once.
     */
    fun signOut() {
        viewModelScope.launch(NonCancellable) {
            val result = authRepository.logout()
            sessionTimer.stopSessionTimer()
            performSuspending(database, false, true) { it.prepare("DELETE FROM my_account").use { s -> s.step() } }
            myAccount.postValue(Resource(Success(null)))
            logoutState.postValue(Resource(result))
        }
    }

    fun logout() = signOut()

    /** The account deactivated by the self-exclusion questionnaire (SelfExclusionActionCallback): the player is logged out. */
    fun onAccountDeactivated() = signOut()

    fun clearUser() {
        myAccount.postValue(Resource(Success(null)))
    }

    /** The result of an e-mail activation link (v1, or v2 when the link says so); EmailActivationAction posts it as loginState. */
    val emailActivationResult = MutableLiveData<Resource<Any?>>()
    val loginState get() = emailActivationResult
    val emailService by lazy { EmailService(bettingApi) }

    /** Runs the first commit's EmailActivationAction (the link's code, account id and API version). */
    fun activateEmail(code: String, accountId: Int, versionApi: String) {
        viewModelScope.launch(Dispatchers.IO) { EmailActivationAction(this@UserViewModel, code, accountId, versionApi)() }
    }

    /** The session timer: SyncTaskRunner kind 0 over LimitSyncManager and ValidationHandler 0, as the DI builds it for the log-in's sync. */
    private val sessionTimer by lazy { app.sync.SyncTaskRunner(0, app.sync.LimitSyncManager(stateHolder.source), app.sync.ValidationHandler(0)) }

    /** The session limit's end once the running session timer has reached it (the state holder's flow); the home opens its dialog on it. */
    val sessionDurationLimit = MutableLiveData<Any?>().also { limit ->
        viewModelScope.launch { stateHolder.source.flow.collect { (it as? Success<*>)?.data?.takeIf { config.SessionValues.sessionLimitActive }?.let(limit::postValue) } }
    }

    /** Takes a signed-in account's session limit from the server and (re)starts the session timer by it (the home's start and returns). */
    fun startSessionCheck() {
        if (!isLoggedIn) return
        viewModelScope.launch(Dispatchers.IO) { sessionTimer.syncSessionLimit((registrationStore.accountFacade as AccountFacade).repository) }
    }

    /** The signed-in user as the support chat greets them. */
    fun getOracleChatUserData(): OracleChatUserDataUI {
        val account = (myAccount.value?.result as? Success<MyAccountUI?>)?.data
        return OracleChatUserDataUI(account?.firstName, account?.lastName, account?.email)
    }

    /** Accepts the current terms and conditions for the signed-in account, then reloads it. */
    fun acceptTermsAndConditions() {
        viewModelScope.launch(Dispatchers.IO) {
            if (call { bettingApi.acceptTac() } is Success) refresh()
        }
    }

    /** Whether the change-password form may be sent: Success, or Failure(MessageError) with what is wrong. */
    val passwordChangeState = MutableLiveData<Resource<Unit>>()

    /** The result of a password change. */
    val userDataState = MutableLiveData<Resource<Unit>>()

    /** Checks the form on each edit (OLD_PASSWORD, NEW_PASSWORD, REPEATED_NEW_PASSWORD). */
    fun onPasswordSuccess(fields: Map<String, String>?) {
        val old = fields?.get("OLD_PASSWORD").orEmpty()
        val new = fields?.get("NEW_PASSWORD").orEmpty()
        val repeated = fields?.get("REPEATED_NEW_PASSWORD").orEmpty()
        passwordChangeState.postValue(Resource(when {
            old.isEmpty() || new.isEmpty() || repeated.isEmpty() -> Failure(MessageError(""))
            new != repeated -> Failure(MessageError(sport.ResourceNames.applyOverride("mismatch_password_message")))
            else -> Success(Unit)
        }))
    }

    fun changePassword(old: String, new: String, repeated: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = call { bettingApi.changePassword(ChangePasswordRequest(old, new, repeated)) }
            userDataState.postValue(Resource(if (result is Success) Success(Unit) else result as Result2<Unit>))
        }
    }

    /** Log-in with a one-time code and the request of a new code (OtpLoginDialog). */
    val loginWithOtp = MutableLiveData<Resource<Any?>>()
    val loginResendOtp = MutableLiveData<Resource<Any?>>()

    fun onEvent(action: UserAction) {
        viewModelScope.launch(Dispatchers.IO) {
            when (action) {
                is UserAction.OnLoginWithOtp -> {
                    loginWithOtp.postValue(Resource(Success(null, true)))
                    loginWithOtp.postValue(Resource(authRepository.login(SignInValue(action.username, action.code, true))))
                }
                is UserAction.OnLoginResendOtp -> loginResendOtp.postValue(Resource(authRepository.requestOtp(action.username)))
            }
        }
    }

    /** SMS activation of a phone number (SmsVerificationDialog). */
    val loginWithPhoneNumber = MutableLiveData<Resource<SmsActivationUI?>>()
    val registerWithPhoneNumber = MutableLiveData<Resource<SmsActivationUI?>>()
    val verifyCodeLiveData = MutableLiveData<Resource<SignInValue?>>()

    fun verifySmsCode(code: String, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = call { bettingApi.verifySmsActivation(phone, code) }
            loginWithPhoneNumber.postValue(Resource(if (result is Success) Success(SmsActivationUI(message(result.data?.payload))) else result as Result2<SmsActivationUI?>))
        }
    }

    /**
     * Signs in, a second after the code was accepted, with the phone number and password of the dialog: the sign-in of the
     * log-in screen (SignInCheckLambda), which also loads and stores the account that the toolbar shows.
     */
    fun signInCheck(value: SignInValue) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            val result = component.signInActionHandler().signIn(value)
            verifyCodeLiveData.postValue(Resource(if (result is Success) Success(value) else result as Result2<SignInValue>))
        }
    }

    /** The last user saved on this device (the fingerprint enrolment signs in as them); a Failure when there is none. */
    val emitLoggedUser = MutableLiveData<Resource<SignInValue>>()

    fun retrieveLastUser() {
        val user = app.auth.AccountStore(getApplication()).getSavedAccounts().firstOrNull()
        emitLoggedUser.postValue(Resource(if (user != null) Success(user) else Failure(MessageError("NO_SAVED_USER"))))
    }

    /**
     * The identity checks the personal details screen offers (blinking, itsme, sumsub): a Success shows the item, a Failure hides
     * it. Each is offered while the account still asks for verification (isVisibleVerifiedButton) and the market offers that flow
     * (RegistrationState.registerChecks), as the profile dialog decides (AccountCallback 7).
     */
    val blinkingVerification = MutableLiveData<Resource<Unit>>()
    val itsmeVerification = MutableLiveData<Resource<Unit>>()
    /** Also the access token of the sumsub check once its item was tapped (getSumsubVerificaton). */
    val sumsubVerification = MutableLiveData<Resource<Any?>>()

    /** A request for the account (the personal details screen posts GetMyAccountValue(true)): the stored account is posted again. */
    val getMyAccountValue = object : MutableLiveData<be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue>() {
        override fun postValue(value: be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue?) {
            super.postValue(value)
            refresh()
        }
    }

    /** Publishes the identity checks that the configuration and the account offer. */
    fun loadConfiguration() {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored account itself: myAccount has no value yet when the screen asks, on its open.
            val account = performSuspending(database, true, false) { ConnectionError(8)(it) as MyAccountModel? }?.let { Mappers.toMyAccountUI(it, hashMapOf()) }
            fun offered(check: FastRegisterCheckUI): Resource<Unit> = Resource(
                if (account?.isVisibleVerifiedButton == true && app.cache.RegistrationState.registerChecks.contains(check)) Success(Unit)
                else Failure(MessageError("verification not offered")))
            blinkingVerification.postValue(offered(FastRegisterCheckUI.BlinkingFastRegisterUI))
            itsmeVerification.postValue(offered(FastRegisterCheckUI.ItsmeRegisterUI))
            sumsubVerification.postValue(offered(FastRegisterCheckUI.SumSubRegisterUI))
        }
    }

    /** Sends the activation code to the phone again (VerificationCoroutine kind 0, the code widget's resend). */
    suspend fun resendSmsCode(phone: String) {
        val result = call { bettingApi.resendSmsActivation(phone) }
        registerWithPhoneNumber.postValue(Resource(if (result is Success) Success(SmsActivationUI(message(result.data?.payload))) else result as Result2<SmsActivationUI?>))
    }

    /** The sumsub check of the personal details screen: the identity SDK's access token, from the configuration's SumSub service (RemoteDataSource kind 18, as SumsubVerificationViewModel). */
    fun getSumsubVerificaton() {
        viewModelScope.launch(Dispatchers.IO) {
            val accountFacade = (getApplication<MeridianApp>().generatedComponent() as AppComponentImpl).accountFacade.get() as AccountFacade
            sumsubVerification.postValue(Resource(RemoteDataSource(accountFacade, 18).execute()))
        }
    }

    private fun message(payload: JsonElement?): String? =
        payload?.takeIf { it.isJsonObject }?.asJsonObject?.get("message")?.takeIf { it.isJsonPrimitive }?.asString

    /** The default pay-in settings (SettingsDialogFragment). */
    val loading = MutableLiveData<Resource<Boolean>>()
    val saveResult = MutableLiveData<Resource<Unit>>()
    val deleteResult = MutableLiveData<Resource<Unit>>()

    /** The default pay-in is part of the account: reloads it. */
    fun loadDefaultPayin() {
        loading.postValue(Resource(Success(true)))
        refresh()
        loading.postValue(Resource(Success(false)))
    }

    fun editMaxAmount(amount: String) = updateDefaultPayin(amount, saveResult)

    fun delete() = updateDefaultPayin(null, deleteResult)

    /** The settings' use case: the default pay-in saved, then the account reloaded. */
    private val settingsUseCase by lazy {
        UpdateSettingsUseCase(registrationStore.accountFacade as AccountFacade, component.createSettingsRepository2())
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateDefaultPayin(amount: String?, target: MutableLiveData<Resource<Unit>>) {
        loading.postValue(Resource(Success(true)))
        viewModelScope.launch(Dispatchers.IO) {
            val result = settingsUseCase(UpdateSettingsValue(amount))
            loading.postValue(Resource(Success(false)))
            target.postValue(Resource(result as Result2<Unit>))
        }
    }

    /** The account's transaction history (menu 1013) and its casino transactions (1014): the report rows the lists show. */
    val accountTransactions = MutableLiveData<Resource<List<AccountTransferUI>>>()
    val casinoTransactions = MutableLiveData<Resource<List<CasinoTransferUI>>>()

    fun loadAccountTransactions(from: java.util.Date? = null, to: java.util.Date? = null) = viewModelScope.launch(Dispatchers.IO) {
        accountTransactions.postValue(apiCall { bettingApi.postAccountTransactionReport(AccountTransactionReportRequest()) }
            .mapData { reportRows(it?.payload, Array<AccountTransferUI>::class.java).filter { row -> inRange(row.date, from, to) } })
    }

    fun loadCasinoTransactions(from: java.util.Date? = null, to: java.util.Date? = null) = viewModelScope.launch(Dispatchers.IO) {
        casinoTransactions.postValue(apiCall { bettingApi.postCasinoTransactionReport(CasinoTransactionReportRequest()) }
            .mapData { reportRows(it?.payload, Array<CasinoTransferUI>::class.java).filter { row -> inRange(row.date, from, to) } })
    }

    /** The player's casino promotions (menu 1025): a header row each, its details under it while open, and the closing placeholder row (the list alone = no promotions). */
    val casinoPromotionProgress = MutableLiveData<Resource<List<CasinoPromotionProgressUI>>>()
    private var promotionReports: List<CasinoPromotionProgressReportModel> = emptyList()

    fun loadCasinoPromotionProgress() = viewModelScope.launch(Dispatchers.IO) {
        val result = Resource(TicketRemoteDataSource(bettingApi).getProgressReports())
        casinoPromotionProgress.postValue(result.mapData { reports -> promotionReports = reports.orEmpty(); promotionRows() })
    }

    /** Opens or closes the details of one promotion. */
    fun toggleCasinoPromotion(playerPromotionId: String) {
        promotionReports = promotionReports.map { if (it.playerPromotionId == playerPromotionId) it.copy(isExpanded = !it.isExpanded) else it }
        casinoPromotionProgress.postValue(Resource(Success(promotionRows())))
    }

    private fun promotionRows(): List<CasinoPromotionProgressUI> = promotionReports.flatMap { report ->
        val header = CasinoPromotionProgresHeaderUI(report.playerPromotionId, report.promotionName, report.promotionStatus, report.promotionState, report.isExpanded)
        if (report.isExpanded) listOf(header, CasinoPromotionProgressItemUI(report)) else listOf(header)
    } + EmptyPlaceholder

    /** A report row's time (epoch ms) inside the chosen range; an open end takes everything on that side. */
    private fun inRange(date: Long, from: java.util.Date?, to: java.util.Date?) = (from == null || date >= from.time) && (to == null || date <= to.time)

    /** The payload's "transactions" rows, read as the screen's row models. */
    private fun <T> reportRows(payload: JsonElement?, type: Class<Array<T>>): List<T> =
        payload?.takeIf { it.isJsonObject }?.asJsonObject?.get("transactions")?.let { com.google.gson.Gson().fromJson(it, type).toList() }.orEmpty()

    companion object {
        /** Where the game screen goes when it is left through its route exit (GameActivityCallbacks kind 1); no file sets one, so that exit only closes. */
        @JvmStatic var navigationRoute: String? = null
    }
}
