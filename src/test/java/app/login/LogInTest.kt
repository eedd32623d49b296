package app.login

import android.view.View
import android.widget.EditText
import app.login.dialogs.FingerprintLoginDialog
import app.login.dialogs.LoginFragment
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import android.hardware.biometrics.BiometricManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import be.evvaria.meridianbet.auth.AuthenticationManager
import config.ConfigStore
import java.net.URL
import testing.idleUntil
import testing.StartedApp
import testing.startApp
import testing.texts

/**
 * Log in and out from the start: the toolbar's log-in button, the login screen, the player's balance in the toolbar, the log-out;
 * on a device that can check a fingerprint, the log-in offers the fingerprint log-in; declined, the deposit's limits dialog shows;
 * an error without a message of its own shows as the app's unknown error; where the site offers it, a player logs in with a
 * one-time code sent for the username typed on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class LogInTest {
    @Test
    fun aPlayerLogsInAndOut() = startApp {
        val loginButton = activity.findViewById<View>(R.id.button_login)!!
        val balanceButton = activity.findViewById<View>(R.id.button_deposit)!!
        loginButton.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        val login = fragment("LOGIN_FRAGMENT") as LoginFragment
        login.view!!.findViewById<EditText>(R.id.custom_edit_text)!!.setText("demo")
        login.view!!.findViewById<EditText>(R.id.input_field)!!.setText("demo1234")
        login.binding.card.performClick()

        assertTrue("balance: ${texts(balanceButton)}", idleUntil { balanceButton.isShown && texts(balanceButton).any { "100.00" in it } })
        assertTrue("login screen closed", idleUntil { !loginButton.isShown && fragment("LOGIN_FRAGMENT") == null })

        // the toolbar's profile opens the profile dialog, whose sign-out button logs out
        activity.findViewById<View>(R.id.layout_profile_image)!!.performClick()
        assertTrue("profile dialog", idleUntil { fragment("PROFILE_DIALOG_FRAGMENT")?.view != null })
        fragment("PROFILE_DIALOG_FRAGMENT")!!.view!!.findViewById<View>(R.id.logout_button)!!.performClick()
        assertTrue("guest again", idleUntil { loginButton.isShown && !balanceButton.isShown && fragment("PROFILE_DIALOG_FRAGMENT") == null })
    }

    @Test
    fun aWrongPasswordShowsTheServersError() = startApp {
        activity.findViewById<View>(R.id.button_login)!!.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        val login = fragment("LOGIN_FRAGMENT") as LoginFragment
        login.view!!.findViewById<EditText>(R.id.custom_edit_text)!!.setText("demo")
        login.view!!.findViewById<EditText>(R.id.input_field)!!.setText("wrong-password")
        login.binding.card.performClick()

        val toast = { fragment("CUSTOM_TOAST_DIALOG")?.view?.let { texts(it) }.orEmpty() }
        assertTrue("error: ${toast()}", idleUntil { "Bad credentials" in toast() })
        assertTrue("still on the login screen", fragment("LOGIN_FRAGMENT") != null)
    }

    @Test
    fun aPlayerLogsInWithAOneTimeCode() = startApp {
        onTheCodeScreen { otp ->
            // the code is sent to the demo player (account 1), then pasted from the clipboard
            otp.findViewById<View>(R.id.text_view_resend)!!.performClick()
            val code = { runCatching { Regex("\"code\"\\s*:\\s*\"(\\d+)\"").find(URL(server.baseUrl() + "stub/sms?to=otp:1").readText())!!.groupValues[1] }.getOrNull() }
            assertTrue("code sent", idleUntil { code() != null })
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("sms", code()))
            otp.findViewById<View>(R.id.text_view_paste)!!.performClick()
            assertTrue("logged in", idleUntil { fragment("OTP_LOGIN_FRAGMENT") == null &&
                AuthenticationManager.getTokenScope(AuthenticationManager.getAccessToken(context)) == "account" })
        }
    }

    @Test
    fun aWrongOneTimeCodeGivesTheCodeInputBackForAnotherTry() = startApp {
        onTheCodeScreen { otp ->
            val ready = { otp.findViewById<View>(R.id.verification_view)!!.isShown && otp.findViewById<View>(R.id.text_view_resend)!!.isShown }
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("sms", "000000"))
            // the stand-in answers once the code screen has shown that the code is being checked
            synchronized(server.state()) {
                otp.findViewById<View>(R.id.text_view_paste)!!.performClick()
                assertTrue("checking", idleUntil { otp.findViewById<View>(R.id.progress_bar)!!.isShown })
            }
            // a code that was never sent is refused: the code can be typed or asked for again
            assertTrue("ready again", idleUntil { ready() })
        }
    }

    @Test
    fun theCodeScreenOpensReadyForTheCode() = startApp {
        onTheCodeScreen { otp ->
            // nothing is sent yet: the code can be typed or pasted, or asked for
            assertTrue("ready", idleUntil(5) { listOf(R.id.verification_view, R.id.text_view_resend, R.id.text_view_paste).all { otp.findViewById<View>(it)!!.isShown } })
        }
    }

    @Test
    fun anErrorWithoutAMessageShowsAsAnUnknownError() = startApp {
        // a refused request (401) is an UnauthorizedError, which has no message of its own
        activity.showError(validation.errors.UnauthorizedError)
        val toast = { fragment("CUSTOM_TOAST_DIALOG")?.view?.let { texts(it) }.orEmpty() }
        assertTrue("error: ${toast()}", idleUntil { "Error unknown" in toast() })
    }

    @Test
    fun aDeviceWithAFingerprintIsOfferedTheFingerprintLogIn() = startApp {
        // the device can check a fingerprint
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        logIn()
        assertTrue("fingerprint offer", idleUntil { fragment("DIALOG_FINGER_PRINT")?.view != null })
        assertEquals("one offer", 1, activity.supportFragmentManager.fragments.count { it is FingerprintLoginDialog })
        // declined, it leaves the dialog queue: the deposit (the profile's row 1002) of a player without a limit asks for the limits
        fragment("DIALOG_FINGER_PRINT")!!.requireView().findViewById<View>(R.id.button_no)!!.performClick()
        openFromProfile(1002)
        assertTrue("limits dialog", idleUntil { fragment("DIALOG_LIMITS")?.view != null })
    }

    /** On a site that offers the log-in with a one-time code: the login screen sends the demo player's username to the code screen. */
    private fun StartedApp.onTheCodeScreen(test: (View) -> Unit) {
        val config = ConfigStore.initialConfiguration!!
        val offered = config.otpLoginEnabled
        config.otpLoginEnabled = true
        try {
            activity.findViewById<View>(R.id.button_login)!!.performClick()
            assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
            val login = fragment("LOGIN_FRAGMENT") as LoginFragment
            login.view!!.findViewById<EditText>(R.id.custom_edit_text)!!.setText("demo")
            login.binding.recycler.performClick()
            assertTrue("code screen", idleUntil { fragment("OTP_LOGIN_FRAGMENT")?.view != null })
            test(fragment("OTP_LOGIN_FRAGMENT")!!.requireView())
        } finally {
            config.otpLoginEnabled = offered
        }
    }
}
