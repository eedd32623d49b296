/*
 * Sets up the withdraw screen on top of WalletScreenFragment: two view models are created lazily
 * with the fragment itself as their owner. Once the view exists, each widget callback and LiveData
 * observer is handed a PaymentScreenEventHandler that differs only in its kind number. After all
 * observers are registered, the withdraw methods and the wallet's account data are requested, so
 * their first results reach the handlers.
 */
package app.payment2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.deposit.WalletScreenFragment
import app.lifecycle.observeResult
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.UserViewModel
import navigation.NavigationController

/**
 * The withdraw screen (NavigationController.showWithdraw): the wallet box on top, the withdraw methods below. A method
 * opens WithdrawDetailsFragment; [PaymentScreenEventHandler] holds the observers, by the kind each one is given here.
 */
class BankAccountListeners : WalletScreenFragment() {
    /**
     * Resolves to this fragment; both view model delegates read it, so the two view models share
     * one owner.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Built on the first read of paymentViewModel; the three lambdas supply the store, factory and
     * creation extras, and the two ViewModelStoreExtrasLambda ones are told apart only by kind.
     */
    @Suppress("UNCHECKED_CAST")
    private val paymentViewModel: DepositWithdrawViewModel by ViewModelLazy(
        DepositWithdrawViewModel::class,
        ViewModelStoreExtrasLambda(ownerLazy, 0) as () -> ViewModelStore,
        WalletFragmentFactoryResolver(this, ownerLazy) as () -> ViewModelProvider.Factory,
        ViewModelStoreExtrasLambda(ownerLazy, 1) as () -> CreationExtras
    )

    /**
     * Same construction as above, with kinds 2 and 3, over the same owner.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        ViewModelStoreExtrasLambda(ownerLazy, 2) as () -> ViewModelStore,
        WalletFragmentFactoryResolver(this, ownerLazy) as () -> ViewModelProvider.Factory,
        ViewModelStoreExtrasLambda(ownerLazy, 3) as () -> CreationExtras
    )

    /** The screen's navigation controller (set by DialogActionFragment.onViewCreated). */
    val navigator: NavigationController get() = navigationController

    /** The wallet's view model (balances, lifetime total). */
    fun updateSubmitState(): UserViewModel = viewModel

    /** The withdraw view model (methods, payment status, release of reserved funds). */
    fun getWithdrawViewModel(): DepositWithdrawViewModel = paymentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMethods(PaymentScreenEventHandler(this, 3))
        binding.walletInfoWidget.event = { PaymentScreenEventHandler(this, 4)(it) }
        observeResult(paymentViewModel.withdrawMethods, PaymentScreenEventHandler(this, 13), PaymentScreenEventHandler(this, 7))
        paymentViewModel.paymentStatus.observe(viewLifecycleOwner, PaymentScreenEventHandler(this, 12)::invoke)
        observeResult(paymentViewModel.cancelReservation, PaymentScreenEventHandler(this, 10), PaymentScreenEventHandler(this, 11))
        observeResult(paymentViewModel.walletRefresh, PaymentScreenEventHandler(this, 8), PaymentScreenEventHandler(this, 9))
        observeResult(viewModel.myAccount, PaymentScreenEventHandler(this, 0))
        viewModel.lifetimeNetProfit.observe(viewLifecycleOwner, PaymentScreenEventHandler(this, 1)::invoke)
        // Requested last, after every observer above is in place, so no result is posted before a
        // handler listens.
        paymentViewModel.loadWithdrawMethods()
        viewModel.refresh()
    }
}
