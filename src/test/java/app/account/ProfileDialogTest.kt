package app.account

import be.evvaria.meridianbet.MeridianApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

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
