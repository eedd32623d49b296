package app.galviren

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deposit.openDepositMethod
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AllSecureWidget
import be.evvaria.meridianbet.auth.AuthenticationManager
import co.codemind.meridianbet.com.cy.R
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/** From the start, logged in: a saved card deleted from the card chooser of the deposit form, after the dialog's confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SavedCardDeleteTest {
    @Test
    fun aSavedCardIsDeletedFromTheDepositForm() = startApp {
        openDepositMethod("Saved card")

        // the form's card chooser shows the demo player's saved card; its list opens with a tap on it
        val form = { fragment("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT") }
        val view = { id: Int -> form()?.view?.findViewById<View>(R.id.widget_all_secure)?.findViewById<View>(id) }
        val chosen = { (view(R.id.selected_card_display) as? TextView)?.takeIf { it.isShown }?.text?.toString().orEmpty() }
        assertTrue("saved card", idleUntil { chosen().endsWith("1111") })
        view(R.id.saved_card_container)!!.performClick()
        val cards = view(R.id.cards_recycler) as RecyclerView
        assertTrue("card rows", idleUntil { cards.isShown && cards.childCount == 1 })
        cards.getChildAt(0).findViewById<View>(R.id.button_delete_card)!!.performClick()

        assertTrue("delete dialog", idleUntil { form()!!.childFragmentManager.findFragmentByTag("SecureCardDeleteDialog")?.view != null })
        form()!!.childFragmentManager.findFragmentByTag("SecureCardDeleteDialog")!!.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()

        // the dialog closes, the cards load again: none is left, so the form asks for a new card's details
        assertTrue("new card form", idleUntil {
            form()!!.childFragmentManager.findFragmentByTag("SecureCardDeleteDialog") == null && view(R.id.saved_card_container)?.isShown != true
                && view(R.id.layout_new_card)?.isShown == true
        })
        val left = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}payment/api/v1/saved-cards")
            .header("Authorization", "Bearer " + AuthenticationManager.getAccessToken(context)).build()).execute().body!!.string())
        assertEquals(0, left.asJsonObject.getAsJsonArray("payload").size())
    }

    /** A tap on the saved card that the chooser shows keeps that card: the form is handed no new-card entry. */
    @Test
    fun aTapOnTheShownSavedCardKeepsIt() = startApp {
        openDepositMethod("Saved card")
        val widget = { fragment("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")?.view?.findViewById<AllSecureWidget>(R.id.widget_all_secure) }
        val chosen = { (widget()?.findViewById<View>(R.id.selected_card_display) as? TextView)?.takeIf { it.isShown }?.text?.toString().orEmpty() }
        assertTrue("saved card", idleUntil { chosen().endsWith("1111") })
        val card = widget()!!.getData().referenceUuid
        val handed = mutableListOf<String>()
        widget()!!.setOnCardSelected { handed += it.referenceUuid }
        widget()!!.findViewById<View>(R.id.selected_card_container)!!.performClick()
        assertEquals(emptyList<String>(), handed)
        assertEquals(card, widget()!!.getData().referenceUuid)
    }
}
