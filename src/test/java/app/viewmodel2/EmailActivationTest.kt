/*
 * Drives the running app through an e-mail activation link. It marks account 1 unverified through
 * the admin endpoint, hands a VIEW intent to the live HomeActivity, waits for the confirming
 * alert, logs in, and checks that the account endpoint reports the account as verified.
 */
package app.viewmodel2

import android.content.Intent
import android.net.Uri
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.startApp
import testing.texts

/** The activation link of the e-mail (the app opens its /email-activation links): the account is activated, and the app says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class EmailActivationTest {
    @Test
    fun theEmailLinkActivatesTheAccount() = startApp {
        // Resetting the flag first means the verified value asserted at the end can only come from
        // handling the link.
        admin("unverify?accountId=1")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meridianbet.example/v1/account/email-activation?code=483920&aid=1"))
        // onNewIntent is not public, so reflection with isAccessible lets the test deliver the
        // link to the activity that is already running.
        HomeActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, link)
        // The lambda reads the newest showing dialog each time it is called, and gives an empty
        // string rather than null while none is shown.
        val alert = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty() }
        await({ "activated: ${alert()}" }) { "Account is activated" in alert() }
        logIn()
        assertTrue(api("v2/account")!!.asJsonObject["verified"].asBoolean)
    }
}
