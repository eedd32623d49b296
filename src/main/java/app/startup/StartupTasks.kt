/*
 * Runs one startup step, chosen by the step number given at construction, by calling into the
 * initializer's repositories and use cases. Step 2 is a long chain of sync calls that also
 * restarts the socket connection. Steps 0 and 3 to 6 each map to a single call. Any other number,
 * including a negative one, falls through to data preparation.
 */
package app.startup

import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import app.betting.ConnectionChecker
import flags.FeatureFlagSource
import socket.SocketManager
import startup.StartupInitializer

class StartupTasks(val context: StartupInitializer, val step: Int) {

    suspend fun invokeSuspend(): Any? {
        return when (step) {
            0 -> context.registrationUseCase.loadRegisterConfiguration()
            // Returns Unit explicitly, so the caller gets Unit rather than the value of the last
            // call.
            1 -> {
                context.jalvedorUseCase.loadBets(null)
                Unit
            }
            2 -> {
                // These suspend calls run one after another, so finishStartup is reached only
                // after each earlier call in this branch has returned.
                context.accountRepository.syncAccount()
                context.balanceUseCase.loadBalance()
                context.syncTaskRunner.dispatchTask()
                context.fastRegisterUseCase.checkFastRegisterValue(CheckFastRegisterValue())
                context.registrationApi.loadAccountTypes()
                context.eventFetchUseCase.fetchEvents()
                context.settingsRepository.loadSettings()
                context.secondaryAccountRepository.syncAccount()
                context.secondJalvedorUseCase.refreshJalvedor()
                context.arenaStreamEventsRepository.invokeSuspend()
                context.profileSyncRunner.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
                context.checkInSyncRunner.dispatchTask()
                val featureSyncRunner = context.featureSyncRunner
                // These casts throw ClassCastException if the runner's services or the checker are
                // not of these concrete types.
                val connected = ((featureSyncRunner.primaryService as FeatureFlagSource).connectionChecker as ConnectionChecker).isConnected()
                val socketManager = featureSyncRunner.secondaryService as SocketManager
                // The socket is stopped and reset before it is started again, and start is passed
                // the connectivity result read just above.
                socketManager.stop()
                socketManager.reset()
                socketManager.start(connected)
                context.finalSyncRunner.dispatchTask()
                context.finishStartup()
                Unit
            }
            3 -> context.prepareAccount()
            4 -> context.prepareCasino()
            5 -> context.prepareLocale()
            6 -> context.prepareRegistration()
            else -> context.prepareData()
        }
    }
}
