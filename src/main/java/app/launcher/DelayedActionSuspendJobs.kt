package app.launcher

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest
import app.data.EventFetchUseCase
import app.deposit.DetailsScreen
import app.sports.ActiveSportsService
import league.usecase.FavoriteLeagueUseCases
import signin.SignInInteractor
import sport.earlypayout.EarlyPayoutFragment
import viewmodel.CasinoGamesViewModel
import viewmodel.FeedViewModel

// The other bodies that R8 merged into DelayedActionSuspend: they read classes that no file holds (CasinoGamesViewModel,
// PaymentFactoryProducer, RefreshController, AccountPickerState, FeedLoader) or members that their owners lack
// (DetailsScreen's viewModel.value, ActiveSportsService.accountRepository, EarlyPayoutFragment's
// binding.eventsList, refreshAccount, fetchEvents, fetchEventsByLeague, syncAccount); signInSync's device registration
// (registerDevice), bonus sync (syncBonuses) and account refresh (refreshAccount) have no job in any file.
// Left out of the build; each goes back into DelayedActionSuspend.kt as its owner gets the members.

private suspend fun loadCasinoGames(delayedAction: CasinoGamesViewModel) {
    delayedAction.loadGames(null)
}

// Waits for a signal, then keeps running one frame step per signal while a refresh job is set.
private suspend fun CoroutineScope.produceFrames(tree: PaymentFactoryProducer) {
    // The first frame step waits for a signal; if frameSignal is null the loop never suspends
    // here.
    tree.frameSignal?.await()
    while (true) {
        val onFrame = tree.refreshJob
        if (onFrame != null) {
            // Waits for the next frame before dispatching; the job is re-read afterwards because
            // it may be cleared meanwhile.
            withFrameNanos { }
            tree.refreshJob?.dispatchFrame()
        }
        tree.frameSignal?.await()
    }
}

private suspend fun enableBettingAfterDelay(bettingUpdater: DetailsScreen) {
    delay(1000)
    bettingUpdater.viewModel.value.setFlag(true)
}

private suspend fun refreshController(controller: RefreshController) = controller.refresh()

private suspend fun syncActiveSports(repository: ActiveSportsService) {
    repository.accountRepository.refreshAccount()
}

// Runs the sign-in follow-up steps one after another.
private suspend fun signInSync(runner: SignInInteractor): Any? {
    // Order matters only as far as each call suspends until done; a throw stops the remaining
    // steps.
    runner.balanceRefresher.refreshBalance()
    runner.deviceRegistrar.registerDevice()
    runner.walletRefresher.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(true))
    runner.bonusSyncer.syncBonuses(null)
    return runner.tutorialState.refreshAccount()
}

private suspend fun collectFeed(viewModel: FeedViewModel) {
    // mapLatest cancels a pending load when the snapshot state changes, so only the newest value
    // reaches events.
    snapshotFlow(AccountPickerState(viewModel, 27)).mapLatest(
        FeedLoader(26, viewModel),
    ).collect(FlowCollector { eventConfig ->
        viewModel.events.emit(eventConfig)
    })
}

private suspend fun scrollEarlyPayoutToTop(list: EarlyPayoutFragment) {
    // The short delay lets the list settle before scrolling to the first item.
    delay(200)
    list.binding.eventsList.smoothScrollToPosition(0)
}

private suspend fun syncFavoriteLeagueAccount(useCases: FavoriteLeagueUseCases) =
    useCases.accountSource.refreshAccount()

private suspend fun refreshEvents(useCase: EventFetchUseCase) {
    useCase.fetchEvents()
}

private suspend fun refreshAccountFromRepository(accountRepository: AccountRepository) {
    accountRepository.syncAccount()
}

private suspend fun refreshEventsByLeague(eventFetchUseCase: EventFetchUseCase) {
    eventFetchUseCase.fetchEventsByLeague()
}
