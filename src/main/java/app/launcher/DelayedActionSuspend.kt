package app.launcher

import api.service.TokenAuthenticator
import app.account.ReportDateFilterDialog
import app.account.ReportSearchFragment
import app.account.deactivation.AccountDeactivationDialog
import app.account.deactivation.AccountDeactivationStyledDialog
import app.deposit.DepositDetailsFragment
import kotlin.coroutines.Continuation
import signin.SignInInteractor
import app.sports.ActiveSportsService
import sport.earlypayout.EarlyPayoutFragment
import viewmodel.CasinoGamesViewModel
import app.data.EventFetchUseCase
import app.data.fetchEvents
import app.data.fetchEventsByLeague
import app.deposit.DetailsScreen
import league.usecase.FavoriteLeagueUseCases
import signin.refreshAccount
import signin.refreshBalance
import signin.registerDevice
import signin.syncBonuses
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest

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

private suspend fun authenticateGuest(authInteractor: TokenAuthenticator): Any? {
    authInteractor.repository.invokeSuspend()
    return AuthenticationManager.authGuestUser(authInteractor.context)
}

private suspend fun dismissAfterDelay(dialog: DepositDetailsFragment) {
    // Half-second pause before the dialog closes.
    delay(500)
    dialog.dismiss()
}

private suspend fun enableBettingAfterDelay(bettingUpdater: DetailsScreen) {
    delay(1000)
    bettingUpdater.bettingViewModel.value.setFlag(true)
}

private suspend fun enableButtonAfterDelay(button: ReportSearchFragment) {
    // Confirm stays disabled for three seconds after this starts.
    delay(3000)
    button.binding.confirmButton.isEnabled = true
}

private suspend fun enableDateFilterAfterDelay(button: ReportDateFilterDialog) {
    delay(3000)
    button.binding.confirmButton.isEnabled = true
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

private suspend fun restartHostAfterDelay(accountDeactivationDialog: AccountDeactivationDialog) {
    delay(1000)
    // Restart is skipped when the dialog has no host activity by then.
    accountDeactivationDialog.hostActivity?.restart()
}

private suspend fun restartStyledHostAfterDelay(page: AccountDeactivationStyledDialog) {
    delay(1000)
    page.hostActivity?.restart()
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


/**
 * The launch blocks that R8 merged into one class: [kind] picks the block, [target] is the object it runs on
 * (the completion argument of the merged lambda is always null): 2 = TokenAuthenticator's re-authentication as guest after
 * the server refused the refresh token (the local session ended first); 5 and 6 = the report screens' search button enabled
 * again; 9 = the post-log-in syncs; 12 = the host restarted a second after the self-exclusion questionnaire deactivated the
 * account. collectFeed is in DelayedActionSuspendJobs.kt, the pointer handler in DelayedActionSuspendInternals.kt (both left out).
 */
class DelayedActionSuspend(val kind: Int, val target: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> authenticateGuest(target as TokenAuthenticator)
            5 -> enableButtonAfterDelay(target as ReportSearchFragment)
            6 -> enableDateFilterAfterDelay(target as ReportDateFilterDialog)
            12 -> restartStyledHostAfterDelay(target as AccountDeactivationStyledDialog)
            9 -> signInSync(target as SignInInteractor)
            else -> throw IllegalStateException("DelayedActionSuspend kind $kind: its caller is not in the build")
        }
    }
}
