/*
 * Requests an OTP code for a username. It builds a fresh Authorization header on each call and
 * relies on the endpoint's default "otp" grant type.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient

internal class GetOtpCodeCall(private val api: Api) {

    suspend fun call(
        username: String
    ) = api.getOtpCode(
        RestClient.getAuthorizationHeader(),
        username
    )
}
