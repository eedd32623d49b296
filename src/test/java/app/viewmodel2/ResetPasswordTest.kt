/*
 * Three tests of password reset in the started app. The first goes from the toolbar's login button
 * through forgot password to a phone-code dialog. It reads the issued code from the server's
 * /stub/sms endpoint, confirms with a deliberately different code, then with the real one, and
 * logs in with the new password. The other two call forgot-password directly, build a /pwdcreate
 * link carrying the code, and pass it to HomeActivity.onNewIntent by reflection. The third opens
 * two such links in turn and checks that the reset screen is replaced by one holding the newer
 * code.
 */
package app.viewmodel2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.login.dialogs.LoginFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts
import java.net.URL

/**
 * Forgot password from the start: the login screen's link, the player's name, the SMS code dialog with the new password
 * twice; a wrong code is refused and the dialog stays, the right one resets the password, which then signs the player in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class ResetPasswordTest {
    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeAndAWrongCodeIsRefused() = startApp {
        activity.findViewById<View>(R.id.button_login)!!.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        (fragment("LOGIN_FRAGMENT") as LoginFragment).binding.subtitle.performClick()
        assertTrue("forgot password", idleUntil { fragment("FORGOT_PASSWORD")?.view != null })
        val forgot = fragment("FORGOT_PASSWORD")!!.requireView()
        // The field is a compound widget, and the editable text sits in its custom_edit_text
        // child. The value typed is the username, not an address.
        forgot.findViewById<View>(R.id.edit_text_email)!!.findViewById<EditText>(R.id.custom_edit_text)!!.setText("demo")
        forgot.findViewById<Button>(R.id.reset_password_button)!!.performClick()
        assertTrue("code dialog", idleUntil { fragment("RESET_PASSWORD_WITH_PHONE")?.view != null })

        val dialog = fragment("RESET_PASSWORD_WITH_PHONE")!!.requireView()
        // Both password fields get the same value so that they match.
        listOf(R.id.widget_new_password, R.id.widget_repeated_password)
            .forEach { dialog.findViewById<View>(it)!!.findViewById<EditText>(R.id.input_field)!!.setText("secret99") }
        val codeInput = dialog.findViewById<View>(R.id.widget_verification)!!.findViewById<EditText>(R.id.edit_text_main)!!
        // The code field is only typed into once it becomes enabled.
        assertTrue("the code can be typed", idleUntil { codeInput.isEnabled })
        val confirm = dialog.findViewById<Button>(R.id.button_login)!!
        // The field is cleared before each code so a second attempt does not append to the first.
        // The click waits until the confirm button is both enabled and shown.
        fun confirmWith(code: String) {
            codeInput.setText("")
            dialog.findViewById<VerificationCodeWidget>(R.id.widget_verification)!!.setText(code)
            assertTrue(idleUntil { confirm.isEnabled && confirm.isShown })
            confirm.performClick()
        }
        // The regex takes the digits of the JSON "code" string sent to reset:1. The !! fails the
        // test if no code was sent.
        val code = Regex("\"code\"\\s*:\\s*\"(\\d+)\"")
            .find(URL("http://127.0.0.1:${server.port()}/stub/sms?to=reset:1").readText())!!.groupValues[1]
        // Picks a code that is surely wrong. A real 123456 sends 000000, and only a real 000000
        // sends 999999 instead.
        confirmWith(if (code == "000000") "999999" else "000000")
        // After the refusal, the confirm button still showing and the fragment still present show
        // that the dialog stayed open.
        assertTrue("a wrong code is refused", idleUntil { confirm.isShown })
        assertTrue(fragment("RESET_PASSWORD_WITH_PHONE") != null)
        confirmWith(code)
        // The dialog's removal is the sign that the right code reset the password.
        assertTrue("reset", idleUntil { fragment("RESET_PASSWORD_WITH_PHONE") == null })

        activity.findViewById<View>(R.id.button_login)!!.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        val login = fragment("LOGIN_FRAGMENT") as LoginFragment
        login.requireView().findViewById<EditText>(R.id.custom_edit_text)!!.setText("demo")
        login.requireView().findViewById<EditText>(R.id.input_field)!!.setText("secret99")
        login.binding.card.performClick()
        val balance = activity.findViewById<View>(R.id.button_deposit)!!
        // The balance button shown and the login fragment gone together mean the new password
        // signed the player in.
        assertTrue("signed in with the new password: ${texts(balance)}", idleUntil { balance.isShown && fragment("LOGIN_FRAGMENT") == null })
    }

    /** The reset link of the e-mail (the app opens its /pwdcreate links): the new password twice resets it, and signs in. */
    @Test
    fun aPasswordIsResetFromTheEmailLink() = startApp {
        // Requests the reset through the API rather than the screens, so the server issues a code
        // for reset:1 straight away.
        api("v1/account/forgot-password", """{"username":"demo"}""")
        val code = Regex("\"code\"\\s*:\\s*\"(\\d+)\"")
            .find(URL("http://127.0.0.1:${server.port()}/stub/sms?to=reset:1").readText())!!.groupValues[1]
        // The link carries the code, aid and username as query parameters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meridianbet.example/pwdcreate?code=$code&aid=1&username=demo"))
        HomeActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, link)
        assertTrue("reset screen", idleUntil { fragment("RESET_PASSWORD_FRAGMENT")?.view != null })
        val screen = fragment("RESET_PASSWORD_FRAGMENT")!!.requireView()
        listOf(R.id.edit_text_new_password, R.id.edit_text_repeated_new_password)
            .forEach { screen.findViewById<View>(it)!!.findViewById<EditText>(R.id.input_field)!!.setText("secret77") }
        val button = screen.findViewById<Button>(R.id.btn_reset_password)!!
        // The reset button is expected to enable only once both password fields accept the value.
        assertTrue("the passwords are accepted", idleUntil { button.isEnabled })
        button.performClick()
        assertTrue("reset", idleUntil { fragment("RESET_PASSWORD_FRAGMENT") == null })

        activity.findViewById<View>(R.id.button_login)!!.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        val login = fragment("LOGIN_FRAGMENT") as LoginFragment
        login.requireView().findViewById<EditText>(R.id.custom_edit_text)!!.setText("demo")
        login.requireView().findViewById<EditText>(R.id.input_field)!!.setText("secret77")
        login.binding.card.performClick()
        assertTrue("signed in with the new password", idleUntil { activity.findViewById<View>(R.id.button_deposit)!!.isShown })
    }

    /** A second reset link (the player asked again) opened while the reset screen shows: the screen shows anew with its code. */
    @Test
    fun aSecondResetLinkReplacesTheShownResetScreen() = startApp {
        // Each call requests a fresh code. The wait passes only when the shown fragment's CODE
        // argument equals this link's code, so the second call succeeds only after the screen has
        // been replaced with the newer code.
        fun openLink() {
            api("v1/account/forgot-password", """{"username":"demo"}""")
            val code = Regex("\"code\"\\s*:\\s*\"(\\d+)\"")
                .find(URL("http://127.0.0.1:${server.port()}/stub/sms?to=reset:1").readText())!!.groupValues[1]
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meridianbet.example/pwdcreate?code=$code&aid=1&username=demo"))
            HomeActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, link)
            assertTrue("reset screen with $code", idleUntil {
                fragment("RESET_PASSWORD_FRAGMENT")?.let { it.view != null && it.requireArguments().getString("CODE") == code } == true
            })
        }
        openLink()
        // This second link arrives while the first reset screen is still shown.
        openLink()
        // The view is read after the second link, so it belongs to the replacing screen.
        val screen = fragment("RESET_PASSWORD_FRAGMENT")!!.requireView()
        listOf(R.id.edit_text_new_password, R.id.edit_text_repeated_new_password)
            .forEach { screen.findViewById<View>(it)!!.findViewById<EditText>(R.id.input_field)!!.setText("secret55") }
        val button = screen.findViewById<Button>(R.id.btn_reset_password)!!
        assertTrue("the passwords are accepted", idleUntil { button.isEnabled })
        button.performClick()
        assertTrue("reset", idleUntil { fragment("RESET_PASSWORD_FRAGMENT") == null })
    }
}
