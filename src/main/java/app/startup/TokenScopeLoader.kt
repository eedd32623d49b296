/*
 * Use case that behaves according to its mode. Mode 0 reports the current auth token's scope as a
 * labelled string. Any other mode performs a guest login and turns its outcome into a success or a
 * failure.
 */
package app.startup

import be.evvaria.meridianbet.auth.AuthenticationManager
import app.betting.ConnectionChecker
import base.BaseUseCase
import validation.errors.ErrorCodes
import result.Failure
import result.Success
import text.StringFormatter

open class TokenScopeLoader(
    val context: ConnectionChecker,
    val mode: Int,
) : BaseUseCase(6) {

    override suspend fun execute(): Any? {
        when (mode) {
            0 -> {
                val sessionRepository = context.authRepository
                // If concat returns null, the success carries an empty string instead.
                return Success(
                    StringFormatter.concat("SCOPE: ", AuthenticationManager.getTokenScope(sessionRepository.token)) ?: ""
                )
            }
            else -> {
                val result = context.authRepository.guestLogin()
                // A failure carrying the ignored error code still counts as success
                if (result is Failure) {
                    val error = result.error
                    // Other error codes are passed on in a new Failure. A non-failure login result
                    // becomes Success(Unit) without its value being inspected.
                    if (error != ErrorCodes.IGNORED) {
                        return Failure(error)
                    }
                }
                return Success(Unit)
            }
        }
    }
}
