package app.deposit

import androidx.lifecycle.ViewModelProvider
import app.dialogs.DialogActionFragment
import app.dialogs.FullScreenDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the payment dialogs (deposit and withdraw screens and the provider details dialogs; the files name it
 * BaseDialogFragment, BaseDialogFragment2..4, BaseDepositFragment, BaseFragment): their view models (PaymentViewModel2 and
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

/** Full-screen counterpart of [PaymentDialogFragment] (AckrillaDetailsFragment's BaseFullScreenDialogFragment). */
open class PaymentFullScreenDialogFragment : FullScreenDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
}
