package donation

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.donation.DonationAdapter
import app.donation.DonationSelectedEvent
import app.login.dialogs.LoginFragment
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/** A donation from the start: a logged-in player opens the donations, picks the campaign, donates 10.00 from the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class DonationTest {
    @Test
    fun aDonationGoesThrough() = startApp {
        activity.findViewById<View>(R.id.button_login)!!.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        val login = fragment("LOGIN_FRAGMENT") as LoginFragment
        login.view!!.findViewById<EditText>(R.id.custom_edit_text)!!.setText("demo")
        login.view!!.findViewById<EditText>(R.id.input_field)!!.setText("demo1234")
        login.binding.card.performClick()
        val balance = activity.findViewById<View>(R.id.button_deposit)!!
        assertTrue("logged in", idleUntil { texts(balance).any { "100.00" in it } })

        activity.mNavigationController.showDonations()
        val adapter = { fragment("DONATION_FRAGMENT")?.view?.findViewById<RecyclerView>(R.id.recycler_view_donations)?.adapter as DonationAdapter? }
        val campaigns = { adapter()?.currentList.orEmpty().map { (it as DonationUI).shortDescription } }
        assertTrue("campaigns: ${campaigns()}", idleUntil { campaigns() == listOf("New pitch for the youth club") })
        // the campaign's donate button (its row's DonateButton hands the campaign to the list's presenter)
        adapter()!!.presenter.invoke(DonationSelectedEvent(adapter()!!.currentList[0] as DonationUI))
        assertTrue("make donation", idleUntil { fragment("MAKE_DONATIONS")?.view != null })
        val make = fragment("MAKE_DONATIONS")!!.view!!
        make.findViewById<View>(R.id.btn_second_amount)!!.performClick()
        make.findViewById<View>(R.id.button_donate)!!.findViewById<View>(R.id.view_clickable)!!.performClick()

        assertTrue("the donation did not go through", idleUntil { fragment("MAKE_DONATIONS") == null })
        val donors = URL(server.baseUrl() + "donations/api/get_donators?donations_id=11").readText()
        assertTrue(donors, "\"money\":\"10.00\"" in donors)
    }
}
