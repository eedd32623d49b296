package app.launcher

import api.service.TokenAuthenticator
import be.evvaria.meridianbet.auth.AuthenticationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch blocks that R8 merged into one class: [kind] picks the block, [target] is the object it runs on
 * (the completion argument of the merged lambda is always null). Their bodies are the private functions of
 * DelayedActionSuspend.kt, which stays out of the build (it also holds Compose pointer-input internals); the kinds
 * whose caller compiles are written here: 2 = TokenAuthenticator's re-authentication as guest after the server
 * refused the refresh token (the local session ended first).
 */
class DelayedActionSuspend(val kind: Int, val target: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val authenticator = target as TokenAuthenticator
                authenticator.repository.invokeSuspend()
                AuthenticationManager.authGuestUser(authenticator.context)
            }
            else -> throw IllegalStateException("DelayedActionSuspend kind $kind: its caller is not in the build")
        }
    }
}
