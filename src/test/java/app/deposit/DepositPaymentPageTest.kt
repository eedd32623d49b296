package app.deposit

import android.view.View
import androidx.core.view.children
import web.ShowHtmlUrlDialog
import app.payment.PaymentProxyRepository
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import co.codemind.meridianbet.com.cy.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/** From the start: a player's card deposit, picked on the deposit screen with an amount step, opens the provider's payment page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class DepositPaymentPageTest {
    @Test
    fun aCardDepositOpensThePaymentPage() = startApp {
        runBlocking(Dispatchers.IO) {
            AuthenticationManager.login("demo", "demo1234", context, "en")
            // the log-in's post-login syncs (SignInInteractor) store the payment methods so
            val payments = EntryPointAccessors.fromApplication(context, PaymentViewModel2.PaymentRepositoryEntryPoint::class.java)
            PaymentProxyRepository(payments.paymentRepository(), 1).dispatchByKind()
            // a player who has set a deposit limit (without one the wallet asks for the limits first)
            EntryPointAccessors.fromApplication(context, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
                .updatePersonalLimits(listOf(SetTransactionLimitRequest("WEEK", CurrencyModel(978, "EUR"), "DEPOSIT", 500.0)))
        }
        // the menu's item 1002 (HomeActivity) opens the deposit screen so
        activity.mNavigationController.showDeposit()
        val rows = { (fragment("DEPOSIT_FRAGMENT") as? DetailsScreen)?.binding?.paymentMethodsList?.children.orEmpty().toList() }
        assertTrue("deposit methods", idleUntil { rows().any { "Card" in texts(it) } })
        rows().first { "Card" in texts(it) }.performClick()

        val button = { id: Int -> fragment("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")?.view?.findViewById<View>(id) }
        assertTrue("deposit form", idleUntil { button(R.id.btn_first_amount)?.isShown == true })
        button(R.id.btn_first_amount)!!.performClick()
        button(R.id.btn_deposit)!!.performClick()

        assertTrue("payment page", idleUntil { fragment("ShowHtmlUrlDialog") != null })
        val page = (fragment("ShowHtmlUrlDialog") as ShowHtmlUrlDialog).url.orEmpty()
        assertTrue(page, page.startsWith(server.baseUrl() + "stub/payment-page?session="))
    }
}
