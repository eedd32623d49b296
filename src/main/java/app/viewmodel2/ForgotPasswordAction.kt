/*
 * Sends one email address to one of two session use cases: invoke to forgot-password and
 * requestByEmail to the email request, each posting to its own live data.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue

class ForgotPasswordAction(
    private val email: String,
) {
    suspend operator fun invoke(owner: SessionViewModel) {
        val liveData = owner.forgotPasswordLiveData
        val result = owner.forgotPasswordUseCase.invoke(ForgotPasswordValue(email))
        postWrapped(result, liveData)
    }

    suspend fun requestByEmail(owner: SessionViewModel) {
        val liveData = owner.emailRequestLiveData
        val result = owner.emailRequestUseCase.invoke(email)
        postWrapped(result, liveData)
    }
}
