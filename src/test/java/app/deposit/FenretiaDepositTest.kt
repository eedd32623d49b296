package app.deposit

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import form.FormField2
import form.TextFormField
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
 * From the start, logged in: a deposit through the Fenretia method opens its order screen with the card form; paying with a
 * row left empty marks that row and pays nothing; filled in, with a country picked from the row's list, the order is paid and
 * the deposit booked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class FenretiaDepositTest {
    @Test
    fun aFenretiaOrderIsPaidOnItsCardForm() = startApp {
        val balance = { api("v2/account")!!.asJsonObject["balance"].toString() }
        openDepositMethod("Fenretia")
        val before = balance()
        val view = { id: Int -> fragment("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")?.view?.findViewById<View>(id) }
        assertTrue("deposit form", idleUntil { view(R.id.btn_first_amount)?.isShown == true })
        view(R.id.btn_first_amount)!!.performClick()
        assertTrue("10 accepted", idleUntil { view(R.id.btn_deposit)?.isEnabled == true })
        view(R.id.btn_deposit)!!.performClick()

        assertTrue("order screen", idleUntil { fragment("FENRETIA_FRAGMENT")?.view != null })
        val screen = fragment("FENRETIA_FRAGMENT")!!.requireView()
        // the order's total: its amount, then its currency
        assertEquals("Total order 10 EUR", screen.findViewById<android.widget.TextView>(R.id.text_view_total_order)!!.text.toString())
        val rows = screen.findViewById<android.view.ViewGroup>(R.id.linear_layout)!!
        fun fields(group: android.view.ViewGroup): List<FormField2> = (0 until group.childCount).map { group.getChildAt(it) }
            .flatMap { if (it is FormField2) listOf(it) else fields(it as android.view.ViewGroup) }
        val text = fields(rows).filterIsInstance<TextFormField>().associateBy { it.itemId }
        mapOf("holder" to "Demo Player", "cardNumber" to "4111111111111111", "month" to "12", "year" to "2030", "cvv" to "123", "zip" to "1010")
            .forEach { (id, value) -> text.getValue(id).setValue(value) }
        // the city is left empty: the row is marked and nothing is paid
        screen.findViewById<View>(R.id.pay_button)!!.performClick()
        assertTrue("city marked", idleUntil { text.getValue("city").error })
        assertEquals(before, balance())

        text.getValue("city").setValue("Nicosia")
        val country = fields(rows).single { it.itemId == "country" }
        val list = country.findViewById<RecyclerView>(R.id.recycler_view_values)!!
        assertTrue("countries", idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        country.findViewById<EditText>(R.id.edit_text_selected_value)!!.performClick()
        assertTrue("country list", idleUntil { list.isShown })
        // the list's first row, as the adapter makes it (the placeholder dialog style leaves the window too narrow to lay it out)
        val adapter = list.adapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        assertEquals("CY", country.getValue())
        screen.findViewById<View>(R.id.pay_button)!!.performClick()
        assertTrue("order paid: ${texts(screen)}", idleUntil { fragment("FENRETIA_FRAGMENT") == null })
        assertTrue("deposit booked", idleUntil { balance() != before })
    }
}
