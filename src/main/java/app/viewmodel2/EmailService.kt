package app.viewmodel2

import api.service.BettingApi
import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import be.evvaria.meridianbet.core.api.dto.response.EmailActivationResponse
import result.Result2

/**
 * The e-mail activation that EmailActivationAction runs (UserViewModel.emailService): GET v1/account/email-activation, or
 * the v2 path when the link says so, with the link's account id and code.
 */
class EmailService(private val api: BettingApi) {
    suspend fun activate(request: EmailActivationRequest): Result2<EmailActivationResponse?> = call {
        if (request.versionApi.equals("v2", true) || request.versionApi == "2") api.getEmailActivationV2(request.accountId, request.code)
        else api.getEmailActivation(request.accountId, request.code)
    }
}
