package app.payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.deposit.PaymentDialogFragment
import app.lifecycle.observeResult
import app.payment.event.PaymentMethodAdapter
import app.payment.event.PaymentMethodClicked
import app.payment.event.PaymentMethodFakeClicked
import app.viewbinding.WalletScreenBinding
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import navigation.NavigationController

/**
 * The withdraw screen (NavigationController.showWithdraw): the wallet box on top, the withdraw methods below. A method
 * opens WithdrawDetailsFragment; [PaymentScreenEventHandler] holds the observers, by the kind each one is given here.
 */
class BankAccountListeners : PaymentDialogFragment() {
    lateinit var binding: WalletScreenBinding

    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    @Suppress("UNCHECKED_CAST")
    private val paymentViewModel: PaymentViewModel2 by ViewModelLazy(
        PaymentViewModel2::class,
        ViewModelStoreExtrasLambda(ownerLazy, 0) as () -> ViewModelStore,
        WalletFragmentFactoryResolver(this, ownerLazy) as () -> ViewModelProvider.Factory,
        ViewModelStoreExtrasLambda(ownerLazy, 1) as () -> CreationExtras
    )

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
    fun getWithdrawViewModel(): PaymentViewModel2 = paymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter hands the clicked method; a fake method opens the fake details screen.
        binding.paymentMethodsList.adapter = PaymentMethodAdapter { method: Any? ->
            method as PaymentMethodUI
            PaymentScreenEventHandler(this, 3)(if (method.isFake) PaymentMethodFakeClicked(method.id, method) else PaymentMethodClicked(method.id, method))
        }
        binding.walletInfoWidget.event = { PaymentScreenEventHandler(this, 4)(it) }
        observeResult(paymentViewModel.withdrawMethods, PaymentScreenEventHandler(this, 13), PaymentScreenEventHandler(this, 7))
        paymentViewModel.paymentStatus.observe(viewLifecycleOwner, PaymentScreenEventHandler(this, 12)::invoke)
        observeResult(paymentViewModel.cancelReservation, PaymentScreenEventHandler(this, 10), PaymentScreenEventHandler(this, 11))
        observeResult(paymentViewModel.walletRefresh, PaymentScreenEventHandler(this, 8), PaymentScreenEventHandler(this, 9))
        observeResult(viewModel.myAccount, PaymentScreenEventHandler(this, 0))
        viewModel.lifetimeNetProfit.observe(viewLifecycleOwner, PaymentScreenEventHandler(this, 1)::invoke)
        paymentViewModel.loadWithdrawMethods()
        viewModel.refresh()
    }
}
