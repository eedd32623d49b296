package be.evvaria.meridianbet.core.modelui

/**
 * A new account as registration answers it (v2/account): how the account is activated ("SMS": the code sent to [phone]
 * opens the SMS check, with the [password] just chosen for the login that follows).
 */
data class RegistrationResponseUI(
    val accountActivationMethod: String?,
    val phone: String,
    val password: String,
)
