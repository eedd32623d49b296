package app.login.dialogs

/** What the one-time-code log-in (OtpLoginDialog) asks of UserViewModel.onEvent. */
sealed class UserAction {
    /** Log in as [username] with the [code] that was sent to the user. */
    data class OnLoginWithOtp(val username: String, val code: String) : UserAction()

    /** Send [username] a new code. */
    data class OnLoginResendOtp(val username: String) : UserAction()
}
