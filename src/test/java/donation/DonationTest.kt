package donation

import android.os.Looper
import android.text.Html
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.donation.DonationAdapter
import app.donation.DonatorsAdapter
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/** A donation from the start: a logged-in player opens the donations from the menu, taps the campaign's donate button and donates
 * 10.00 from the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class DonationTest {
    @Test
    fun aDonationGoesThrough() = startApp {
        logIn()
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(44)) // what the left menu's Donations item sends
        val list = { fragment("DONATION_FRAGMENT")?.view?.findViewById<RecyclerView>(R.id.recycler_view_donations) }
        val campaigns = { (list()?.adapter as DonationAdapter?)?.currentList.orEmpty().map { (it as DonationUI).shortDescription } }
        assertTrue("campaigns: ${campaigns()}", idleUntil { campaigns() == listOf("New pitch for the youth club") })
        // the campaign row's donate button, once the list has laid the row out
        val row = { list()!!.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("row: ${list()!!.width}x${list()!!.height}, ${list()!!.childCount}", idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); row() != null })
        row()!!.findViewById<View>(R.id.button_donate)!!.findViewById<View>(R.id.view_clickable)!!.performClick()
        assertTrue("make donation", idleUntil { fragment("MAKE_DONATIONS")?.view != null })
        val make = fragment("MAKE_DONATIONS")!!.view!!
        // the campaign's donors are listed (and stay listed once its donated sum has come too)
        val listed = { (make.findViewById<RecyclerView>(R.id.recycler_view_donators)!!.adapter as DonatorsAdapter).currentList.size }
        assertTrue("donors", idleUntil { listed() == 2 })
        assertFalse("donors dropped", idleUntil(3) { listed() != 2 })
        make.findViewById<View>(R.id.btn_second_amount)!!.performClick()
        make.findViewById<View>(R.id.button_donate)!!.findViewById<View>(R.id.view_clickable)!!.performClick()

        assertTrue("the donation did not go through", idleUntil { fragment("MAKE_DONATIONS") == null })
        val donors = URL(server.baseUrl() + "donations/api/get_donators?donations_id=11").readText()
        assertTrue(donors, "\"money\":\"10.00\"" in donors)
    }

    @Test
    fun aDescriptionWithABacktickStaysTextInTheCampaignsPage() = startApp {
        logIn()
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(44))
        val list = { fragment("DONATION_FRAGMENT")?.view?.findViewById<RecyclerView>(R.id.recycler_view_donations) }
        val row = { list()?.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("row", idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); row() != null })
        row()!!.findViewById<View>(R.id.button_donate)!!.findViewById<View>(R.id.view_clickable)!!.performClick()
        // the campaign's text uses a backtick for an apostrophe
        appstate.currentDonation = appstate.currentDonation!!.copy(longDescription = "Riverside`s youth club needs a new pitch.")
        assertTrue("make donation", idleUntil { fragment("MAKE_DONATIONS")?.view != null })
        val page = shadowOf(fragment("MAKE_DONATIONS")!!.view!!.findViewById<WebView>(R.id.web_view_description)).lastLoadDataWithBaseURL.data
        // the page's script holds the whole text in its short description string
        val short = Regex("var shortDescription = `([^`]*)`;").find(page)?.groupValues?.get(1)
        assertEquals(page, "Riverside`s youth club needs a new pitch.", short?.let { Html.fromHtml(it, 0).toString() })
    }
}
