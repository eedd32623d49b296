package signin

import app.betting.AccountFacade
import app.betting.LeagueRepository
import app.sync.AccountRepository
import app.sync.JalvedorUseCase
import app.sync.SyncTaskRunner
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue
import betsettings.BetSettingsLoader
import bets.BetRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import result.Failure
import result.Result2
import result.Success
import token.TokenService
import validation.errors.ErrorCodes

/*
 * The steps of the syncs after a log-in (DelayedActionSuspend kind 9, signInSync) on the objects that
 * ViewModelComponentImpl.createSignInInteractor hands SignInInteractor; each written from that one caller.
 */

/** The balance refresher (createSyncTaskRunner4, kind 3): the player's my-account navigation fetched and stored. */
suspend fun SyncTaskRunner.refreshBalance(): Result2<*> = dispatchTask()

/** The device registration (createBetRepository, over the account facade): this device's push token to the account's push subscription. */
suspend fun BetRepository.registerDevice(): Result2<*> = try {
    val facade = (part1 as BetSettingsLoader).accountFacade as AccountFacade
    val token = FirebaseMessaging.getInstance().token.await()
    TokenService(facade.repository.api).updateToken(UpdateTokenUseCaseValue(token, ServiceType.FIREBASE))
} catch (e: Exception) {
    Failure(ErrorCodes.GENERIC)
}

/** The bonus sync (createJalvedorUseCase2, the account facade fifth): the player's account and its balances fetched and stored. */
suspend fun JalvedorUseCase.syncBonuses(value: Any?): Result2<*> {
    val facade = fifth as AccountFacade
    val result = facade.repository.getMyAccount()
    val account = (result as? Success)?.data ?: return if (result is Failure) result else Failure(ErrorCodes.GENERIC)
    facade.updateAccount(account)
    return Success(account)
}

/** createAccountRepository9 (the favourites store first): the favourite leagues' listeners read them again for the signed-in player. */
suspend fun AccountRepository.refreshAccount(): Any? = (first as LeagueRepository).refresh(ChangeFavoriteLeagueUI())
