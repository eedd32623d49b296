package app.account

import android.view.View
import android.view.ViewGroup
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StartedApp
import testing.idleUntil
import testing.startApp
import testing.texts

/** The profile dialog's rows: a player who logged in opens the dialog from the toolbar; its rows show, and a row (change password) opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class ProfileDialogTest {
    @Test
    fun theRowsShowAndARowOpensItsScreen() = startApp {
        logIn()
        openFromProfile(37)
        assertTrue("change password", idleUntil { fragment("CHANGE_PASSWORD_FRAGMENT")?.view != null })
    }
}

/** Opens the toolbar's profile dialog and taps its row [id] (the menu item that the row opens), once the rows show. */
fun StartedApp.openFromProfile(id: Int) {
    activity.findViewById<View>(R.id.layout_profile_image)!!.performClick()
    assertTrue("profile dialog", idleUntil { fragment("PROFILE_DIALOG_FRAGMENT")?.view != null })
    val rows = fragment("PROFILE_DIALOG_FRAGMENT")!!.requireView().findViewById<ViewGroup>(R.id.layout_fields)!!
    assertTrue("rows: ${texts(rows)}", idleUntil { rows.findViewWithTag<View>(id)?.let { it.isShown && texts(it).single().isNotEmpty() } == true })
    rows.findViewWithTag<View>(id).performClick()
}
