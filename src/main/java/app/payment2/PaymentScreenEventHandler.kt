/*
 * Routes each value observed on the wallet screen to the matching UI update, chosen by the branch
 * number fixed at construction, so one class can serve as many separate observer callbacks. Each
 * branch casts the incoming value to the type it expects, then updates the wallet info widget,
 * shows a message or error, refreshes a view model obtained from the fragment, or opens a details
 * dialog. Every branch acts on the fragment passed in as ui and returns Unit. The branch number
 * must match the observed value's type, since a mismatched value fails at the cast.
 */
package app.payment2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.WalletDefaultEvent
import app.ui.WalletDepositEvent
import app.ui.WalletEvent
import app.ui.WalletOtherEvent
import app.ui.WalletWithdrawEvent
import app.dialogs.DialogActionFragment
import app.ui.PaymentEvent
import app.payment.event.PaymentMethodAdapter
import app.payment.event.PaymentMethodClicked
import app.payment.event.PaymentMethodFakeClicked
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import validation.errors.ApiError as ApiError2
import validation.errors.RequestError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.deposit.FakeDetailsFragment as FakeFragment

/**
 * Callback for the values observed by the wallet screen.
 * The 'branch' field selects which observed value this instance handles.
 */
class PaymentScreenEventHandler(
    val ui: BankAccountListeners,
    val branch: Int
) : Function1<Any?, Any?> {

    /**
     * Branch numbers not listed below, such as 13, fall to the else branch, which feeds the
     * payment methods list.
     */
    override fun invoke(value: Any?): Any = when (branch) {

        0 -> {
            // Balances are updated only when both the account and its balances are non-null, and
            // the hidden-balance flag travels with them; the casino promotion update needs only
            // the account.
            val accountInfoUi = value as MyAccountUI?
            if (accountInfoUi != null) {
                val balances = accountInfoUi.balances
                if (balances != null)
                    ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).updateBalances(balances, accountInfoUi.isBalanceHidden) }
            }
            if (accountInfoUi != null)
                ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).updateCasinoPromotion(accountInfoUi) }
            Unit
        }
        12 -> {
            val statusUi =
                value as PaymentStatusUI?

            if (statusUi != null) {
                // Only a paymentType exactly equal to "WITHDRAW" goes to showMessage; any other
                // type goes to a custom toast. Either way, the view model returned by
                // updateSubmitState is then refreshed.
                if (statusUi.paymentType == "WITHDRAW") {
                    ui.showMessage(statusUi.message, statusUi.isError)
                } else {
                    ui.showCustomToast(statusUi.message, statusUi.isError, null)
                }
                val viewModel = ui.updateSubmitState()
                // Launched in GlobalScope on the IO dispatcher, so this refresh is not bound to
                // the fragment's lifecycle.
                GlobalScope.launch(Dispatchers.IO) { viewModel.refresh() }
            }
            Unit
        }
        11 -> {
            val it1 = value as RequestError?

            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).setLoading(false) }
            // The loading state is cleared and release funds re-enabled before any message, so the
            // widget is usable again whichever error arrives.
            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).enableReleaseFunds() }

            if (it1 is ApiError2) {
                // An ApiError with code "PAYMENT_NOT_EXISTS" becomes a localized error toast;
                // other ApiErrors and non-API errors go to showError, and a null value throws at
                // the !! on the non-API path.
                if (it1.error.code == "PAYMENT_NOT_EXISTS") {
                    ui.showCustomToast(
                        ui.getLocalizedString(R.string.not_possible_to_release_funds_reservation_changes),
                        true,
                        null
                    )
                } else {
                    ui.showError(it1)
                }
            } else {
                ui.showError(it1!!)
            }; Unit
        }
        10 -> {
            val infoUi =
                value as CancelReservationUI?

            ui.lifecycleScope.launch(Dispatchers.Main) { ui.updateSubmitState().refresh() }

            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).setLoading(false) }
            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).enableReleaseFunds() }
            if (infoUi != null) {
                // The toast text is built from the reservation info and is shown as a non-error
                // message.
                ui.showCustomToast(
                    CancelReservationHelperMessage.generateMessage(infoUi),
                    false, null
                )
            }
            Unit
        }
        9 -> {
            val it1 = value as RequestError?

            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).setLoading(false) }
            // A null value throws here at the !!, after loading has already been cleared.
            ui.showError(it1!!); Unit
        }
        8 -> {

            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).setLoading(false) };Unit
        }
        7 -> {
            // The cast is to a non-nullable type, so a null value fails at the cast itself.
            val it1 = value as RequestError

            ui.showError(it1); Unit
        }
        6 -> {
            val accounts =
                value as List<*>?

            if (!accounts.isNullOrEmpty()) {
                val viewModel = ui.updateSubmitState()
                viewModel.refresh()
            }
            Unit
        }
        5 -> {
            val it1 = value as RequestError?
            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).setActionsEnabled(false) }; Unit
        }
        4 -> {
            val event = value as WalletEvent
            // Deposit, other and withdraw events go to the withdraw view model, with withdraw
            // passing false; the default event reloads the wallet through the view model from
            // updateSubmitState.
            when (event) {
                is WalletDepositEvent -> ui.getWithdrawViewModel().handleDepositEvent()
                is WalletOtherEvent -> {
                    val withdrawViewModel = ui.getWithdrawViewModel()
                    withdrawViewModel.handleWalletEvent()
                }
                is WalletDefaultEvent -> {
                    val viewModel = ui.updateSubmitState()
                    viewModel.reloadWallet()
                }
                is WalletWithdrawEvent -> ui.getWithdrawViewModel().handleWithdrawEvent(false)
            }; Unit
        }
        3 -> {
            val event = value as PaymentEvent?
            if (event is PaymentMethodClicked) {
                // Both click kinds put the same four keys into the arguments bundle; the fake
                // click also adds TYPE set to "WITHDRAW" and opens a different fragment under its
                // own tag.
                val paymentData = Bundle().apply {
                    putString("PAYMENT_METHOD_ID", event.paymentMethodUI.id)
                    putString("PAYMENT_DISPLAY_NAME", event.paymentMethodUI.displayName)
                    putString("PROVIDER_IMAGE", event.paymentMethodUI.image)
                    putString("CURRENCY", event.paymentMethodUI.currency.alphabeticCode)
                }
                val navigator = ui.navigator
                // Both dialogs are shown on the navigator's secondary fragment manager.
                navigator.secondaryFragmentManager.let { fm ->
                    WithdrawDetailsFragment().apply {
                        arguments = paymentData
                    }.show(fm, "WITHDRAW_DETAILS_FRAGMENT")
                }
            }  else if (event is PaymentMethodFakeClicked) {
                val paymentData = Bundle().apply {
                    putString("PAYMENT_METHOD_ID", event.paymentMethodUI.id)
                    putString("PAYMENT_DISPLAY_NAME", event.paymentMethodUI.displayName)
                    putString("PROVIDER_IMAGE", event.paymentMethodUI.image)
                    putString("CURRENCY", event.paymentMethodUI.currency.alphabeticCode)
                    putString("TYPE", "WITHDRAW")
                }
                val navigator = ui.navigator
                navigator.secondaryFragmentManager.let { fm ->
                    FakeFragment().apply {
                        arguments = paymentData
                    }.show(fm, "FAKE_PAYMENT_DETAILS_FRAGMENT")
                }
            }
            Unit
        }
        2 -> {
            // Each emission disables the widget's actions, matching what branch 5 does.
            val strings = value as LifetimeNetProfitUI?
            ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).setActionsEnabled(false) };Unit
        }
        1 -> {
            val stringStringPair =
                value as LifetimeNetProfitUI?

            if (stringStringPair != null)
                // The total balance is set only for a non-null value; a null leaves the previous
                // total shown.
                ui.binding.walletInfoWidget.also { (it as WalletInfoWidget2).setTotalBalance(stringStringPair) }
            Unit
        }
        else -> {
            val paymentMethods = value as List<PaymentMethodUI>?
            val adapter =
                (ui.binding.paymentMethodsList as RecyclerView).adapter as? PaymentMethodAdapter

            adapter?.submitList(paymentMethods); Unit
        }
    }
}
