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
import league.usecase.FavoriteLeagueUseCases
import signin.SignInInteractor
import viewmodel.FeedViewModel

// The other bodies that R8 merged into DelayedActionSuspend, none of which a kind of DelayedActionSuspend runs (loadCasinoGames,
// syncActiveSports, scrollEarlyPayoutToTop and refreshAccountFromRepository are back in DelayedActionSuspend.kt): produceFrames
// (PaymentFactoryProducer's frame clock), collectFeed (R8's AccountPickerState 27 / FeedLoader 26 lambdas), signInSync (the
// device registration, bonus sync and account refresh steps), enableBettingAfterDelay (DetailsScreen here is another screen
// than the build's deposit DetailsScreen, whose viewModel is the UserViewModel), refreshController, syncFavoriteLeagueAccount
// (accountSource is untyped: AccountFacade or AccountRepository), refreshEvents and refreshEventsByLeague (EventFetchUseCase).
// Left out of the build; each goes back into DelayedActionSuspend.kt as its owner gets the members.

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

private suspend fun syncFavoriteLeagueAccount(useCases: FavoriteLeagueUseCases) =
    useCases.accountSource.refreshAccount()

private suspend fun refreshEvents(useCase: EventFetchUseCase) {
    useCase.fetchEvents()
}

private suspend fun refreshEventsByLeague(eventFetchUseCase: EventFetchUseCase) {
    eventFetchUseCase.fetchEventsByLeague()
}
