/*
 * Shows the provider row and an instruction web view for a payment method and starts loading that
 * method's data. onCreateView checks the required views in fragment_fake_details and stores them
 * in the lateinit binding, which onViewCreated then needs. onViewCreated reads the arguments,
 * makes the row's button dismiss the dialog, fills in the provider logo and name, attaches a
 * StateObserver to paymentResult and only then calls load.
 */
package app.deposit

import app.deposit.PaymentDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.viewbinding.MyAccountFragmentBinding
import app.viewbinding.PaymentProviderRowBinding
import app.lifecycle.observeResult as observeLoadable
import app.viewmodel2.DepositWithdrawViewModel
import com.squareup.picasso.Picasso

class FakeDetailsFragment : PaymentDialogFragment() {

    /**
     * Set only when onCreateView finds all the required views; it exposes the provider row binding
     * under the name dateFrom.
     */
    lateinit var binding: MyAccountFragmentBinding
    var paymentMethodId: String? = ""
    var providerImage: String? = ""
    var paymentDisplayName: String? = ""
    /**
     * Becomes an empty string when the TYPE argument is absent.
     */
    var type = ""

    private val paymentViewModel: DepositWithdrawViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.fragment_fake_details, container, false)
        // Holds the id of the first required child that could not be found
        var missingId = co.codemind.meridianbet.com.cy.R.id.contraint_layout
        // missingId is updated before each lookup except the web view's, where it is set after
        // that lookup fails. Either way, the thrown message names the first missing view.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view,
                co.codemind.meridianbet.com.cy.R.id.contraint_layout) != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.payment_provider_row
            val paymentProviderRow = ViewBindings.findChildViewById<View>(view,
                co.codemind.meridianbet.com.cy.R.id.payment_provider_row)
            if (paymentProviderRow != null) {
                val rowBinding = PaymentProviderRowBinding.bind(paymentProviderRow)
                val webView = ViewBindings.findChildViewById<WebView>(view,
                    co.codemind.meridianbet.com.cy.R.id.web_view_instruction)
                if (webView != null) {
                    // The inflated root must be a NestedScrollView, or this cast throws
                    // ClassCastException.
                    val root = view as NestedScrollView
                    binding = MyAccountFragmentBinding(root, rowBinding, webView, 1)
                    return root
                }
                missingId = co.codemind.meridianbet.com.cy.R.id.web_view_instruction
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            paymentMethodId = bundle.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = bundle.getString("PAYMENT_DISPLAY_NAME")
            providerImage = bundle.getString("PROVIDER_IMAGE")
            bundle.getString("CURRENCY")
            type = bundle.getString("TYPE") ?: ""
        }

        // Inside this block the provider row's button is wired to dismiss the dialog, and then the
        // logo and display name are filled in from the arguments.
        with(binding) {
            (dateFrom as PaymentProviderRowBinding).button.setOnClickListener { dismiss() }

            Picasso.get().load(providerImage).into((binding.dateFrom as PaymentProviderRowBinding).providerImage, null)
            (this.dateFrom as PaymentProviderRowBinding).paymentDisplayName.text = paymentDisplayName
            // The observer is attached before the load call below starts the request.
            observeLoadable(this@FakeDetailsFragment, paymentViewModel.paymentResult, StateObserver(this@FakeDetailsFragment, 0))
        }
        // A null PAYMENT_METHOD_ID is passed to load as an empty string.
        paymentViewModel.load(paymentMethodId ?: "")
    }

}
