/*
 * Runs account deactivation end to end. The player logs in, opens personal details from profile
 * row 1006, taps the deactivate link and waits for the questionnaire dialog by its question text.
 * The form is first sent unanswered, which must leave the dialog added and show the rejection
 * toast. It is then answered and sent again. Success is the deactivation toast, the visible login
 * button, and a later login with the same credentials failing.
 */
package app.account.deactivation

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import co.codemind.meridianbet.com.cy.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solrara.CustomToastDialog
import testing.idleUntil
import testing.startApp
import testing.texts

/** Account deactivation: from personal details the player answers the back office's questionnaire; the account is deactivated and logged out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class AccountDeactivationTest {
    @Test
    fun anAnsweredQuestionnaireDeactivatesTheAccount() = startApp {
        logIn()
        openFromProfile(1006)
        assertTrue(idleUntil { fragment("PERSONAL_DETAILS_FRAGMENT")?.view != null })
        fragment("PERSONAL_DETAILS_FRAGMENT")!!.requireView().findViewById<View>(R.id.text_view_deactivate)!!.performClick()
        assertTrue("questionnaire", idleUntil { fragment("FRAGMENT_QUESTIONARY")?.view?.let { texts(it) }.orEmpty().contains("What could we do better?") })
        val dialog = fragment("FRAGMENT_QUESTIONARY") as AccountDeactivationDialog
        // Evaluated afresh on every poll, reading the message of whichever CustomToastDialog is
        // showing at that moment, or null if none is.
        val toast = { (fragment("CUSTOM_TOAST_DIALOG") as? CustomToastDialog)?.message }

        // an unanswered question keeps the form from being sent
        dialog.binding.confirmButton.performClick()
        assertTrue("form not ok: ${toast()}", idleUntil { toast() == "Label deactivate form is not ok" })
        assertTrue(dialog.isAdded)

        (dialog.binding.questionnaireWidget.getChildAt(1) as RadioGroup).getChildAt(0).performClick()
        (dialog.binding.questionnaireWidget.getChildAt(3) as EditText).setText("Nothing")
        // Sent after the first option of the questionnaire's child 1 is picked and child 3 is
        // given text. The casts just above throw if the served questionnaire places those children
        // differently.
        dialog.binding.confirmButton.performClick()
        val loginButton = activity.findViewById<View>(R.id.button_login)!!
        assertTrue("deactivated: ${toast()}", idleUntil { toast() == "Your account has been deactivated." && loginButton.isShown })
        // A direct login for demo/demo1234 must now come back as ErrorAuthState, showing that the
        // account can no longer log in.
        assertTrue(runBlocking { AuthenticationManager.login("demo", "demo1234", context, "en") } is ErrorAuthState)
    }
}
