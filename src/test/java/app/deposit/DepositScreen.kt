package app.deposit

import app.payment.event.PaymentMethodAdapter
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import testing.StartedApp
import testing.idleUntil

/** The names of the methods that the deposit screen lists. */
fun StartedApp.depositMethods(): List<String> =
    ((fragment("DEPOSIT_FRAGMENT") as? DetailsScreen)?.binding?.paymentMethodsList?.adapter as? PaymentMethodAdapter)
        ?.currentList.orEmpty().map { (it as PaymentMethodUI).displayName }

/**
 * Logged in, a player who has set a deposit limit (without one the wallet asks for the limits first) opens the deposit screen from
 * the profile dialog's row 1002, and taps the method named [method] on its list.
 */
fun StartedApp.openDepositMethod(method: String) {
    logIn()
    runBlocking(Dispatchers.IO) {
        EntryPointAccessors.fromApplication(context, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
            .updatePersonalLimits(listOf(SetTransactionLimitRequest("WEEK", CurrencyModel(978, "EUR"), "DEPOSIT", 500.0)))
    }
    openFromProfile(1002)
    assertTrue("deposit methods", idleUntil { method in depositMethods() })
    val list = (fragment("DEPOSIT_FRAGMENT") as DetailsScreen).binding.paymentMethodsList
    val row = depositMethods().indexOf(method)
    list.scrollToPosition(row)
    assertTrue("$method row", idleUntil { list.findViewHolderForAdapterPosition(row) != null })
    list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
}
