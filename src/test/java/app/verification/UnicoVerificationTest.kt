/*
 * Logs in and opens the verification dialog from the account menu. It then goes through the
 * permission request, captures the intent that starts UnicoActivity, and builds that activity by
 * hand. The page's JavaScript bridge is called directly, and the account is polled until the
 * result is saved. The first tap on the verify button only asks for permissions, and only the
 * second tap, made after they are granted, starts the check.
 */
package app.verification

import android.Manifest
import android.content.Intent
import app.ui.verification.UnicoJsBridge
import app.ui.verification.UnicoVerificationDialog
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import dagger.hilt.android.EntryPointAccessors
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/**
 * Identity verification: a player opens the account menu's verification row (1027, offered because the server's providers
 * name Unico), starts the check, grants the camera when asked, and the Unico page of the stand-in opens; the page's result,
 * reported through its JavaScript bridge, is saved on the account at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class UnicoVerificationTest {
    @Test
    fun theAccountMenuOpensTheUnicoCheckAndItsResultReachesTheServer() = startApp {
        logIn()
        openFromMyAccount(9, "Sumsub verification")
        assertTrue("verification dialog", idleUntil { fragment("FRAGMENT_UNICO_VERIFICATION")?.view != null })
        val dialog = fragment("FRAGMENT_UNICO_VERIFICATION") as UnicoVerificationDialog

        dialog.binding.verifyAccountButton.performClick()
        // With no camera permission held, the first tap must end in a permission request with
        // request code 3223.
        assertEquals(3223, shadowOf(activity).lastRequestedPermission.requestCode)
        // The permissions are granted on the shadow, which skips any system prompt, so the second
        // tap finds them held.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        dialog.binding.verifyAccountButton.performClick()
        var intent: Intent? = null
        assertTrue("Unico started", idleUntil {
            // Takes started intents in order until one targets UnicoActivity; the elvis keeps the
            // first match across polls, because each read removes the intent from the queue.
            intent = intent ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == UnicoActivity::class.java.name }
            intent != null
        })

        // Robolectric does not launch the started activity, so it is built from the captured
        // intent and set up until it loads its page.
        val unico = Robolectric.buildActivity(UnicoActivity::class.java, intent).setup().get()
        val url = shadowOf(unico.binding.webView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "stub/unico/") && url.contains("accountId="))
        val page = URL(url).readText()
        // The page's element with id 'process' carries the process id that must later be saved on
        // the account.
        val process = Regex("id='process'>(\\w+)<").find(page)!!.groupValues[1]
        val bridge = shadowOf(unico.binding.webView).getJavascriptInterface("AndroidApp") as UnicoJsBridge
        // The bridge methods are called directly, as the page's script would call them, process
        // first and then status.
        bridge.onNewProcess(process)
        bridge.onNewStatus("APPROVED")

        val api = EntryPointAccessors.fromApplication(context, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
        // This is polled because the save reaches the server only after the bridge calls, and the
        // payload must hold both the status and the process id.
        assertTrue("saved on the account", idleUntil {
            runBlocking { api.getMyAccount() }.body()!!.payload.toString().let { it.contains("\"unicoStatus\":\"APPROVED\"") && it.contains(process) }
        })
    }
}
