/*
 * Builds an activation request from the email, code and token, sends it through the view model's
 * email service, and passes the result with loginState to postWrapped.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest

class EmailActivationAction(private val viewModel: UserViewModel, private val email: String, private val code: Int, private val token: String) {
    suspend operator fun invoke() {
        val liveData = viewModel.loginState
        postWrapped(viewModel.emailService.activate(
                EmailActivationRequest(email, code, token)
        ), liveData)
    }
}
