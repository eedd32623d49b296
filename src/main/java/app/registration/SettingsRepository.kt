package app.registration

import app.betting.AccountFacade
import app.betting.ConnectionChecker
import app.sync.ArenaStreamEventsRepository
import result.Result2
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createSettingsRepository, ViewModelComponentImpl.createSettingsRepository2, ConfigFactory, DependencyProvider case 147.
 */
class SettingsRepository(@JvmField val accountFacade: Any?, @JvmField val connectionChecker: Any?, @JvmField val kind: Int) {

    /**
     * The player's account settings kept current (DeltaSyncWorker runs it every 30 s): when online, the stored account is reloaded
     * from the server (ArenaStreamEventsRepository kind 7: a guest has none and nothing is fetched); offline nothing is done.
     */
    suspend fun refreshSettings(): Result2<*> =
        if (!(connectionChecker as ConnectionChecker).isConnected()) Success(Unit)
        else ArenaStreamEventsRepository(null, accountFacade, null, 7).invokeSuspend()

    /** The same reload under the name UpdateSettingsUseCase runs it by (its settings helper, after a changed default pay-in). */
    suspend fun refresh(): Result2<*> = refreshSettings()

    /** The same reload under the name PaymentFetchAction runs it by. */
    suspend fun fetch(): Result2<*> = refreshSettings()

    /**
     * Kind 1 (SignInInteractor's accountLoader, right after the log-in): the signed-in player's account loaded from the server
     * and stored, so that the checks after it (the verification reminder's among them) read the player's account.
     */
    suspend fun loadAccount(): Result2<*> {
        val facade = accountFacade as AccountFacade
        val result = facade.repository.getMyAccount()
        val account = (result as? Success)?.data ?: return result
        facade.updateAccount(account)
        return Success(account)
    }
}
