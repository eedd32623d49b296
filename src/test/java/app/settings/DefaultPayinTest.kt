/*
 * Drives the running app as a signed-in player. The test opens settings from the left menu, types
 * 25 as the default stake and saves. It then checks that the server's account holds 25 and that
 * the account loaded through the app's facade reports it too.
 */
package app.settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.betting.AccountFacade
import app.di.AppComponentImpl
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/** The left menu's settings: a signed-in player saves a default stake; the server keeps it and the stored account is reloaded with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class DefaultPayinTest {
    @Test
    fun aSavedDefaultStakeIsKeptAndTheAccountReloaded() = startApp {
        logIn()
        fragment("LEFT_MENU_FRAGMENT")!!.requireView().findViewById<View>(R.id.view_settings)!!.performClick()
        assertTrue("settings dialog", idleUntil { fragment("SETTINGS_FRAGMENT")?.view != null })
        val view = fragment("SETTINGS_FRAGMENT")!!.requireView()
        // Depth-first search that returns the view itself if it is an EditText, otherwise the
        // first EditText among its descendants, or null. This lets custom_edit_text be a wrapper
        // around the actual field.
        fun input(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }
        input(view.findViewById<View>(R.id.custom_edit_text)!!)!!.setText("25")
        view.findViewById<View>(R.id.button_save)!!.performClick()
        // The settings fragment disappearing is taken as the sign that saving finished.
        assertTrue("saved and closed", idleUntil { fragment("SETTINGS_FRAGMENT") == null })
        // Queries the server directly, so this confirms the stake reached the server rather than
        // just the screen. An exact delta works because 25.0 is represented exactly.
        assertEquals(25.0, api("v2/account")!!.asJsonObject["defaultPayin"].asDouble, 0.0)
        val facade = (context.generatedComponent() as AppComponentImpl).accountFacade.get() as AccountFacade
        // Polls loadAll repeatedly, since the stored account can be reloaded after the dialog has
        // already closed.
        assertTrue("stored account reloaded", idleUntil(5) { runBlocking { facade.loadAll() }?.defaultPayin == 25.0 })
    }
}
