package app.payment2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.ui.AddBankAccountDialog
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget
import co.codemind.meridianbet.com.cy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StartedApp
import testing.find
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * From the start, logged in: a withdrawal through PaySpot, on the form that shows the player's name, account and balance; a bank
 * account added from the form (its bank picked from the bank configuration's list) is listed on it; a withdrawal collected in cash at the bet shop picked from the method's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class WithdrawFormTest {
    /** The view showing [text] or the nearest of its parents that takes a tap. */
    private fun tapTarget(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> generateSequence(root as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { tapTarget(root.getChildAt(it), text) }
        else -> null
    }

    /** Picks [name] in the PaySpot list [id] of the form: its arrow opens the list, a tap on the row picks it, the field shows it. */
    private fun pick(form: View, id: Int, name: String) {
        val widget = form.findViewById<View>(id)!!
        widget.findViewById<View>(R.id.button_expand)!!.performClick()
        assertTrue("$name listed: ${texts(widget)}", idleUntil { find(widget, name) != null })
        find(widget, name)!!.performClick()
        assertTrue("$name in the field: ${texts(widget)}", idleUntil { find(widget, name) is EditText })
    }

    /** The player's withdrawals on the server. */
    private fun StartedApp.withdrawals() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
        .url("${server.baseUrl()}payment/api/v1/withdrawals").header("Authorization", "Bearer " + AuthenticationManager.getAccessToken(context))
        .build()).execute().body!!.string()).asJsonObject.getAsJsonArray("payload")

    /** The withdraw screen (the profile dialog's row 1008), then the form of the method named [method]. */
    private fun StartedApp.openForm(method: String): WithdrawDetailsFragment {
        openFromProfile(1008)
        assertTrue("withdraw methods", idleUntil { fragment("WITHDRAW_FRAGMENT")?.view?.let { tapTarget(it, method) } != null })
        tapTarget(fragment("WITHDRAW_FRAGMENT")!!.view!!, method)!!.performClick()
        assertTrue("withdraw form", idleUntil { (fragment("WITHDRAW_DETAILS_FRAGMENT") as? WithdrawDetailsFragment)?.view != null })
        return fragment("WITHDRAW_DETAILS_FRAGMENT") as WithdrawDetailsFragment
    }

    @Test
    fun aPaySpotWithdrawalIsPaidOutAtTheChosenPlace() = startApp {
        logIn()
        val form = openForm("PaySpot")
        assertTrue("the player: ${texts(form.view!!)}", idleUntil { texts(form.view!!).containsAll(listOf("Demo Player", "1")) })

        pick(form.view!!, R.id.widget_payspot_cities, "Belgrade")
        pick(form.view!!, R.id.widget_payspot_address, "Nemanjina 4")
        form.binding.withdrawAmountRow.editText.setText("30")
        assertTrue("withdraw enabled", idleUntil { form.binding.buttonWithdraw.isEnabled })
        form.binding.buttonWithdraw.performClick()

        assertTrue("form closed", idleUntil { fragment("WITHDRAW_DETAILS_FRAGMENT") == null })
        val paid = withdrawals().single().asJsonObject
        assertEquals("Belgrade/Nemanjina 4", paid["paySpotLocationId"].asString)
        assertEquals(30.0, paid["amount"].asDouble, 0.0)
    }

    @Test
    fun aBetShopWithdrawalIsCollectedAtThePickedShop() = startApp {
        logIn()
        val form = openForm("Bet shop")
        val picker = form.binding.widgetBetshopDropDown
        assertTrue("picker: ${texts(picker)}", idleUntil { picker.isShown && "Choose betshop" in texts(picker) })
        picker.findViewById<View>(R.id.button_expand)!!.performClick() // the list opens with the method's shops
        assertTrue("shops: ${texts(picker)}", idleUntil { tapTarget(picker, "Novi Sad, Liman, Bulevar 12") != null })
        tapTarget(picker, "Novi Sad, Liman, Bulevar 12")!!.performClick()
        form.binding.withdrawAmountRow.editText.setText("30")
        assertTrue("withdraw enabled", idleUntil { form.binding.buttonWithdraw.isEnabled })
        form.binding.buttonWithdraw.performClick()
        assertTrue("form closed", idleUntil { fragment("WITHDRAW_DETAILS_FRAGMENT") == null })
        assertEquals(8L, withdrawals().single().asJsonObject["betShopId"].asLong)
    }

    @Test
    fun anAccountAddedFromTheFormIsListedOnIt() = startApp {
        logIn()
        val form = openForm("Bank transfer")
        assertTrue("the player's account", idleUntil { form.selectedIndex == 1 })
        form.view!!.findViewById<View>(R.id.text_view_add_new_account)!!.performClick()
        assertTrue("add-account sheet", idleUntil { fragment("BOTTOM_SHEET_CREATE_BANK_ACCOUNT")?.view != null })
        val sheet = fragment("BOTTOM_SHEET_CREATE_BANK_ACCOUNT") as AddBankAccountDialog
        // The sheet opens fully expanded, its collapsed state skipped (its show listener).
        assertTrue("expanded", (sheet.dialog as BottomSheetDialog).behavior.let { it.skipCollapsed && it.state == BottomSheetBehavior.STATE_EXPANDED })
        // The bank prefix opens the bank sheet, which lists the bank configuration's banks: one picked, then the account's name
        // and IBAN typed.
        sheet.addAccountWidget!!.findViewById<View>(R.id.text_view_bank_prefix)!!.performClick()
        val banks = { sheet.childFragmentManager.findFragmentByTag("BOTTOM_SHEET_CHOOSE_BANK")?.view }
        assertTrue("banks", idleUntil { banks()?.let { find(it, "160 - Stand-in Bank") } != null })
        find(banks()!!, "160 - Stand-in Bank")!!.performClick()
        assertTrue("bank picked", idleUntil { (sheet.addAccountWidget as AddBankAccountEUWidget).selectedBank?.bankName == "Stand-in Bank" })
        sheet.view!!.findViewById<EditText>(R.id.edit_text_bank_name)!!.setText("Savings")
        sheet.view!!.findViewById<EditText>(R.id.edit_text_account_iban)!!.setText("1600000000002")
        sheet.view!!.findViewById<View>(R.id.save_button)!!.performClick()
        assertTrue("the new account listed", idleUntil { fragment("BOTTOM_SHEET_CREATE_BANK_ACCOUNT") == null && form.selectedIndex == 2 })
    }
}
