/*
 * Builds a dialog screen for a payment method whose layout holds an address, a tag, a minimum
 * amount, a QR code and copy icon, a web view for instructions and a provider row. onCreateView
 * inflates that layout and wraps its required children in a ScreenVariantBinding, and it throws if
 * any child is absent. onViewCreated then reads the arguments, attaches two DepositStateObserver
 * instances to view model states, asks the view model to load the method and wires three
 * DepositClickListener instances. The binding field is the state the two callbacks share, so
 * onViewCreated depends on onCreateView having returned first.
 */
package app.deposit

import app.deposit.PaymentDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import app.viewbinding.PaymentProviderRowBinding
import app.viewbinding.ScreenVariantBinding
import observers.observeResource
import app.viewmodel2.DepositWithdrawViewModel

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import co.codemind.meridianbet.com.cy.R as AppR

/**
 * Inputs arrive in the arguments bundle rather than through the constructor, so a fragment
 * recreated by the framework reads the same values again.
 */
class CryptoDepositDetailsFragment : PaymentDialogFragment() {
    /**
     * Starts as an empty string, but Bundle.getString returns null for a missing key, so after
     * onViewCreated it is null when arguments exist without PAYMENT_METHOD_ID.
     */
    var paymentMethodId: String? = ""

    /**
     * Filled from PROVIDER_IMAGE, and paymentDisplayName from PAYMENT_DISPLAY_NAME, under the same
     * rule: each is null when its key is absent and keeps its initial value when there are no
     * arguments.
     */
    var providerImageUrl: String? = ""

    var paymentDisplayName: String? = ""

    /**
     * Created lazily by viewModels on first access, which is in onViewCreated, and scoped to this
     * fragment, so it outlives configuration changes that recreate the view.
     */
    val viewModel: DepositWithdrawViewModel by viewModels<DepositWithdrawViewModel>()

    var paymentMethod: PaymentMethodUI? = null

    var paymentMethodLabel: String? = null

    /**
     * Assigned only on the success path of onCreateView, after every required child view has been
     * found; it stays null if that method throws.
     */
    var binding: ScreenVariantBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because DialogFragment ignores style changes made after its dialog is
        // created.
        setStyle(1, R.style.DialogShowStyle)
    }

    /**
     * Each required child is looked up by id in a fixed order, and the next lookup is nested
     * inside the previous success, so the first missing view ends the chain and control falls to
     * the throw below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(AppR.layout.fragment_deposit_details_crypto, container, false)
        // id of the view being looked up, reported if it is missing
        var i: Int = AppR.id.constraint_layout_tag
        val constraintLayout: ConstraintLayout? = ViewBindings.findChildViewById(view, AppR.id.constraint_layout_tag)
        if (constraintLayout != null) {
            i = AppR.id.group_tag
            val group: Group? = ViewBindings.findChildViewById(view, AppR.id.group_tag)
            if (group != null) {
                i = AppR.id.image_view_caution
                val imageView: ImageView? = ViewBindings.findChildViewById(view, AppR.id.image_view_caution)
                if (imageView != null) {
                    i = AppR.id.image_view_caution_2
                    val imageView2: ImageView? = ViewBindings.findChildViewById(view, AppR.id.image_view_caution_2)
                    if (imageView2 != null) {
                        i = AppR.id.image_view_copy_address
                        val imageView3: ImageView? = ViewBindings.findChildViewById(view, AppR.id.image_view_copy_address)
                        if (imageView3 != null) {
                            i = AppR.id.image_view_qr_code
                            val imageView4: ImageView? = ViewBindings.findChildViewById(view, AppR.id.image_view_qr_code)
                            if (imageView4 != null) {
                                i = AppR.id.payment_provider_row
                                val findChildViewById: View? = ViewBindings.findChildViewById(view, AppR.id.payment_provider_row)
                                if (findChildViewById != null) {
                                    // The provider row is a nested layout, so its own binding is
                                    // built from the found view and passed whole into
                                    // ScreenVariantBinding.
                                    val bind = PaymentProviderRowBinding.bind(findChildViewById)
                                    i = AppR.id.text_view_address_label
                                    val textView: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_address_label)
                                    if (textView != null) {
                                        i = AppR.id.text_view_address_value
                                        val textView2: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_address_value)
                                        if (textView2 != null) {
                                            i = AppR.id.text_view_instructions
                                            val textView3: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_instructions)
                                            if (textView3 != null) {
                                                i = AppR.id.text_view_min_amount
                                                val textView4: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_min_amount)
                                                if (textView4 != null) {
                                                    i = AppR.id.text_view_min_amount_value
                                                    val textView5: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_min_amount_value)
                                                    if (textView5 != null) {
                                                        i = AppR.id.text_view_tag_instruction
                                                        val textView6: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_tag_instruction)
                                                        if (textView6 != null) {
                                                            i = AppR.id.text_view_tag_label
                                                            val textView7: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_tag_label)
                                                            if (textView7 != null) {
                                                                i = AppR.id.text_view_tag_value
                                                                val textView8: TextView? = ViewBindings.findChildViewById(view, AppR.id.text_view_tag_value)
                                                                if (textView8 != null) {
                                                                    i = AppR.id.view
                                                                    val findChildViewById2: View? = ViewBindings.findChildViewById(view, AppR.id.view)
                                                                    if (findChildViewById2 != null) {
                                                                        i = AppR.id.view_2
                                                                        val findChildViewById3: View? = ViewBindings.findChildViewById(view, AppR.id.view_2)
                                                                        if (findChildViewById3 != null) {
                                                                            i = AppR.id.view_3
                                                                            val findChildViewById4: View? = ViewBindings.findChildViewById(view, AppR.id.view_3)
                                                                            if (findChildViewById4 != null) {
                                                                                i = AppR.id.web_view_instruction
                                                                                val webView: WebView? = ViewBindings.findChildViewById(view, AppR.id.web_view_instruction)
                                                                                if (webView != null) {
                                                                                    // The root is cast to NestedScrollView, so the
                                                                                    // layout's root element must be one; this return is
                                                                                    // the only exit that does not throw.
                                                                                    binding = ScreenVariantBinding(view as NestedScrollView, group, imageView3, imageView4, bind, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, findChildViewById2, findChildViewById3, findChildViewById4, webView)
                                                                                    return view
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i holding the id tried last. Example: if
        // text_view_tag_label is missing, every earlier lookup succeeded, i equals
        // AppR.id.text_view_tag_label, and the message ends with that view's full resource name.
        throw NullPointerException("Missing required view with ID: "
                .plus(view.getResources().getResourceName(i)))
    }

    /**
     * Runs after onCreateView, so binding is already set; the arguments are read again each time
     * the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            paymentMethodId = arguments.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = arguments.getString("PAYMENT_DISPLAY_NAME")
            providerImageUrl = arguments.getString("PROVIDER_IMAGE")
        }
        val paymentViewModel2: DepositWithdrawViewModel = viewModel
        // Observers are registered with this fragment's view as owner.
        observeResource(this, paymentViewModel2.depositState, DepositStateObserver(this, 0))
        val paymentViewModel22: DepositWithdrawViewModel = viewModel
        observeResource(this, paymentViewModel22.paymentDetailsState, DepositStateObserver(this, 1))
        val paymentViewModel23: DepositWithdrawViewModel = viewModel
        // Example: with no PAYMENT_METHOD_ID key, paymentMethodId is null and the call receives an
        // empty string. With no arguments at all, it keeps its initial empty value, so both paths
        // request the same id.
        paymentViewModel23.loadPaymentMethod(paymentMethodId ?: "")
        // binding!! throws NullPointerException if onCreateView threw. The casts throw
        // ClassCastException if the binding fields hold other types.
        val imageView: ImageView = binding!!.icon as ImageView
        imageView.setOnClickListener(DepositClickListener(this, 0))
        val imageView2: ImageView = binding!!.guideline as ImageView
        imageView2.setOnClickListener(DepositClickListener(this, 1))
        // The listener sits on the row's root view, so a tap anywhere on the row that no child
        // consumes reaches it.
        val paymentProviderRowBinding: PaymentProviderRowBinding = binding!!.primaryWidget as PaymentProviderRowBinding
        paymentProviderRowBinding.getRoot().setOnClickListener(DepositClickListener(this, 2))
    }
}
