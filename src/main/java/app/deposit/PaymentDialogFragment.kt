package app.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dialogs.DialogActionFragment
import app.dialogs.FullScreenDialogFragment
import app.payment.event.PaymentMethodAdapter
import app.payment.event.PaymentMethodClicked
import app.payment.event.PaymentMethodFakeClicked
import app.viewbinding.WalletScreenBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the payment dialogs (deposit and withdraw screens and the provider details dialogs; the files name it
 * BaseDialogFragment, BaseDialogFragment2..4, BaseDepositFragment, BaseFragment): their view models (DepositWithdrawViewModel and
 * the others are Hilt keys) come from the activity's Hilt component.
 */
open class PaymentDialogFragment : DialogActionFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    /** The payment screens' name for getLocalizedString (a string resource, with the server's override). */
    fun translate(resId: Int): String = getLocalizedString(resId)

    fun localize(resId: Int): String = getLocalizedString(resId)

    /** A failed request's message under the sheet's [title] (the payment delete dialogs), as a snackbar. */
    fun showSnackbarError(title: String, message: String) {
        Snackbar.make(requireView(), if (message.isEmpty()) title else "$title: $message", Snackbar.LENGTH_LONG).show()
    }
}

/** The deposit and withdraw screens (DetailsScreen, BankAccountListeners): the wallet box on top, the payment methods below. */
abstract class WalletScreenFragment : PaymentDialogFragment() {
    lateinit var binding: WalletScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Lists the methods; a tapped method goes to [onClick] as its click (a fake method's opens the fake details screen). */
    fun showMethods(onClick: (Any?) -> Any?) {
        binding.paymentMethodsList.adapter = PaymentMethodAdapter { method: Any? ->
            method as PaymentMethodUI
            onClick(if (method.isFake) PaymentMethodFakeClicked(method.id, method) else PaymentMethodClicked(method.id, method))
        }
    }
}

/** Full-screen counterpart of [PaymentDialogFragment] (AckrillaDetailsFragment's BaseFullScreenDialogFragment). */
open class PaymentFullScreenDialogFragment : FullScreenDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
}
