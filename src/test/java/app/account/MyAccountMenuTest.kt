package app.account

import androidx.recyclerview.widget.RecyclerView
import app.casino5.MyAccountAdapter
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.startApp

/**
 * The my-account menu: its rows are the server's my-account navigation that the log-in stored, in the server's order (the
 * personal limits row and the limit rows among them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MyAccountMenuTest {
    @Test
    fun theRowsAreTheStoredAccountNavigation() = startApp {
        logIn()
        val served = api("mobile/v1/configuration/my-account-navigation")!!.asJsonArray.map { it.asJsonObject["id"].asInt }
        openFromMyAccount(served.indexOf(1009), "Personal limits")
        val menu = fragment("MY_ACCOUNT_FRAGMENT")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(served, (menu.adapter as MyAccountAdapter).currentList.map { (it as MyAccountRowUI).id })
    }
}
