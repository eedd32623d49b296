package app.payment

import androidx.test.core.app.ApplicationProvider
import app.viewmodel2.PaymentViewModel2
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentMethodsTest.App::class)
class WithdrawTest {
    private fun balance(app: PaymentMethodsTest.App) = runBlocking { StandIn.bettingApi(app).getAccountBalanceInfo() }.body()!!.payload!!
        .asJsonObject["balance"].asDouble

    @Test
    fun aWithdrawalToTheChosenBankAccountIsBookedFromTheBalance() {
        val app = ApplicationProvider.getApplicationContext<PaymentMethodsTest.App>()
        StandIn.logIn(app)
        runBlocking(Dispatchers.IO) { PaymentProxyRepository(app.sessionRepository, 1).execute() }
        val vm = PaymentViewModel2(app)
        val before = balance(app)

        // the withdraw form's amount check (the bank method's withdrawal range), then its submit with the chosen bank account
        vm.updateAmount("bank", 30.0, false)
        assertEquals(30.0, (StandIn.await(vm.amountsState).result as Success).data, 0.0)
        vm.submitPayment("bank", 30.0, listOf(InputParameters("ACCOUNT_BANK_ID", "1")), null, "1", null, null, null)
        val answer = StandIn.await(vm.withdrawState) { (it.result as? Success)?.showLoader == false }.result as Success
        assertEquals("PENDING", answer.data!!.asJsonObject["status"].asString)
        assertEquals(before - 30, balance(app), 0.001)
    }
}
