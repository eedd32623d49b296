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

private suspend fun authenticateGuest(authInteractor: TokenAuthenticator): Any? {
    authInteractor.repository.invokeSuspend()
    return AuthenticationManager.authGuestUser(authInteractor.context)
}

private suspend fun dismissAfterDelay(dialog: DepositDetailsFragment) {
    // Half-second pause before the dialog closes.
    delay(500)
    dialog.dismiss()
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

private suspend fun syncActiveSports(repository: ActiveSportsService) {
    repository.accountRepository.refreshAccount()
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

private suspend fun refreshAccountFromRepository(accountRepository: AccountRepository) {
    accountRepository.syncAccount()
}

/**
 * The launch blocks that R8 merged into one class: [kind] picks the block, [target] is the object it runs on
 * (the completion argument of the merged lambda is always null): 2 = TokenAuthenticator's re-authentication as guest after
 * the server refused the refresh token (the local session ended first); 5 and 6 = the report screens' search button enabled
 * again; 9 = the post-log-in syncs; 12 = the host restarted a second after the self-exclusion questionnaire deactivated the
 * account. The other bodies are in DelayedActionSuspendJobs.kt and DelayedActionSuspendInternals.kt.
 */
class DelayedActionSuspend(val kind: Int, val target: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> authenticateGuest(target as TokenAuthenticator)
            5 -> enableButtonAfterDelay(target as ReportSearchFragment)
            6 -> enableDateFilterAfterDelay(target as ReportDateFilterDialog)
            12 -> restartStyledHostAfterDelay(target as AccountDeactivationStyledDialog)
            // 9 = the syncs after a log-in (SignInInteractor.signIn), signInSync's first and third steps: its balanceRefresher is
            // the DI's kind-3 runner (as AppInitializer's myAccountRepository), the player's my-account navigation fetched and
            // stored; then the lifetime net result. signInSync itself is in DelayedActionSuspendJobs.kt, as no file shows the
            // job of its other steps: the device registration (no file reads a push token), the bonus sync (no file names a
            // bonus call) and the account refresh (its AccountRepository holds no AccountFacade).
            9 -> (target as SignInInteractor).run {
                balanceRefresher.dispatchTask()
                walletRefresher.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(true))
            }
            else -> throw IllegalStateException("DelayedActionSuspend kind $kind: its caller is not in the build")
        }
    }
}
