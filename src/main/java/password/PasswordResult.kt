package password

/** What the change-password widget reports to its screen (ChangePasswordFragment / PasswordObserver). */
sealed class PasswordResult

/** A field was edited: [message] holds the three values as typed (keys as below), for the view model to check. */
class PasswordSuccess(@JvmField val message: HashMap<String, String>) : PasswordResult()

/** The save button was pressed: [fields] holds OLD_PASSWORD, NEW_PASSWORD and REPEATED_NEW_PASSWORD. */
class PasswordChangeRequest(@JvmField val fields: HashMap<String, String>) : PasswordResult()
