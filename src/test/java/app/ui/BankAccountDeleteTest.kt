package app.ui

import android.view.View
import androidx.core.view.children
import app.account.BankAccountsFragment
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/** From the start, logged in: a bank account tapped on the player's bank accounts list (the my account menu's row) is deleted on the sheet's confirm, and the list loads again without it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class BankAccountDeleteTest {
    @Test
    fun aDeletedBankAccountLeavesTheList() = startApp {
        logIn()
        // the my account menu's bank accounts row (1024)
        openFromMyAccount(3, "My bank accounts")
        val list = { (fragment("BANK_ACCOUNTS_FRAGMENT") as? BankAccountsFragment)?.binding?.recyclerAccounts }
        val rows = { list()?.children.orEmpty().toList() }
        assertTrue("the demo player's account", idleUntil { rows().size == 1 })
        rows().single().performClick()

        val sheet = { fragment("BOTTOM_SHEET_CHOOSE_BANK_ACCOUNT") }
        assertTrue("delete sheet", idleUntil { sheet()?.view?.findViewById<View>(R.id.confirm_layout)?.isShown == true })
        sheet()!!.requireView().findViewById<View>(R.id.approve_button)!!.performClick()
        // the list loads again from the server (its row's removal animation aside)
        assertTrue("the list without it", idleUntil { sheet() == null && list()!!.adapter!!.itemCount == 0 })
    }
}
