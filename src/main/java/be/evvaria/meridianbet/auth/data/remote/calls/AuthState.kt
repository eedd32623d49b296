/*
 * Success carries the payload; failure holds a MeridianError and, as AuthState<Nothing>, fits any
 * payload type.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.errors.MeridianError

/** Outcome of an auth call. */
sealed class AuthState<out T>

data class SuccessAuthState<out T>(val data: T) : AuthState<T>()

data class ErrorAuthState(val error: MeridianError) : AuthState<Nothing>()
