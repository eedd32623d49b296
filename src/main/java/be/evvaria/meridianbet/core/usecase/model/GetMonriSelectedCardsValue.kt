package be.evvaria.meridianbet.core.usecase.model

/** The Monri customer session whose saved cards the Monri details screen offers. */
data class GetMonriSelectedCardsValue(val clientSecret: String, val accessToken: String, val customerUuid: String)
