package be.evvaria.meridianbet.core.usecase.model

/** The saved Monri card to pay with (its pan token), or null for a new card. */
data class MonriPanTokenValue(val panToken: String?)
