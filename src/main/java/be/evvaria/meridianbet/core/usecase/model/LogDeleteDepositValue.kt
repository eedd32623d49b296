package be.evvaria.meridianbet.core.usecase.model

/** The payment a payment push reported as finished (created or failed): its id, for the local repository's deposit log. */
data class LogDeleteDepositValue(val paymentId: String)
