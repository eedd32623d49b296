package be.evvaria.meridianbet.core.usecase.model

/** An outside provider and the person's id there, whose account data is looked up. */
data class GetAccountExternallyValue(val provider: String, val providerId: String)
