package validation.errors

/** What is wrong with the form field tagged [tag] (the password fields: NEW_PASSWORD, REPEATED_NEW_PASSWORD). */
data class FieldValidation(val tag: String, val error: FieldType)

/** The new passwords failed their checks: one entry per wrong field (the reset-password form shows each under its field). */
data class PasswordFieldErrors(@JvmField val message: List<FieldValidation>) : RequestError()

/** The new password does not match the configured strong, ultra-weak or weak password pattern. */
object StrongPasswordRegexError : FieldType
object UltraWeakPasswordRegexError : FieldType
object WeakPasswordRegexError : FieldType
