/*
 * Shows the deposit methods under the wallet box and routes every view-model result to a
 * WalletEventHandler, each one told apart by the kind number it is built with. Both view models
 * come from one store owner, which is resolved lazily and shared by their store, factory and
 * extras providers. onViewCreated registers every observer first and only then starts the method
 * load and the account refresh, so no result arrives before its handler is listening.
 */
package app.deposit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lifecycle.observeResult
import androidx.fragment.app.viewModels
import app.viewmodel2.BettingViewModel
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.UserViewModel

/**
 * The deposit screen (NavigationController.showDeposit): the wallet box on top, the deposit methods below. A method
 * opens its details screen; [WalletEventHandler] holds the observers, by the kind each one is given here.
 */
class DetailsScreen : WalletScreenFragment() {
    /**
     * Resolved on first use by OwnerLambda kind 0, with no synchronization. Every provider and
     * factory below reads this one lazy, so both view models live in the same owner's store.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { OwnerLambda(this, 0).invoke() as ViewModelStoreOwner }

    /**
     * Provider kinds 0 and 1 supply the store and the creation extras for the payment view model.
     */
    @Suppress("UNCHECKED_CAST")
    val paymentViewModel: DepositWithdrawViewModel by ViewModelLazy(
        DepositWithdrawViewModel::class,
        ViewModelStoreAndExtrasProvider(ownerLazy, 0) as () -> ViewModelStore,
        FragmentFactoryLambda(this, ownerLazy),
        ViewModelStoreAndExtrasProvider(ownerLazy, 1) as () -> CreationExtras
    )

    /**
     * Provider kinds 2 and 3 supply the same owner's store and extras for the user view model.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        ViewModelStoreAndExtrasProvider(ownerLazy, 2) as () -> ViewModelStore,
        ViewModelOwnerFactoryLambda(this, ownerLazy),
        ViewModelStoreAndExtrasProvider(ownerLazy, 3) as () -> CreationExtras
    )

    /** The betting view model, held lazily (DelayedActionSuspend's enableBettingAfterDelay turns its loop on after a second). */
    @JvmField val bettingViewModel = viewModels<BettingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped method reaches handler kind 0 as a clicked or fake-clicked event.
        showMethods(WalletEventHandler(this, 0))
        binding.walletInfo.event = WalletEventHandler(this, 5)
        // depositMethods has two observers: kinds 2 and 11 as a pair here, and kind 10 alone on
        // the next line.
        observeResult(paymentViewModel.depositMethods, WalletEventHandler(this, 2), WalletEventHandler(this, 11))
        observeResult(paymentViewModel.depositMethods, WalletEventHandler(this, 10))
        paymentViewModel.paymentStatus.observe(viewLifecycleOwner, WalletEventHandler(this, 3)::invoke)
        observeResult(paymentViewModel.cancelReservation, WalletEventHandler(this, 14), WalletEventHandler(this, 1))
        observeResult(paymentViewModel.walletRefresh, WalletEventHandler(this, 12), WalletEventHandler(this, 13))
        // The first handler passed is empty, so only kind 4 reacts to a deposit check.
        observeResult(paymentViewModel.depositCheck, {}, WalletEventHandler(this, 4))
        observeResult(viewModel.myAccount, WalletEventHandler(this, 6))
        viewModel.lifetimeNetProfit.observe(viewLifecycleOwner, WalletEventHandler(this, 7)::invoke)
        // Loads start last, after every observer above is registered.
        paymentViewModel.loadDepositMethods()
        viewModel.refresh()
    }
}
