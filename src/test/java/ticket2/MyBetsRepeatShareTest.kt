package ticket2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.await
import testing.startApp
import ticket.JalveDorFragment

/**
 * From the start, logged in: a placed multi bet's page shows no minimum payout (one combination), shares it (a send intent with its
 * number) and plays it again on the slip (as the ticket button opens it); the page of a typed code that names no ticket shows the
 * server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MyBetsRepeatShareTest {
    @Test
    fun aPlacedTicketIsSharedAndRepeated() = startApp {
        logIn()
        // A ticket of two matches' home wins, placed; the slip is empty after it.
        val ticketId = placeTicket(2, 50001, 50003)

        activity.mNavigationController.showTicketDetails(ticketId, false)
        val details = { fragment("TicketDetailsFragment")?.view }
        val repeat = { details()?.findViewById<View>(R.id.repeat_ticket_button)?.takeIf { it.isShown } }
        // The ticket bound (its status shown): the layout shows the repeat button before, without its tap.
        await({ "details with repeat" }) { repeat() != null && details()?.findViewById<TextView>(R.id.status_value)?.text?.isNotBlank() == true }
        // A multi bet's figures: one combination, so neither the combinations nor the minimum payout (a system's; here its payout,
        // 2.00 on 1.85 and 2.10) shown.
        val minPayout = details()!!.findViewById<TextView>(R.id.min_payout_value)!!
        assertEquals(false to "7.77", minPayout.isShown to minPayout.text.toString())
        assertEquals(false, details()!!.findViewById<View>(R.id.combinations_group)!!.isShown)

        // Share: a plain-text send intent, in a chooser, that carries the ticket's number.
        details()!!.findViewById<View>(R.id.share_button)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(ticketId))

        // Repeat: the ticket's selections stand on the slip again.
        repeat()!!.performClick()
        await({ "replayed" }) { api("v2/create-ticket/get-current-ticket")!!.asJsonObject["numberOfSelections"].asInt == 2 }
        activity.findViewById<ViewGroup>(R.id.button_ticket)!!.getChildAt(0).performClick()
        val slip = fragment("TICKET_FRAGMENT") as JalveDorFragment
        // The drawer slides on the frames drawn meanwhile (computeScroll, as each draw pass calls it).
        val drawers = activity.findViewById<View>(R.id.drawer_right)!!.parent as androidx.drawerlayout.widget.DrawerLayout
        await({ "repeated on the slip: ${slip.binding.ticketItemsList.adapter?.itemCount}" }) { drawers.computeScroll(); slip.binding.ticketItemsList.adapter?.itemCount == 2 }
    }

    @Test
    fun aTypedCodeOfNoTicketShowsTheServersRefusal() = startApp {
        logIn()
        await({ "my bets: $content" }) { if (content !is MyBetsFragment) activity.mNavigationController.showMyBets(); content is MyBetsFragment }
        val myBets = content as MyBetsFragment
        myBets.binding.editTextTicketNumber.setText("999999")
        myBets.binding.buttonFetchTicket.performClick()
        // The ticket's page asks for it: the server's refusal shows as its message.
        await({ "refusal shown: ${snackbars()}" }) { fragment("TicketDetailsFragment") != null && "No ticket 999999" in snackbars() }
    }
}
