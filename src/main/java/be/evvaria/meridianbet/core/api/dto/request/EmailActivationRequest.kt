package be.evvaria.meridianbet.core.api.dto.request

/**
 * The e-mail link's account activation (EmailActivationAction, from UserViewModel.activateEmail): the link's code, the
 * account id and the API version that the link names ("v2" or "2" for the v2 path).
 */
class EmailActivationRequest(
    val code: String,
    val accountId: Int,
    val versionApi: String,
)
