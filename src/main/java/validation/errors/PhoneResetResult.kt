package validation.errors

/**
 * A forgot-password request the server answered by sending an SMS to the account's phone instead
 * of an e-mail: the reset goes on with the code for [accountId] / [username].
 */
data class PhoneResetResult(val accountId: Int, val username: String?) : RequestError()
