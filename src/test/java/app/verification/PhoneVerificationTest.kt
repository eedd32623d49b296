/*
 * Creates a fresh account straight on the server with one HTTP POST, then drives the real login
 * screen with it until the SMS code dialog appears. The codes the server sent are read back over
 * HTTP from its stub endpoint. Order matters: the account must exist before the login, and the
 * resent code must differ from the first before it is pasted. The final check asks the app's own
 * betting API for the account, so it reflects what the server stored.
 */
package app.verification

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.account.recovery.SmsVerificationDialog
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/**
 * Phone verification: a player whose phone no SMS code has activated yet logs in, is asked for the code, enters the one the
 * stand-in "sent" (asked for again, pasted from the clipboard) and is logged in with the phone activated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class PhoneVerificationTest {
    @Test
    fun aLoginWithAPhoneNotYetActivatedAsksForTheSmsCode() = startApp {
        // The phone is also the username, so it fills the login form's first field and is matched
        // against "username" at the end.
        val phone = "38160111333"
        (URL(server.apiUrl() + "v2/account").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"username":"$phone","password":"secret12","email":"p@example.test","phone":"$phone"}""".toByteArray())
            // A status other than 200 stops the test here, so the later login never runs against
            // an account that was not created.
            assertTrue(responseCode == 200)
        }

        activity.findViewById<View>(R.id.button_login)!!.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        val login = fragment("LOGIN_FRAGMENT") as app.login.dialogs.LoginFragment
        login.requireView().findViewById<EditText>(R.id.custom_edit_text)!!.setText(phone)
        login.requireView().findViewById<EditText>(R.id.input_field)!!.setText("secret12")
        login.binding.card.performClick()
        assertTrue("SMS code asked", idleUntil { fragment("SMS_VERIFICATION_FRAGMENT")?.view != null })

        // Fetches the SMS the server recorded for this phone and takes the digits of its "code"
        // field, so a body holding "code" : "4821" gives "4821"; the !! fails the test when no
        // code was sent.
        fun code() = Regex("\"code\"\\s*:\\s*\"(\\d+)\"").find(URL(server.baseUrl() + "stub/sms?to=phone:$phone").readText())!!.groupValues[1]
        val first = code()
        val dialog = fragment("SMS_VERIFICATION_FRAGMENT") as SmsVerificationDialog
        // The player asks for the code again and pastes the new one from the clipboard (the old one no longer counts).
        dialog.requireView().findViewById<View>(R.id.text_view_resend)!!.performClick()
        // Polling until the code changes shows that the resend reached the server; pasting any
        // earlier could pick up the first code.
        assertTrue("code sent again", idleUntil { code() != first })
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("sms", code()))
        dialog.requireView().findViewById<View>(R.id.text_view_paste)!!.performClick()
        dialog.requireView().findViewById<Button>(R.id.button_login)!!.performClick()
        // The dialog closing is taken as the server accepting the code.
        assertTrue("code accepted", idleUntil { fragment("SMS_VERIFICATION_FRAGMENT") == null })
        // The API comes from the Hilt graph, so the request goes through the app's client and its
        // logged-in session.
        val api = EntryPointAccessors.fromApplication(context, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
        val account = runBlocking { api.getMyAccount() }.body()!!.payload.toString()
        // The account JSON is also the failure message, so a failed check shows what the server
        // returned.
        assertTrue(account, account.contains("\"username\":\"$phone\"") && account.contains("\"phoneVerified\":true"))
    }
}
