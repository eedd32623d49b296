/*
 * Confirmation dialog for deleting a saved phone number from a payment method. The caller sets
 * phoneNumber, paymentMethod and subtitle (also reachable as screen), plus either onConfirm or
 * callback, which builds onConfirm. The view is a dialog with no title that ignores outside
 * touches. The view model is created lazily with this dialog as store owner and PhoneFactoryLambda
 * choosing the factory. Confirm sends the number, the provider id and subtitle to
 * deletePhoneNumber, and the result observer then closes the dialog or shows an error.
 */
package app.phonenumbers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import observers.observeResource as observeFragment
import app.deposit.PaymentDialogFragment as PhoneNumberDialogBase
import app.viewbinding.MissionsBinding
import app.viewmodel2.DepositWithdrawViewModel as PaymentSubmitHandler
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import sport.ResourceNames

class PhoneNumberDeleteDialog: PhoneNumberDialogBase() {

    lateinit var binding: MissionsBinding
    @JvmField
    var phoneNumber: String? = null
    /**
     * Passed unchanged as the third argument of deletePhoneNumber, so it is the empty string when
     * never set.
     */
    @JvmField
    var subtitle: String = ""
    @JvmField
    var paymentMethod: PaymentMethodUI? = null
    /**
     * Invoked with Unit after a successful delete. When it is null, the dialog simply closes.
     */
    @JvmField
    var onConfirm: Function1<Any, Unit>? = null

    /** The deposit form's callback names (PaymentFragmentCallback kind 10): the form ([subtitle]) and the delete's listener. */
    var screen: String
        get() = subtitle
        set(value) { subtitle = value }
    /**
     * Assigning this property overwrites onConfirm, and assigning null clears it. Whichever of
     * onConfirm or callback is set last decides what runs on success.
     */
    var callback: app.deposit.CardSelectedCallback? = null
        set(value) {
            field = value
            // The lambda ignores its argument and passes the listener a new AtomicReference
            // holding Unit.
            onConfirm = value?.let { listener -> { _: Any -> listener.onCardDeleted(java.util.concurrent.atomic.AtomicReference(Unit)) } }
        }

    /**
     * Nothing is built until factoryPromise.value is first read in onViewCreated.
     */
    @JvmField
    val factoryPromise: ViewModelLazy<PaymentSubmitHandler>

    init {
        val ownerProducer = { this }
        // No locking is applied, so the owner must be resolved from one thread.
        val storeOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        factoryPromise = ViewModelLazy(PaymentSubmitHandler::class, { storeOwner.value.viewModelStore }, PhoneFactoryLambda(this, storeOwner), {
            (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before the window gets content, which is why it happens here.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.setCanceledOnTouchOutside(false)
        this.binding = MissionsBinding.inflate(inflater, container)
        return binding.rootLayout as ConstraintLayout
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (this.binding.headerText as TextView).text = ResourceNames.resolveResourceName(R.string.lp_delete_title, requireContext()).uppercase()
        this.binding.titleText.text = ResourceNames.resolveResourceName(R.string.lp_delete_title, requireContext())
        this.binding.messageText.text = ResourceNames.resolveResourceName(R.string.lp_delete_are_you_sure, requireContext())
        // Kotlin string concatenation writes a null phoneNumber as "null". For example, "+357 99"
        // gives "(+357 99 )?", and null gives "(null )?".
        binding.subjectText.text = "("+ this.phoneNumber?.uppercase() +" )?"
        (this.binding.cancelButton as Button).text = ResourceNames.resolveResourceName(R.string.pay_cancel, requireContext())
        (this.binding.confirmButton as Button).text = ResourceNames.resolveResourceName(R.string.lp_delete_title, requireContext())
        (this.binding.cancelButton as Button).setOnClickListener {
            this.dismiss()
        }
        (this.binding.confirmButton as Button).setOnClickListener {
            // A null paymentMethod sends a null provider id. Each tap sends a new request.
            factoryPromise.value.deletePhoneNumber(phoneNumber, paymentMethod?.paymentProviderId, subtitle)
        }

        // On success the opener is told (onConfirm) and the dialog closes. On failure it stays open and shows the error message,
        // or empty text when the error has none.
        observeFragment(this, factoryPromise.value.deletePhoneNumberResult, {
            onConfirm?.invoke(Unit)
            this.dismiss()
        }, {
            // The snackbar title is the app name.
            showSnackbarError( ResourceNames.resolveResourceName(R.string.app_name, requireContext()), it?.errorMessage.orEmpty())
        })
    }
}
