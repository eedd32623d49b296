/*
 * Wraps AuthenticationManager's session calls for the given Context and turns their auth states
 * into Result2 values. guestLogin, requestOtp and logout report only success or a common error.
 * login also maps each error kind to a message or data error, and turns returned OAuth data into
 * an OAuthModel. logout chains into guestLogin, so a guest session is requested right after
 * logging out.
 */
package app.auth

import android.content.Context

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.CustomError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue

import result.Failure
import result.Result2
import result.Success
import validation.errors.CommonError
import validation.errors.DataError
import validation.errors.MessageError
import vb.ErrorData

/**
 * Holds the Context passed to every AuthenticationManager call except getOtpCode.
 */
class AuthRepository(private val context: Context) {
    /** The stored access token (null before any session). */
    val token: String? get() = AuthenticationManager.getAccessToken(context)

    /**
     * Returns ALREADY_AUTHENTICATED without a new guest session when a stored access token exists.
     * Otherwise a failed guest login (ErrorAuthState) maps to REQUEST_FAILED.
     */
    suspend fun guestLogin(): Result2<Unit> {
        // The return inside let leaves guestLogin at once when a token is found, so authGuestUser
        // runs only when getAccessToken yields null.
        val authState =
            AuthenticationManager.getAccessToken(context)?.let { return Failure(CommonError.ALREADY_AUTHENTICATED) }
                ?: AuthenticationManager.authGuestUser(context)

        // Any state other than ErrorAuthState counts as success, and the returned auth data is not
        // kept here.
        return if (authState is ErrorAuthState) {
            Failure(CommonError.REQUEST_FAILED)
        } else {
            Success(Unit)
        }
    }

    /**
     * Asks for an OTP code for the username and reduces the outcome to Success or REQUEST_FAILED,
     * with no error detail.
     */
    suspend fun requestOtp(username: String): Result2<Unit> {
        val authState = AuthenticationManager.getOtpCode(
            username = username,
        )
        return if (authState is ErrorAuthState) {
            Failure(CommonError.REQUEST_FAILED)
        } else {
            Success(Unit)
        }
    }

    /**
     * Signs in using the currently selected language; the Success payload is null when the success
     * state carries no OauthData.
     */
    suspend fun login(signInValue: SignInValue): Result2<OAuthModel?> {
        return when (
            val it =
                AuthenticationManager.login(
                    username = signInValue.username,
                    password = signInValue.password,
                    context = context,
                    language = LanguageUtil.selectedLanguage(),
                    otp = signInValue.loginWithOtp,
                    shouldSaveUserData = signInValue.shouldSaveData
                )
        ) {
            is ErrorAuthState -> {
                when (val error = it.error) {
                    is ThrowableError -> {
                        // A throwable without a message becomes an empty message string rather
                        // than null.
                        Failure(MessageError(message = error.throwable.message ?: ""))
                    }

                    is CustomError -> {
                        Failure(MessageError(message = error.message))
                    }

                    is ApiError -> {
                        val errorResponse = error.errorResponse
                        // The response's error field becomes the message and errorDescription
                        // becomes the title, alongside the message list and activation method.
                        val errorData =
                            ErrorData(
                                message = errorResponse.error,
                                title = errorResponse.errorDescription,
                                messageList = errorResponse.errorMessages,
                                activationMethod = errorResponse.activationMethod,
                            )
                        Failure(DataError(data = errorData))
                    }

                    else -> {
                        // Any other error type loses its detail and becomes REQUEST_FAILED.
                        Failure(CommonError.REQUEST_FAILED)
                    }
                }
            }

            is SuccessAuthState -> {
                val access: OauthData? = it.data
                Success(
                    access?.let { oauthData ->
                        OAuthModel(
                            accountId = oauthData.accountId,
                            createdAt = oauthData.createdAt,
                            accessToken = oauthData.accessToken,
                        )
                    },
                )
            }
        }
    }

    suspend fun logout(): Result2<Unit> {
        AuthenticationManager.logout(context)
        // authenticate as guest user after logout
        guestLogin()
        // The guestLogin result is discarded, so logout reports Success even when the guest
        // session fails.
        return Success(Unit)
    }
}
