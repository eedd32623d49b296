package be.evvaria.meridianbet.core.modelui

/** The outside provider's page that an external registration (or account link) opens, and the provider. */
data class RegisterExternallyUI(val url: String, val provider: String)
