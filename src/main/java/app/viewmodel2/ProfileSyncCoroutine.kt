package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

suspend fun UserViewModel.syncLifetimeProfit(
    isCall: Boolean,
) {
    postWrapped(
        syncTaskRunner.fetchLifetimeNetProfit(
            FetchLifetimeNetProfitValue(
                callForServer = false,
                isCall = isCall,
            ),
        ),
        lifetimeProfitLive,
    )
}
