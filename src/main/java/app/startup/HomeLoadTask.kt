/*
 * Runs one home-screen startup job picked by an integer id, reaching use cases, repositories and
 * helpers through the shared AppInitializer. invokeSuspend awaits the chosen branch and returns
 * that call's result, or Unit for the multi-step branches. Id 3 runs a long fixed sequence of
 * loads one after another, and any id other than 0 to 8, negatives included, falls to loading
 * network translations.
 */
package app.startup

import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import config.ConfigStore as ConfigurationHolder

/**
 * Runs one of the home screen's startup jobs, chosen by [taskId].
 */
class HomeLoadTask(
    private val taskId: Int,
    private val homeLoader: AppInitializer,
) {
    /**
     * Each branch's calls are awaited in sequence, so an exception thrown inside branch 3 stops
     * every step after it and reaches the caller.
     */
    suspend fun invokeSuspend(): Any? {
        return when (taskId) {
            0 -> homeLoader.registrationConfigUseCase.registerRegistrationConfig()
            1 -> homeLoader.syncDataUseCase.registerSyncData()
            2 -> {
                homeLoader.jalvedorStorageUseCase.restoreJalvedorFromStorage(null)
                // Returning Unit makes this branch's result independent of whatever
                // restoreJalvedorFromStorage returns.
                Unit
            }
            3 -> {
                homeLoader.walletRepository.loadBets()

                homeLoader.fastRegisterUseCase.checkFastRegisterValue(CheckFastRegisterValue())
                homeLoader.promotionUseCase.loadAccountTypes()
                homeLoader.jalvedorUseCase.invokeSuspend()
                homeLoader.oddsUseCase.loadClientReport()
                homeLoader.loginUseCase.fetchEvents()
                homeLoader.sessionManager.syncSettings()
                homeLoader.translationUseCase.dispatchTask()
                homeLoader.ticketUseCase.dispatchTask()
                homeLoader.casinoRepository.loadBets()
                homeLoader.accountBalanceUseCase.refreshBalance()
                homeLoader.navigationUseCase.loadNavigationAccount()
                homeLoader.countryUseCase.loadAccountTypes()

                homeLoader.netProfitUseCase.fetchLifetimeNetProfit(
                    FetchLifetimeNetProfitValue(false)
                )
                homeLoader.eventUseCase.dispatchTask()

                // Restart the socket, passing on the current connection state
                val socketUseCase = homeLoader.socketUseCase
                // The connection state is read once, before the restart, and that value is what
                // connect receives below.
                val online = socketUseCase.networkManager.isConnected()
                val sm = socketUseCase.socketManager
                // The steps run in order on the same manager: disconnect, then initSocket, then
                // connect.
                sm.apply {
                    disconnect()
                    initSocket()
                    connect(online)
                }
                
                homeLoader.liveUseCase.dispatchTask()

                // This check uses homeLoader's own networkManager, queried again at this point
                // rather than reusing online.
                if (homeLoader.networkManager.isConnected()) {
                    homeLoader.sportsUseCase.refreshBalance()
                }

                homeLoader.fetchCasinoNavigation()

                // The ?. call and the == true comparison skip loadWallet when initialConfiguration
                // is null or the flag is false.
                if (ConfigurationHolder.initialConfiguration?.enableHomePageBraraTro == true) {
                    homeLoader.messageUseCase.loadWallet()
                }
                Unit
            }
            4 -> homeLoader.fetchRegistrationData()
            5 -> homeLoader.initializeConfiguration()
            6 -> homeLoader.dispatchSelectedItem()
            7 -> homeLoader.registerEventGraph()
            8 -> homeLoader.ensureDataValidityInShared()
            else -> homeLoader.loadNetworkTranslations()
        }
    }
}
