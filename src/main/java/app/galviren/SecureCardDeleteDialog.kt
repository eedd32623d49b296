/*
 * Confirmation dialog for deleting one saved card. The caller sets selectedCard, and optionally
 * listener, before the view is created. onCreateView inflates a dialog with no title that ignores
 * outside touches, and onViewCreated fills the texts and wires both buttons. Confirm asks the
 * lazily created view model to delete selectedCard. The deleteCardResult observer then either
 * notifies listener and closes the dialog, or shows the error and leaves the dialog open.
 */
package app.galviren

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
import app.deposit.CardSelectedCallback
import observers.observeResource as observeFragment
import app.deposit.PaymentDialogFragment as SecureCardDialogBase
import app.viewbinding.MissionsBinding
import app.viewmodel2.DepositWithdrawViewModel as PaymentSubmitHandler
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import java.util.concurrent.atomic.AtomicReference
import sport.ResourceNames
import text.StringFormatter

class SecureCardDeleteDialog: SecureCardDialogBase() {

    lateinit var binding: MissionsBinding
    /**
     * Read in onViewCreated for the subject text and again on each confirm tap. Set it before
     * showing the dialog.
     */
    @JvmField
    var selectedCard: AllSecureCardUI? = null
    @JvmField
    var paymentMethod: PaymentMethodUI? = null
    @JvmField
    var listener: CardSelectedCallback? = null

    @JvmField
    val viewModelLazy: ViewModelLazy<PaymentSubmitHandler>

    /**
     * The view model is scoped to this dialog as its own store owner. It is not created until
     * viewModelLazy.value is first read in onViewCreated. Creation extras come from the owner's
     * defaults when it provides them, and CreationExtras.Empty otherwise.
     */
    init {
        val ownerProducer = { this }
        // LazyThreadSafetyMode.NONE applies no locking, so the owner must be resolved from one
        // thread.
        val storeOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelLazy = ViewModelLazy(PaymentSubmitHandler::class, { storeOwner.value.viewModelStore }, SecureCardFactoryLambda(this, storeOwner), {
            (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature has to run before the window gets its content, which is why it is called
        // here before any view is returned.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Only outside touches are ignored. The cancel button still closes the dialog through
        // dismiss().
        this.dialog?.setCanceledOnTouchOutside(false)
        this.binding = MissionsBinding.inflate(inflater, container)
        return binding.rootLayout as ConstraintLayout
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (this.binding.headerText as TextView).text = ResourceNames.resolveResourceName(R.string.pay_delete_title, requireContext()).uppercase()
        this.binding.titleText.text = ResourceNames.resolveResourceName(R.string.pay_delete_title, requireContext())
        this.binding.messageText.text = ResourceNames.resolveResourceName(R.string.pay_delete_are_you_sure, requireContext())
        // The subject reads as the card type in upper case plus the card's display text in
        // brackets with a question mark. For example, card type "visa" gives "(VISA …)?".
        binding.subjectText.text = StringFormatter.concat("(", selectedCard?.cardType?.uppercase(), " ", selectedCard?.display(), ")?")
        (this.binding.cancelButton as Button).text = ResourceNames.resolveResourceName(R.string.pay_cancel, requireContext())
        (this.binding.confirmButton as Button).text = ResourceNames.resolveResourceName(R.string.pay_delete_title, requireContext())
        (this.binding.cancelButton as Button).setOnClickListener {
            dismiss()
        }
        (this.binding.confirmButton as Button).setOnClickListener {
            // Nothing is returned here; the outcome arrives later through deleteCardResult, which
            // is observed below.
            viewModelLazy.value.deleteCard(selectedCard)
        }

        // On success the listener receives an AtomicReference wrapping Unit and the dialog closes.
        // On error a snackbar titled with the app name shows the error message, or empty text when
        // the error has none.
        observeFragment(this, viewModelLazy.value.deleteCardResult, {
            listener?.onCardDeleted(AtomicReference(Unit))
            dismiss()
        }, {
            showSnackbarError( ResourceNames.resolveResourceName(R.string.app_name, requireContext()), it?.errorMessage.orEmpty())
        })

    }


}
