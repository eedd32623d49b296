package app.viewmodel2

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.registration2.RegistrationDialogFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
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
 * Registration from the start: the toolbar's register button opens the form with the server's fields; an empty required
 * field is flagged and nothing is sent; the filled form creates the account, whose phone is activated with the SMS code,
 * which signs the new player in; the log-in reminds the new, still unverified player to verify the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class RegistrationTest {
    @Test
    fun aNewPlayerRegistersAndIsSignedInWithTheSmsCode() = startApp {
        activity.findViewById<View>(R.id.button_register)!!.performClick()
        val form = { (fragment("REGISTER_FRAGMENT") as? RegistrationDialogFragment)?.binding?.registrationStepsWidget }
        assertTrue("registration form", idleUntil { form()?.findViewWithTag<EditText>("username") != null })
        val register = form()!!.getChildAt(1) as Button

        register.performClick()
        val firstError = (form()!!.getChildAt(0) as LinearLayout).getChildAt(2) as TextView
        assertTrue("an empty required field is flagged", firstError.text.isNotEmpty())
        assertTrue(fragment("SMS_VERIFICATION_FRAGMENT") == null)

        mapOf("username" to "newplayer", "password" to "secret12", "email" to "new@example.test", "phone" to "38160111222",
            "firstName" to "New", "lastName" to "Player", "birthDate" to "1990-01-01")
            .forEach { (field, value) -> form()!!.findViewWithTag<EditText>(field)?.setText(value) }
        register.performClick()
        assertTrue("SMS code dialog", idleUntil { fragment("SMS_VERIFICATION_FRAGMENT")?.view != null })
        assertTrue(fragment("REGISTER_FRAGMENT") == null)

        val code = Regex("\"code\"\\s*:\\s*\"(\\d+)\"")
            .find(URL("http://127.0.0.1:${server.port()}/stub/sms?to=phone:38160111222").readText())!!.groupValues[1]
        val sms = fragment("SMS_VERIFICATION_FRAGMENT")!!.requireView()
        sms.findViewById<VerificationCodeWidget>(R.id.widget_verification)!!.setText(code)
        sms.findViewById<Button>(R.id.button_login)!!.performClick()
        assertTrue("code accepted", idleUntil { fragment("SMS_VERIFICATION_FRAGMENT") == null })
        // the app's client now calls the server as the new player, and the toolbar shows the player's balance
        assertEquals("newplayer", api("v2/account")!!.asJsonObject["username"].asString)
        val balance = activity.findViewById<View>(R.id.button_deposit)!!
        assertTrue("signed in: ${texts(balance)}", idleUntil { balance.isShown && !activity.findViewById<View>(R.id.button_register)!!.isShown })
        val reminder = { fragment("VERIFICATION_DIALOG")?.view }
        assertTrue("verification reminder: ${activity.supportFragmentManager.fragments}", idleUntil { reminder()?.isShown == true })
        reminder()!!.findViewById<Button>(R.id.button_understand)!!.performClick()
        assertTrue("reminder closed", idleUntil { fragment("VERIFICATION_DIALOG") == null })
    }
}
