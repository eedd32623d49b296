package be.evvaria.meridianbet.core.usecase.model

/** The payment form's values (row id -> entered text) for a single-use token, with the payment page they belong to. */
data class GenerateSingleUseTokenValue(val values: Map<String, String>, val pageId: Int)
