package be.evvaria.meridianbet.core.usecase.model

/** The Yettel access token a registration started with. */
data class StartYettelRegistrationValue(val accessToken: String)
