package be.evvaria.meridianbet.core.modelui

/** The server's answer to an SMS code (check or resend): the message to show, if it sent one. */
data class SmsActivationUI(val message: String? = null)
