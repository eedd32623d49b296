package app.ui

import android.view.View
import android.widget.EditText
import androidx.core.view.children
import app.account.BankAccountsFragment
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.find
import testing.idleUntil
import testing.startApp

/**
 * From the start, logged in: a bank account tapped on the player's bank accounts list (the my account menu's row) is deleted on the
 * sheet's confirm, and the list loads again without it; one added on the add button's sheet is listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class BankAccountDeleteTest {
    @Test
    fun aDeletedBankAccountLeavesTheList() = startApp {
        logIn()
        // the my account menu's bank accounts row (1024)
        openFromMyAccount(3, "My bank accounts")
        val bank = { fragment("BANK_ACCOUNTS_FRAGMENT") as? BankAccountsFragment }
        val list = { bank()?.binding?.recyclerAccounts }
        val rows = { list()?.children.orEmpty().toList() }
        assertTrue("the demo player's account", idleUntil { rows().size == 1 })
        rows().single().performClick()

        val sheet = { fragment("BOTTOM_SHEET_CHOOSE_BANK_ACCOUNT") }
        assertTrue("delete sheet", idleUntil { sheet()?.view?.findViewById<View>(R.id.confirm_layout)?.isShown == true })
        sheet()!!.requireView().findViewById<View>(R.id.approve_button)!!.performClick()
        // the list loads again from the server (its row's removal animation aside)
        assertTrue("the list without it", idleUntil { sheet() == null && list()!!.adapter!!.itemCount == 0 })

        // the add button's sheet shows the bank transfer type's form (the configuration's): a bank picked, name and IBAN typed, saved
        bank()!!.binding.addButton.performClick()
        val add = { fragment("BOTTOM_SHEET_CREATE_BANK_ACCOUNT") as? AddBankAccountDialog }
        assertTrue("add-account form", idleUntil { add()?.addAccountWidget?.isShown == true })
        add()!!.addAccountWidget!!.findViewById<View>(R.id.text_view_bank_prefix)!!.performClick()
        val banks = { add()!!.childFragmentManager.findFragmentByTag("BOTTOM_SHEET_CHOOSE_BANK")?.view }
        assertTrue("banks", idleUntil { banks()?.let { find(it, "160 - Stand-in Bank") } != null })
        find(banks()!!, "160 - Stand-in Bank")!!.performClick()
        add()!!.requireView().findViewById<EditText>(R.id.edit_text_bank_name)!!.setText("Savings")
        add()!!.requireView().findViewById<EditText>(R.id.edit_text_account_iban)!!.setText("1600000000002")
        add()!!.requireView().findViewById<View>(R.id.save_button)!!.performClick()
        assertTrue("saved", idleUntil { add() == null })
        assertTrue("the new account listed", idleUntil { list()!!.adapter!!.itemCount == 1 })
    }
}
