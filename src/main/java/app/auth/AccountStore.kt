package app.auth

import android.content.Context
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.usecase.model.SignInValue

/**
 * The log-ins this device keeps (a log-in with shouldSaveData keeps its username): what the log-in
 * screen's account chooser offers. Passwords are not kept, so each account comes with an empty one.
 */
class AccountStore(private val context: Context) {
    fun getSavedAccounts(): List<SignInValue> =
        listOfNotNull(AuthenticationManager.getSavedUsername(context)?.takeIf { it.isNotEmpty() }?.let { SignInValue(it, "") })
}
