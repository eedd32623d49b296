package be.evvaria.meridianbet.core.usecase.model

/** The username (or e-mail / phone) whose password is forgotten. */
data class ForgotPasswordValue(val username: String)
