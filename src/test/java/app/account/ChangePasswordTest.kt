package app.account

import android.view.View
import android.widget.Button
import android.widget.EditText
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import co.codemind.meridianbet.com.cy.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import result.Failure
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/** Change password: a signed-in player opens it from the profile dialog's row (37), types the old and the new password (a differing repeat is flagged) and saves; the server takes the new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class ChangePasswordTest {
    @Test
    fun aSavedNewPasswordIsTheOneTheServerTakes() = startApp {
        logIn()
        openFromProfile(37)
        assertTrue(idleUntil { fragment("CHANGE_PASSWORD_FRAGMENT")?.view != null })
        val dialog = fragment("CHANGE_PASSWORD_FRAGMENT") as ChangePasswordFragment
        val save = dialog.requireView().findViewById<Button>(R.id.button_save)!!
        fun type(old: String, repeated: String) =
            listOf(R.id.widget_old_password to old, R.id.widget_new_password to "secret99", R.id.widget_repeated_password to repeated)
                .forEach { (field, text) -> dialog.requireView().findViewById<View>(field)!!.findViewById<EditText>(R.id.input_field)!!.setText(text) }
        fun saveWith(old: String) {
            type(old, "secret99")
            assertTrue("save stays disabled", idleUntil { save.isEnabled })
            save.performClick()
        }
        // a repeated password that differs: the app's message, and save stays off
        type("demo1234", "secret98")
        assertTrue("mismatch: ${texts(dialog.requireView())}", idleUntil { "Mismatch password message" in texts(dialog.requireView()) && !save.isEnabled })
        // a wrong current password: the server refuses it and the dialog stays open
        saveWith("wrong-one")
        assertTrue(idleUntil { dialog.changePasswordViewModel.value.userDataState.value?.result is Failure })
        assertTrue(dialog.isAdded)
        saveWith("demo1234")
        assertTrue("the dialog stays open", idleUntil { fragment("CHANGE_PASSWORD_FRAGMENT") == null })
        assertTrue(runBlocking { AuthenticationManager.login("demo", "secret99", context, "en") } is SuccessAuthState<*>)
    }
}
