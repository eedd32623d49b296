/*
 * Signs a user in and then brings account data up to date. Validation comes first, then username
 * normalisation, then the login call. A login failure is logged to Firebase Analytics, and an SMS
 * activation requirement becomes a dedicated error. After success, credentials are encrypted and
 * saved on a best-effort basis, and a fixed sequence of sync and registration calls runs. Only the
 * profile sync and onboarding results can still turn the outcome into a failure; otherwise the
 * same SignInValue is returned.
 */
package signin

import analytics.Analytics
import android.os.Bundle
import app.betting.ConnectionChecker
import app.casino.AppRepository
import app.data.EventFetchUseCase as GroupHeaderState
import account.RemoteDataLoader as PushSubscriber
import result.Result2
import result.Failure
import result.Success
import app.payment.PaymentProxyRepository
import app.profile.CardHolder
import settings.AccountSettingsSource as OnboardingHandler
import app.registration.SettingsRepository
import app.sync.AccountHelpers
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.BalanceUseCase
import app.sync.JalvedorUseCase
import app.sync.SyncTaskRunner
import app.verification.VerificationRepository
import bets.BetRepository
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import com.google.firebase.analytics.FirebaseAnalytics
import javax.crypto.Cipher
import registration.validators.RegistrationValidator
import bankaccount.BankAccountListenerHolder as AccountStorage
import base.BaseUseCase
import util.ListUtils
import kotlinx.coroutines.launch

class SignInInteractor(val loginRepository: ConnectionChecker, val preSignInChecker: RegistrationValidator, val postLoginSyncer: PaymentProxyRepository, val accountLoader: SettingsRepository, val notificationRegistrar: ArenaStreamEventsRepository, val settingsSyncer: AccountRepository, val deviceRegistrar: BetRepository, val profileSync: BalanceUseCase, val favouritesSync: JalvedorUseCase, accountHelpers: AccountHelpers, val balanceRefresher: SyncTaskRunner, val walletRefresher: SyncTaskRunner, val bonusSyncer: JalvedorUseCase, val pushTokenUploader: VerificationRepository, val inboxSyncer: SyncTaskRunner, val tutorialState: AccountRepository, val sessionTracker: CardHolder, val subscriptionSyncer: GroupHeaderState, val consentSyncer: AccountRepository, val credentialVault: AppRepository, val onboardingHandler: OnboardingHandler, val pushSubscriber: PushSubscriber) : BaseUseCase(6) {
    suspend fun signIn(signInValue: SignInValue): Result2<SignInValue> {
        // A validation failure returns its error before any login call.
        val valValidation = preSignInChecker.validateSignIn(signInValue)
        if (valValidation is Failure) return Failure(valValidation.error)
        // Called on signInValue before login and credential storage; any return value is ignored.
        AccountHelpers.normalizeUsername(signInValue)
        val loginRes = loginRepository.authRepository.login(signInValue)
        if (loginRes is Failure) {
            // Analytics text is the MessageError message, the ApiError message or empty when that
            // is null, and "unknown error" for any other type.
            val errStr = when (val err = loginRes.error) {
                is validation.errors.MessageError -> err.message
                is validation.errors.ApiError -> err.error.message ?: ""
                else -> "unknown error"
            }
            // The event is logged only when an analytics instance is held; without one, the
            // failure is still returned.
            val analytics = Analytics.holder.value as FirebaseAnalytics?
            if (analytics != null) {
                val bundle = Bundle()
                bundle.putString("error_message_login", errStr)
                analytics.logEvent("LoginFailed", bundle)
            }
            // An API error with code "SMS" (the login's refusal names it as its activation method) is turned into
            // SmsRequiredError so the caller can ask for a code instead of showing the raw error.
            if ((loginRes.error as? validation.errors.ApiError)?.error?.code == "SMS" || (loginRes.error as? validation.errors.DataError)?.data?.activationMethod == "SMS") {
                return Failure(validation.errors.SmsRequiredError)
            }
            // Login failures other than the SMS case are returned unchanged.
            return Failure(loginRes.error)
        }

        // Save encrypted credentials
        try {
            // Any exception in this block, including a failed cast, is swallowed, so credential
            // saving never stops sign-in.
            val keyStoreManager = credentialVault.sampleStore as app.betting.BiometricSampleStore
            val encryptorRes = app.betting.BiometricSampleStore.createEncryptor()
            // A non-Failure encryptor result is cast to Success; a null cipher skips saving.
            if (encryptorRes !is Failure) {
                val cipher = (encryptorRes as Success).data as Cipher?
                if (cipher != null) {
                    val serviceInstance = credentialVault.listenerHolder as AccountStorage
                    // The key is built from signInValue and the saved accounts list, then
                    // encrypted and stored under the fixed name "ciphertext_wrapper_credentials".
                    val key = AppRepository.buildSavedAccountsKey(signInValue, serviceInstance.savedAccounts())
                    val ciphertextWrapper = app.betting.BiometricSampleStore.encrypt(key, cipher)
                    keyStoreManager.saveSample(ciphertextWrapper, "ciphertext_wrapper_credentials")
                }
            }
        } catch (e: Exception) {}

        // The logged-in hook runs only when a chat helper is set.
        if (app.chat.OracleChatDefaults.chatHelper != null) {
            ListUtils.onUserLoggedIn()
        }

        // From here through subscribe, calls run in order and their results are not checked, so
        // only a thrown exception stops sign-in.
        notificationRegistrar.invokeSuspend()
        postLoginSyncer.dispatchByKind()
        accountLoader.loadAccount()
        settingsSyncer.sync()
        favouritesSync.sync()
        inboxSyncer.dispatchTask()
        subscriptionSyncer.sync()
        consentSyncer.sync()
        // Launched on GlobalScope and not awaited, so it outlives this call, and cancelling
        // sign-in does not cancel it.
        kotlinx.coroutines.GlobalScope.launch(block = app.launcher.DelayedActionSuspend(9, this, null))
        pushTokenUploader.notifyNonVerifiedUser()
        sessionTracker.cardModel.clear()
        pushSubscriber.subscribe()
        // A profile sync failure is returned even though login and the syncs above already ran;
        // nothing here undoes them.
        val profLoad = profileSync.syncProfile(signInValue)
        if (profLoad is Failure) return Failure(profLoad.error)
        // Onboarding is processed last, and its failure is returned the same way.
        val onboardingRecord = onboardingHandler.process()
        if (onboardingRecord is Failure) return Failure(onboardingRecord.error)
        return Success(signInValue)
    }
}
