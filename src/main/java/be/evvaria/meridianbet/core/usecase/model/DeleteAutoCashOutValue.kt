package be.evvaria.meridianbet.core.usecase.model

/** A placed ticket whose automatic cash-out is taken off. */
data class DeleteAutoCashOutValue(val ticketId: String, val silent: Boolean)
