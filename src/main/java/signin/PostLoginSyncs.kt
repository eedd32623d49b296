package signin

import app.betting.AccountFacade
import app.betting.BiometricSampleStore
import app.cache.FavouriteCache
import app.data.EventFetchUseCase
import app.push.PushTracker
import app.sync.AccountRepository
import app.sync.BalanceUseCase
import app.sync.JalvedorUseCase
import app.sync.LimitRequestBuilder
import account.RemoteDataLoader
import bankaccount.BankAccountListenerHolder
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import config.ConfigStore
import responsys.EvdeNorManager
import result.Failure
import result.Result2
import result.Success
import settings.AccountSettingsSource
import socket.SocketManager
import validation.errors.ErrorCodes
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/*
 * The post-login steps SignInInteractor.signIn calls on the data layer's objects that ViewModelComponentImpl.createSignInInteractor
 * hands it; each is written from that one caller (its name, its position, the objects the DI gives the class).
 */

/**
 * The logins saved on this device: the credentials string AppRepository.buildSavedAccountsKey builds ("name;%$#!password;$###!"
 * per account), as signIn stores it encrypted under "ciphertext_wrapper_credentials". Nothing saved or unreadable: none.
 */
fun BankAccountListenerHolder.savedAccounts(): List<ChooseUserAccountUI> = try {
    val wrapper = (sampleStore as BiometricSampleStore).loadSample("ciphertext_wrapper_credentials")
    if (wrapper == null) emptyList()
    else {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, BiometricSampleStore.getOrCreateSecretKey(), GCMParameterSpec(128, wrapper.initializationVector))
        String(cipher.doFinal(wrapper.ciphertext), Charsets.UTF_8).split(";\$###!").mapNotNull { entry ->
            val parts = entry.split(";%\$#!")
            if (parts.size == 2 && parts[0].isNotEmpty()) ChooseUserAccountUI(parts[0], parts[1]) else null
        }
    }
} catch (e: Exception) {
    emptyList()
}

/** Kind 0 (createAccountRepository7: its fourth object is the limits builder): the player's limits fetched again and stored. */
suspend fun AccountRepository.sync(): Result2<*> =
    if (kind == 0) (fourth as LimitRequestBuilder).fetchAndSubmitLimits() else Failure("AccountRepository kind $kind: no sync job a file shows")

/**
 * The favourites and the session limit (createJalvedorUseCase: the account facade first, the session timer's SyncTaskRunner kind 0
 * third): the player's favourite leagues marked in FavouriteCache, the account's session limit timed.
 */
suspend fun JalvedorUseCase.sync(): Result2<*> = try {
    val payload = (first as AccountFacade).repository.api.getFavoriteLeaguesSidebar().body()?.payload
    if (payload != null && payload.isJsonArray)
        for (league in payload.asJsonArray) league.asJsonObject["leagueId"]?.asLong?.let { FavouriteCache.flags[it] = true }
    (third as app.sync.SyncTaskRunner).syncSessionLimit((first as AccountFacade).repository)
} catch (e: Exception) {
    Failure(ErrorCodes.GENERIC)
}

/** Kind 6 (UserSettingsStore, ConfigurationRepository): no subscription job is named by a file; the sign-in reads no result. */
suspend fun EventFetchUseCase.sync(): Result2<*> = Failure("EventFetchUseCase kind $kind: no sync job a file shows")

/** The session socket is dropped so that it connects again with the player's session. */
fun SocketManager.clear() = disconnect()

/** The push subscription: the app's push manager (PushTracker.registerEvdeNorManager at start) registers the device for push. */
fun RemoteDataLoader.subscribe() {
    (PushTracker.pushSession.manager as EvdeNorManager?)?.registerForPush()
}

/**
 * The player's profile settings: the initial configuration fetched again for the signed-in player, stored as its one row and made
 * the app's configuration (as the start's SyncTaskRunner kind 5 does). A failure stops the sign-in.
 */
suspend fun BalanceUseCase.syncProfile(signInValue: SignInValue): Result2<*> {
    val result = configurationRepository.localSource.getInitialConfiguration()
    val config = (result as? Success)?.data ?: return if (result is Failure) result else Failure(ErrorCodes.GENERIC)
    configurationRepository.remoteSource.betRepository.insert(config)
    ConfigStore.initialConfiguration = config
    return Success(signInValue)
}

/** The onboarding record: the signed-in player's account loaded from the server and stored (the first stored account row). */
suspend fun AccountSettingsSource.process(): Result2<*> {
    val facade = accountFacade as AccountFacade
    val result = facade.repository.getMyAccount()
    val account = (result as? Success)?.data ?: return if (result is Failure) result else Failure(ErrorCodes.GENERIC)
    facade.updateAccount(account)
    return Success(account)
}
