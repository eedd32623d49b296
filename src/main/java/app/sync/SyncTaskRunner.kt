package app.sync

import app.betting.ConfigurationRepository
import base.CasinoScreens
import config.ConfigStore
import result.Failure
import result.Result2
import result.Success
import validation.errors.ErrorCodes

/**
 * R8 merged many small sync use cases into this one class: [kind] (the first constructor argument) picks
 * the job, [first] and [second] are that job's two dependencies as the DI passes them (kind 5:
 * ConfigurationRepository + AppScope; 3: ConnectionChecker + ConfigurationRepository; 12: AccountFacade +
 * PairHolder; 6: NotificationCenter + AppScope; 7: RetrofitResultAdapter + CasinoGameStore; 25: WalletHolder +
 * ConfigurationRepository ...). ConfigContinuation is dispatchTask's suspend state.
 */
class SyncTaskRunner(val kind: Int, val first: Any?, val second: Any?) : CasinoScreens(6) {

    suspend fun dispatchTask(): Result2<*> = when (kind) {
        // The initial configuration: the stored row becomes the app's configuration.
        5 -> {
            val config = (first as ConfigurationRepository).getInitialConfiguration()
            if (config != null) {
                ConfigStore.initialConfiguration = config
                Success(config)
            } else Failure(ErrorCodes.GENERIC)
        }
        // No file holds the body of the other kinds' jobs.
        else -> Success(Unit)
    }
}
