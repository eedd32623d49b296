package app.deposit

import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AllSecureWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
import app.dialogs.DialogActionFragment
import validation.errors.RequestError

// The names that the deposit form's callbacks (PaymentFragmentCallback, the R8 holder of DepositDetailsFragment's lambdas) call.

/** The deposit screen that hosts the form's wallet box (the deposit methods' screen). */
typealias PaymentHostFragment = DetailsScreen

/** The wallet's balances loaded again after a card or flagged page payment: the account, with its balances, reloaded. */
fun DetailsScreen.updateWalletBalances() = viewModel.refresh()

/** Kind 0: a phone number was deleted, so the provider's saved numbers load again (as the form's own delete dialog does). */
fun CardSelectedCallback(fragment: DepositDetailsFragment, kind: Int): CardSelectedCallback = CardSelectedCallback {
    fragment.selectedMethod?.let { fragment.viewModel.fetchPaymentData(it.paymentProviderId, "deposit") }
}

/** An error from a failed result; a missing one shows nothing. */
internal fun DialogActionFragment.showError(error: RequestError?) {
    error?.let { showError(it) }
}

// The providers' lists as the callbacks hand them on (the results' data, untyped).
@Suppress("UNCHECKED_CAST")
internal fun MonriCardsWidget.showCards(cards: List<Any>) = showCards(cards as List<MonriCardUI>)

@Suppress("UNCHECKED_CAST")
internal fun PhoneNumbersWidget.setNumbers(numbers: List<Any>, isRemotePhoneEnabled: Boolean) = setNumbers(numbers as List<String>, isRemotePhoneEnabled)

@Suppress("UNCHECKED_CAST")
internal fun AllSecureWidget.updateSavedCards(cards: List<Any>) = updateSavedCards(cards as List<AllSecureCardUI>)
