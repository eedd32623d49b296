package app.launcher

import api.service.TokenAuthenticator
import be.evvaria.meridianbet.auth.AuthenticationManager
import kotlin.coroutines.Continuation
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import signin.SignInInteractor
import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The launch blocks that R8 merged into one class: [kind] picks the block, [target] is the object it runs on
 * (the completion argument of the merged lambda is always null). Their bodies are the private functions of
 * DelayedActionSuspend.kt, which stays out of the build (it also holds Compose pointer-input internals); the kinds
 * whose caller compiles are written here: 2 = TokenAuthenticator's re-authentication as guest after the server
 * refused the refresh token (the local session ended first); 9 = the post-log-in syncs; 5 and 6 = the report screens' search button enabled again.
 */
class DelayedActionSuspend(val kind: Int, val target: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val authenticator = target as TokenAuthenticator
                authenticator.repository.invokeSuspend()
                AuthenticationManager.authGuestUser(authenticator.context)
            }
            // 5 = the transaction report (ReportSearchFragment), 6 = the casino report (ReportDateFilterDialog): the search
            // button comes back three seconds after a report was shown.
            5, 6 -> {
                delay(3000)
                withContext(Dispatchers.Main) {
                    (target as Fragment).view?.findViewById<View>(co.codemind.meridianbet.com.cy.R.id.confirm_button)?.isEnabled = true
                }
            }
            // 9 = the syncs after a log-in (SignInInteractor.signIn): its balanceRefresher is the DI's kind-3 runner (as
            // AppInitializer's myAccountRepository), the player's my-account navigation fetched and stored; then the lifetime net
            // result. Left out, as no file shows their job: the device registration (no file reads a push token), the bonus sync
            // (no file names a bonus call) and the account refresh (its AccountRepository holds no AccountFacade).
            9 -> (target as SignInInteractor).run {
                balanceRefresher.dispatchTask()
                walletRefresher.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(true))
            }
            else -> throw IllegalStateException("DelayedActionSuspend kind $kind: its caller is not in the build")
        }
    }
}
