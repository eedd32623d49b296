package be.evvaria.meridianbet.core.usecase.model

/** The telecom's access token and the phone number the subscriber entered. */
data class GetUserDataFromTelecomValue(val accessToken: String?, val phoneNumber: String?)
