package app.verification

import android.view.View
import app.account.PersonalDetailsFragment
import app.account.SumsubVerificationFragment
import app.viewmodel2.SumsubVerificationViewModel
import androidx.lifecycle.ViewModelProvider
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.StartedApp
import testing.idleUntil
import testing.startApp

/**
 * Identity verification with SumSub (when the server's providers name it): the my-account menu's verification row opens the
 * SumSub screen with the account's status; its verify button asks the configuration's SumSub service for an access token
 * for the player, starts the identity SDK (stand-in) with it, and on the SDK's end the screen asks for the status again.
 * The personal details screen offers the same check to a player not verified yet: its SumSub item does the same,
 * and so does the profile dialog's SumSub item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SumsubVerificationTest {
    /** Runs [test] from the start with SumSub among the server's providers. */
    private fun withSumsub(test: StartedApp.() -> Unit) {
        System.setProperty("stubs.providers", "SUMSUB")
        try {
            startApp(test)
        } finally {
            System.clearProperty("stubs.providers")
        }
    }

    /** The tokens that the stand-in's SumSub service issued. */
    private fun StartedApp.issued() = URL(server.baseUrl() + "stub/sumsub/tokens").readText()

    @Test
    fun theAccountMenuStartsTheIdentitySdkWithTheServersToken() = withSumsub {
        logIn()
        openFromMyAccount(9, "Sumsub verification")
        assertTrue("verification screen", idleUntil { fragment("FRAGMENT_SUMSUM_VERIFICATION")?.view != null })
        val screen = fragment("FRAGMENT_SUMSUM_VERIFICATION") as SumsubVerificationFragment
        assertTrue("status shown", idleUntil { screen.binding.layoutContent.visibility == View.VISIBLE })
        var statusChecks = 0
        screen.viewModel.verificationStatus.observeForever { statusChecks++ }

        screen.binding.verifyAccountButton.performClick()
        assertTrue("token: ${issued()}", idleUntil { issued() != "[]" })
        val token = Regex("\"token\":\"(\\w+)\"").find(issued())!!.groupValues[1]
        assertTrue(issued(), issued().contains("\"accountId\":" + api("v2/account")!!.asJsonObject["accountId"].asLong))
        assertTrue("token posted", idleUntil { screen.viewModel.sumSubToken.value?.result == Success(token) })
        assertTrue("status asked again after the SDK: $statusChecks", idleUntil { statusChecks >= 2 })
    }

    @Test
    fun thePersonalDetailsItemStartsTheIdentitySdkWithTheServersToken() = withSumsub {
        // the demo player is verified: the stand-in takes that back, so the screen offers the check
        admin("unverify?accountId=1")
        logIn()
        openFromProfile(1006)
        assertTrue("personal details", idleUntil { fragment("PERSONAL_DETAILS_FRAGMENT")?.view != null })
        val details = fragment("PERSONAL_DETAILS_FRAGMENT") as PersonalDetailsFragment
        val results = mutableListOf<Any?>()
        details.accountViewModel.sumsubVerification.observeForever { results += it.result }
        assertTrue("offered: $results", idleUntil { results.lastOrNull() == Success(Unit) })
        assertTrue(details.binding.verifySumsub.visibility == View.VISIBLE)

        details.binding.verifySumsub.findViewById<View>(R.id.main_layout)!!.performClick()
        assertTrue("token: ${issued()}", idleUntil { issued() != "[]" })
        val token = Regex("\"token\":\"(\\w+)\",\"accountId\":1,").find(issued())!!.groupValues[1]
        // the SDK (stand-in) started with the token ends at once: the screen reads its checks again
        assertTrue("SDK ended: $results", idleUntil { results.takeLast(2) == listOf(Success(token), Success(Unit)) })
    }

    @Test
    fun theProfileDialogsItemStartsTheIdentitySdkWithTheServersToken() = withSumsub {
        // the dialog offers the check to a player not verified yet
        admin("unverify?accountId=1")
        logIn()
        activity.findViewById<View>(R.id.layout_profile_image)!!.performClick()
        assertTrue("profile dialog", idleUntil { fragment("PROFILE_DIALOG_FRAGMENT")?.view != null })
        val dialog = fragment("PROFILE_DIALOG_FRAGMENT")!!
        val item = dialog.view!!.findViewById<View>(R.id.verify_sumsub)!!
        assertTrue("item shown", idleUntil { item.visibility == View.VISIBLE })
        var statusChecks = 0
        ViewModelProvider(dialog)[SumsubVerificationViewModel::class.java].verificationStatus.observeForever { statusChecks++ }
        // the dialog's own read first (the item may show with the account before it): two reads posted together reach an observer once
        assertTrue("status read", idleUntil { statusChecks >= 1 })

        item.findViewById<View>(R.id.main_layout)!!.performClick()
        assertTrue("token: ${issued()}", idleUntil { issued() != "[]" })
        // the SDK (stand-in) started with the token ends at once: the dialog reads the status again
        assertTrue("status asked again after the SDK: $statusChecks", idleUntil { statusChecks >= 2 })
    }
}
