package app.account

import android.view.View
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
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

/**
 * The profile dialog's rows: a player who logged in opens the dialog from the toolbar; its rows show, the notifications row
 * counts the player's unread notices, and a row (change password) opens its screen; a language picked in the profile is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class ProfileDialogTest {
    @Test
    fun theRowsShowAndARowOpensItsScreen() = startApp {
        logIn()
        api("v1/notification/pending/mark-seen", """{"ids": [1]}""") // one notice read: the row counts the others
        val unread = api("v2/notification/history")!!.asJsonObject["unread"].asInt
        openFromProfile(37)
        assertTrue("change password", idleUntil { fragment("CHANGE_PASSWORD_FRAGMENT")?.view != null })
        val notifications = fragment("PROFILE_DIALOG_FRAGMENT")!!.requireView().findViewById<View>(R.id.layout_fields)!!.findViewWithTag<View>(48)
        assertTrue("notifications row: ${texts(notifications)}", idleUntil { texts(notifications).last() == unread.toString() })
    }

    /** A language picked in the profile is the app's language from then on, and is kept for the next start. */
    @Test
    fun aPickedLanguageIsKept() = startApp {
        activity.onOddsItemClicked(ProfileDialogEvent.OnLanguageClicked("el"))
        assertTrue("language", idleUntil { LanguageUtil.selectedLanguage() == "el" })
        assertEquals("el", context.getSharedPreferences("com.meridian.preference.general", 0).getString("LANGUAGE", null))
    }
}
