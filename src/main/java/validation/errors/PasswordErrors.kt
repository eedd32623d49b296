package validation.errors

/** What is wrong with a new password (ResetPasswordDialog shows each with its own message). */
enum class PasswordErrors : FieldType {
    INVALID_PASSWORD,
    MISMATCH_PASSWORD,
}
