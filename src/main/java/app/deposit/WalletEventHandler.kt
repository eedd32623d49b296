/*
 * Routes one observed value to the matching reaction on a DetailsScreen; caseId, fixed at
 * construction, chooses the branch. Each instance serves as a single observer callback. invoke
 * casts p1 to the type its branch expects, so an instance must only receive that type, or the cast
 * throws. The branches open payment detail dialogs, feed the payment method list, show payment
 * statuses and errors, and forward wallet events to the view models. They also update
 * WalletInfoWidget2 with balances, loading state and action state. Any caseId outside 0 to 13 is
 * handled as a reservation-cancel result.
 */
package app.deposit

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.PaymentEvent
import app.payment.event.PaymentMethodAdapter
import app.payment.event.PaymentMethodClicked
import app.payment.event.PaymentMethodFakeClicked
import app.ui.WalletDefaultEvent
import app.ui.WalletDepositEvent
import app.ui.WalletEvent
import app.ui.WalletOtherEvent
import app.ui.WalletWithdrawEvent
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import validation.errors.ApiError as ApiError2
import validation.errors.RequestError
import validation.errors.BetSlipDialogLimitsEvent

/**
 * owner supplies the navigation, the binding, the view models and the message helpers that every
 * branch uses.
 */
class WalletEventHandler(private val owner: DetailsScreen, private val caseId: Int) : Function1<Any?, Unit> {
    @Override
    override fun invoke(p1: Any?) {
    when(caseId){
    0 -> {
        val payment = p1 as PaymentEvent
        when (payment) {
            is PaymentMethodClicked -> {

                // These argument keys are the same ones MonriDetailsFragment reads in
                // onViewCreated.
                val args = Bundle().apply {
                    putString("PAYMENT_METHOD_ID", payment.paymentMethodUI.id)
                    putString("PAYMENT_DISPLAY_NAME", payment.paymentMethodUI.displayName)
                    putString("PROVIDER_IMAGE", payment.paymentMethodUI.image)
                    putString("CURRENCY", payment.paymentMethodUI.currency.alphabeticCode)
                }

                // Coinspaid methods open the crypto details dialog and every other method opens
                // the regular one, each under its own tag.
                if (payment.paymentMethodUI.isCoinspaid) {
                    val navigator = owner.navigationController
                    val fragment = CryptoDepositDetailsFragment()
                    fragment.arguments = args
                    fragment.show(navigator.fragmentManager, "DEPOSIT_DETAILS_CRYPTO_FRAGMENT")
                } else {
                    val navigator = owner.navigationController
                    val fragment = DepositDetailsFragment()
                    fragment.arguments = args
                    fragment.show(navigator.fragmentManager, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
                }
            }

            is PaymentMethodFakeClicked -> {
                val args = Bundle().apply {
                    putString("PAYMENT_METHOD_ID", payment.paymentMethodUI.id)
                    putString("PAYMENT_DISPLAY_NAME", payment.paymentMethodUI.displayName)
                    putString("PROVIDER_IMAGE", payment.paymentMethodUI.image)
                    putString("CURRENCY", payment.paymentMethodUI.currency.alphabeticCode)
                    // The same arguments as a real click, plus TYPE set to DEPOSIT.
                    putString("TYPE", "DEPOSIT")
                }

                val navigator = owner.navigationController
                val fragment = FakeDetailsFragment()
                fragment.arguments = args
                fragment.show(navigator.fragmentManager, "FAKE_PAYMENT_DETAILS_FRAGMENT")
            }

            else -> {}
        }
    }
    1 -> {
        // Error from releasing funds: loading stops and the release action is enabled again,
        // whatever the error was.
        val it = p1 as RequestError
        (owner.binding.walletInfo as WalletInfoWidget2).setLoading(false)
        (owner.binding.walletInfo as WalletInfoWidget2).enableReleaseFunds()
        when (it) {
            is ApiError2 -> {
                // PAYMENT_NOT_EXISTS gets a localized toast instead of the general error display.
                if (it.error.code == "PAYMENT_NOT_EXISTS") {
                    owner.showCustomToast(
                        owner.getLocalizedString(R.string.not_possible_to_release_funds_reservation_changes),
                        true)
                } else {
                    owner.showError(it)
                }
            }
            else -> owner.showError(it)
        }
    }
    2 -> {
        // If the list has no adapter, or its adapter is not a PaymentMethodAdapter, the as? cast
        // yields null and the list is not shown.
        val list = p1 as List<PaymentMethodUI>
        ((owner.binding.paymentMethodsList as RecyclerView).adapter as? PaymentMethodAdapter)?.submitList(list)
    }
    3 -> {
        // Null statuses are ignored. WITHDRAW statuses go to showMessage and all others to a
        // toast; in both cases the status is then cleared in the view model.
        val payment = p1 as PaymentStatusUI?
        payment?.let {
            if (it.paymentType == "WITHDRAW") {
                owner.showMessage(it.message, it.isError)
            } else {
                owner.showCustomToast(
                    it.message,
                    it.isError
                )
            }
            owner.paymentViewModel.clearPaymentStatus()
        }
    }
    4 -> {
        val it = p1 as RequestError
        // Only the limits event gets a reaction: the dialog closes and the limits screen opens.
        // Other errors are ignored.
        if (it is BetSlipDialogLimitsEvent) {
            owner.dismiss()
            owner.closeAndOpenLimits()
        }
    }
    5 -> {
        val event = p1 as WalletEvent
        // Each wallet event type maps to one view model call; types not listed do nothing.
        when (event) {
            is WalletOtherEvent -> {
                owner.paymentViewModel.handleWalletEvent()
            }
            is WalletDepositEvent -> {
                owner.viewModel.onDeposit()
            }
            is WalletWithdrawEvent -> {
                owner.viewModel.onWithdraw(false)
            }
            is WalletDefaultEvent -> {
                owner.viewModel.reloadWallet()
            }
        }
    }
    6 -> {
        // Balances are updated only when both the account and its balances are non-null; the
        // promotion and bonus updates need only the account.
        val account = p1 as MyAccountUI?
        account?.balances?.let {
            (owner.binding.walletInfo as WalletInfoWidget2).updateBalances(it, account.isBalanceHidden)
        }
        if (account != null) {
            (owner.binding.walletInfo as WalletInfoWidget2).updateCasinoPromotion(account)
            (owner.binding.walletInfo as WalletInfoWidget2).updateBonusAccount(account)
        }
    }
    7 -> {
        val model = p1 as LifetimeNetProfitUI?
        model?.let {
            (owner.binding.walletInfo as WalletInfoWidget2).setTotalBalance(it)
        }
    }
    8 -> {
        // Cases 8 and 9 both disable the wallet actions without looking at the value.
        val it = p1 as LifetimeNetProfitUI?
        (owner.binding.walletInfo as WalletInfoWidget2).setActionsEnabled(false)
    }
    9 -> {
        val it = p1 as RequestError
        (owner.binding.walletInfo as WalletInfoWidget2).setActionsEnabled(false)
    }
    10 -> {
        val paymentMethods = p1 as List<PaymentMethodUI>?
        if (paymentMethods?.isNotEmpty() == true) {
            owner.paymentViewModel.onPaymentMethodsLoaded()
        }
    }
    11 -> {
        val error = p1 as RequestError
        owner.showError(error)
    }
    12 -> {
        // A success with no data only stops the widget's loading state.
        val it = p1 as Unit
        (owner.binding.walletInfo as WalletInfoWidget2).setLoading(false)
    }
    13 -> {
        val it = p1 as RequestError
        (owner.binding.walletInfo as WalletInfoWidget2).setLoading(false)
        owner.showError(it)
    }
    else -> {
        // In the default branch, the refresh is queued on the main dispatcher in the owner's
        // lifecycle scope. It therefore runs after the widget updates below and is cancelled if
        // that scope ends first. A null result skips the toast.
        val it = p1 as CancelReservationUI?
        owner.lifecycleScope.launch(Dispatchers.Main) {
            owner.viewModel.refresh()
        }
        (owner.binding.walletInfo as WalletInfoWidget2).setLoading(false)
        (owner.binding.walletInfo as WalletInfoWidget2).enableReleaseFunds()
        it?.let { resultModel ->
            owner.showCustomToast(CancelReservationHelperMessage.generateMessage(resultModel), false)
        }
    }
    }
    }
}
