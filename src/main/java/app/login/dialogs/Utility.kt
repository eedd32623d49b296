package app.login.dialogs

import android.util.Patterns

/** Input checks of the log-in screens. */
object Utility {
    /** Whether [email] is a well-formed e-mail address. */
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
