package app.deposit

import android.view.View
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import web.ShowHtmlUrlDialog

/**
 * From the start, logged in: the deposit screen lists the deposit methods; on the card's form an amount below the method's minimum
 * or above its maximum is flagged and keeps the deposit button off, and a valid amount submitted opens the provider's payment page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class DepositPaymentPageTest {
    @Test
    fun aCardDepositChecksItsAmountAndOpensThePaymentPage() = startApp {
        openDepositMethod("Card")
        // the deposit methods in their order; the bank transfer and PaySpot are withdraw-only
        assertEquals(listOf("Card", "Monri card", "Mobile money", "Saved card", "Crypto", "Fenretia"), depositMethods())

        val view = { id: Int -> fragment("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")?.view?.findViewById<View>(id) }
        assertTrue("deposit form", idleUntil { view(R.id.btn_first_amount)?.isShown == true })
        val amount = view(R.id.payment_amount) as PaymentAmountRowWidget
        val deposit = view(R.id.btn_deposit)!!
        // the card's range is 5..5000
        for (outside in listOf("2", "6000")) {
            amount.setText(outside)
            assertTrue("$outside flagged", idleUntil { amount.hasError && !deposit.isEnabled })
        }
        view(R.id.btn_first_amount)!!.performClick()
        assertTrue("10 accepted", idleUntil { !amount.hasError && deposit.isEnabled })
        deposit.performClick()

        assertTrue("payment page", idleUntil { fragment("ShowHtmlUrlDialog") != null })
        val page = (fragment("ShowHtmlUrlDialog") as ShowHtmlUrlDialog).url.orEmpty()
        assertTrue(page, page.startsWith(server.baseUrl() + "stub/payment-page?session="))
    }
}
