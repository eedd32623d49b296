/*
 * Shows a full-screen transaction-details dialog for a payment method. It inflates
 * fragment_ackrilla_details, checks every required child view, packs them into an
 * AckrillaDetailsBinding and then fills the screen from the fragment arguments. onCreateView must
 * run before onViewCreated, because binding is lateinit and is set only there. onViewCreated reads
 * the arguments into the public fields, labels the views through translate, attaches the
 * payment-state observer, starts both view models and wires the listeners, each of which receives
 * this fragment. setLoading switches between the action buttons and the progress bar, and the
 * observer's loading callback calls it.
 */
package app.deposit

import app.deposit.PaymentFullScreenDialogFragment as BaseFullScreenDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AckrillaLocationUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteTextViewWidget as UniversalAutocompleteWidget
import sport.AmountFormatter
import com.google.gson.Gson
import json.TimeProvider
import app.viewbinding.AckrillaDetailsBinding
import app.viewbinding.PaymentProviderRowBinding
import app.ui2.ReadMoreUrlHolder
import app.ui2.ViewUtils
import android.content.Context
import observers.observeResource as observeLoadable
import app.ui.handlers.ClickHandler
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.UserViewModel
import com.squareup.picasso.Picasso
import sport.ResourceNames
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Extends PaymentFullScreenDialogFragment, which is imported under the alias
 * BaseFullScreenDialogFragment.
 */
class AckrillaDetailsFragment : BaseFullScreenDialogFragment() {

    /**
     * Assigned only at the end of a successful onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AckrillaDetailsBinding
    /**
     * These nullable fields start as empty strings but become null when the matching argument key
     * is absent, because Bundle.getString returns null in that case; paymentMethodId is turned
     * back into an empty string only at the load call.
     */
    var paymentMethodId: String? = ""
    var accountId: String? = ""
    var paymentId: String? = ""
    /**
     * Non-null, unlike its neighbours: a missing HTML_INSTRUCTIONS argument falls back to an empty
     * string, and that hides the instruction web view.
     */
    var htmlInstructions = ""
    var providerImage: String? = ""
    var paymentDisplayName: String? = ""
    var currency: String? = ""
    /**
     * Bundle.getDouble yields 0.0 when AMOUNT is absent, so the screen then shows a zero amount.
     */
    var amount: Double = 0.0
    /**
     * An untyped map of location entries that onViewCreated converts into AckrillaLocationUI
     * objects; when it is empty, the location widget gets an empty item list.
     */
    var locations = HashMap<Any, Any>()

    /**
     * viewModels() scopes both view models to this fragment, so each is created lazily on first
     * access and kept across configuration changes.
     */
    private val paymentViewModel: DepositWithdrawViewModel by viewModels()

    private val locationViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        val view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.fragment_ackrilla_details, container, false)
        // Holds the id of the first required child that could not be found
        var missingId = co.codemind.meridianbet.com.cy.R.id.button_cancel
        // At each level of the nesting below, the code first stores the id it is about to look up
        // in missingId and then searches for it, so a null result leaves exactly that id for the
        // fall-through at the end. For example, if button_withdraw is absent, missingId already
        // holds button_withdraw when the chain stops.
        val buttonCancel = ViewBindings.findChildViewById<Button>(view,
            co.codemind.meridianbet.com.cy.R.id.button_cancel)
        if (buttonCancel != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.button_withdraw
            val buttonWithdraw = ViewBindings.findChildViewById<Button>(view,
                co.codemind.meridianbet.com.cy.R.id.button_withdraw)
            if (buttonWithdraw != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.contraint_layout
                // contraint_layout and layout_details are only checked for presence; neither is
                // passed to the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view,
                        co.codemind.meridianbet.com.cy.R.id.contraint_layout) != null) {
                    // The inflated root must itself be a NestedScrollView, or this cast throws
                    // ClassCastException.
                    val root = view as NestedScrollView
                    missingId = co.codemind.meridianbet.com.cy.R.id.layout_details
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view,
                            co.codemind.meridianbet.com.cy.R.id.layout_details) != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.payment_provider_row
                        val paymentProviderRow = ViewBindings.findChildViewById<View>(view,
                            co.codemind.meridianbet.com.cy.R.id.payment_provider_row)
                        if (paymentProviderRow != null) {
                            // The included provider row gets its own nested binding, which the
                            // fragment later reaches through binding.paymentProviderRow.
                            val rowBinding = PaymentProviderRowBinding.bind(paymentProviderRow)
                            missingId = co.codemind.meridianbet.com.cy.R.id.progress
                            val progress = ViewBindings.findChildViewById<ProgressBar>(view,
                                co.codemind.meridianbet.com.cy.R.id.progress)
                            if (progress != null) {
                                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_account
                                val textViewAccount = ViewBindings.findChildViewById<TextView>(view,
                                    co.codemind.meridianbet.com.cy.R.id.text_view_account)
                                if (textViewAccount != null) {
                                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_account_detail
                                    val textViewAccountDetail = ViewBindings.findChildViewById<TextView>(view,
                                        co.codemind.meridianbet.com.cy.R.id.text_view_account_detail)
                                    if (textViewAccountDetail != null) {
                                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_amount
                                        val textViewAmount = ViewBindings.findChildViewById<TextView>(view,
                                            co.codemind.meridianbet.com.cy.R.id.text_view_amount)
                                        if (textViewAmount != null) {
                                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_amount_detail
                                            val textViewAmountDetail = ViewBindings.findChildViewById<TextView>(view,
                                                co.codemind.meridianbet.com.cy.R.id.text_view_amount_detail)
                                            if (textViewAmountDetail != null) {
                                                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_amount_title
                                                val textViewAmountTitle = ViewBindings.findChildViewById<TextView>(view,
                                                    co.codemind.meridianbet.com.cy.R.id.text_view_amount_title)
                                                if (textViewAmountTitle != null) {
                                                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_date
                                                    val textViewDate = ViewBindings.findChildViewById<TextView>(view,
                                                        co.codemind.meridianbet.com.cy.R.id.text_view_date)
                                                    if (textViewDate != null) {
                                                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_date_detail
                                                        val textViewDateDetail = ViewBindings.findChildViewById<TextView>(view,
                                                            co.codemind.meridianbet.com.cy.R.id.text_view_date_detail)
                                                        if (textViewDateDetail != null) {
                                                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_payment_id
                                                            val textViewPaymentId = ViewBindings.findChildViewById<TextView>(view,
                                                                co.codemind.meridianbet.com.cy.R.id.text_view_payment_id)
                                                            if (textViewPaymentId != null) {
                                                                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_payment_id_detail
                                                                val textViewPaymentIdDetail = ViewBindings.findChildViewById<TextView>(view,
                                                                    co.codemind.meridianbet.com.cy.R.id.text_view_payment_id_detail)
                                                                if (textViewPaymentIdDetail != null) {
                                                                    missingId = co.codemind.meridianbet.com.cy.R.id.view_separator_vertical
                                                                    val separator = ViewBindings.findChildViewById<View>(view,
                                                                        co.codemind.meridianbet.com.cy.R.id.view_separator_vertical)
                                                                    if (separator != null) {
                                                                        missingId = co.codemind.meridianbet.com.cy.R.id.view_separator_vertical_2
                                                                        val separator2 = ViewBindings.findChildViewById<View>(view,
                                                                            co.codemind.meridianbet.com.cy.R.id.view_separator_vertical_2)
                                                                        if (separator2 != null) {
                                                                            missingId = co.codemind.meridianbet.com.cy.R.id.view_separator_vertical_3
                                                                            val separator3 = ViewBindings.findChildViewById<View>(view,
                                                                                co.codemind.meridianbet.com.cy.R.id.view_separator_vertical_3)
                                                                            if (separator3 != null) {
                                                                                missingId = co.codemind.meridianbet.com.cy.R.id.web_view_instruction
                                                                                val webView = ViewBindings.findChildViewById<WebView>(view,
                                                                                    co.codemind.meridianbet.com.cy.R.id.web_view_instruction)
                                                                                if (webView != null) {
                                                                                    missingId = co.codemind.meridianbet.com.cy.R.id.widget_location
                                                                                    val widget = ViewBindings.findChildViewById<UniversalAutocompleteWidget>(view,
                                                                                        co.codemind.meridianbet.com.cy.R.id.widget_location)
                                                                                    if (widget != null) {
                                                                                        // The arguments are positional: 19 views in the
                                                                                        // exact order the AckrillaDetailsBinding constructor
                                                                                        // expects. Adding or removing a view in the layout
                                                                                        // therefore means updating both this call and the
                                                                                        // lookup chain above.
                                                                                        binding = AckrillaDetailsBinding(root, buttonCancel, buttonWithdraw, rowBinding,
                                                                                            progress, textViewAccount, textViewAccountDetail, textViewAmount,
                                                                                            textViewAmountDetail, textViewAmountTitle, textViewDate,
                                                                                            textViewDateDetail, textViewPaymentId, textViewPaymentIdDetail,
                                                                                            separator, separator2, separator3, webView, widget)
                                                                                        return root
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
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/name form for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read first because the logo, the display name, the load call and the
        // values shown below all come from these fields. If there is no arguments bundle at all,
        // every field keeps its initial value.
        arguments?.let { bundle ->
            paymentMethodId = bundle.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = bundle.getString("PAYMENT_DISPLAY_NAME")
            providerImage = bundle.getString("PROVIDER_IMAGE")
            currency = bundle.getString("CURRENCY")
            accountId = bundle.getString("ACCOUNT_ID")
            paymentId = bundle.getString("PAYMENT_ID")
            amount = bundle.getDouble("AMOUNT")
            htmlInstructions = bundle.getString("HTML_INSTRUCTIONS") ?: ""
        }

        with(binding) {
            with(buttonCancel) {
                // Every visible label is set through translate rather than taken from the layout
                // text.
                text = translate(R.string.acr_cancel)
            }
            with(buttonWithdraw as Button) {
                text = translate(R.string.acr_ok)
            }
            transactionDetailsTitle.text = translate(R.string.acr_transaction_details)
            accountIdLabel.text = translate(R.string.acr_account_id)
            paymentIdLabel.text = translate(R.string.acr_payment_id)
            dateLabel.text = translate(R.string.acr_date)
            amountLabel.text = translate(R.string.acr_amount)

            // Loads the provider logo into the nested row's image view with no completion
            // callback; the row shows the display name beside it.
            Picasso.get().load(providerImage).into((paymentProviderRow as PaymentProviderRowBinding).providerImage, null)
            (paymentProviderRow as PaymentProviderRowBinding).paymentDisplayName.text = paymentDisplayName

            // Attaches the observer to paymentState before load is called below.
            // AckrillaEventHandler instances 1 and 2 are passed as the first two callbacks, and
            // the lambda puts the screen into its loading state.
            observeLoadable(
                this@AckrillaDetailsFragment,
                paymentViewModel.paymentState,
                AckrillaEventHandler(this@AckrillaDetailsFragment, 1),
                AckrillaEventHandler(this@AckrillaDetailsFragment, 2),
                { setLoading(true) }
            )
        }
        // Both view models are started only after the observer is in place.
        locationViewModel.refresh()
        paymentViewModel.load(paymentMethodId ?: "")

        with(binding) {
            val list = ArrayList<AckrillaLocationUI>()
            try {
                // Each value is serialised back to JSON and parsed as AckrillaLocationUI, which
                // turns whatever map or object it holds into the typed model. Entries are ordered
                // by the string form of their key, so keys 10 and 2 come out as 10 before 2.
                for (entry in locations.entries.sortedBy { it.key.toString() }) {
                    val text = Gson().toJson(entry.value)
                    list.add(Gson().fromJson(text, AckrillaLocationUI::class.java) as AckrillaLocationUI)
                }
            } catch (e: Exception) {
                // Retry the conversion with the helper parser, unsorted
                list.clear()
                // HashMap iteration order is unspecified, so the fallback list may come in any
                // order. An exception thrown here is not caught and leaves onViewCreated.
                for ((key, value) in locations) {
                    list.add(TimeProvider.fromJson(AckrillaLocationUI::class.java, Gson().toJson(value)) as AckrillaLocationUI)
                }
            }
            // A null location id becomes an empty string, and the location object itself is passed
            // as the third argument.
            val items = list.map {
                UniversalAutocompleteUI(it.id ?: "", it.displayName, it)
            }

            (locationWidget as UniversalAutocompleteWidget).setItems(
                translate(R.string.acr_locations),
                translate(R.string.acr_choose_location),
                items
            )

            // Joins the formatted amount and the formatted currency with one space; when AMOUNT is
            // absent, the amount part comes from 0.0.
            amountValue.text = AmountFormatter.formatAmount(amount) + " " + AmountFormatter.formatCurrency(currency)
            accountIdValue.text = accountId
            // Shows the moment the screen is built, not a time taken from the arguments. The clock
            // value from app.time.TimeProvider is formatted as day/month/four-digit year and
            // 24-hour time, in the default locale and time zone.
            dateValue.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(app.time.TimeProvider.currentTime()))
            paymentIdValue.text = paymentId

            (buttonWithdraw as Button).setOnClickListener(ClickHandler(13, this@AckrillaDetailsFragment, binding))
            // Beside the withdraw button's ClickHandler, which gets code 13 and the binding, the
            // cancel button gets AckrillaClickListener 0 and the provider-row button gets
            // AckrillaClickListener 1.
            buttonCancel.setOnClickListener(AckrillaClickListener(this@AckrillaDetailsFragment, 0))
            (paymentProviderRow as PaymentProviderRowBinding).button.setOnClickListener(AckrillaClickListener(this@AckrillaDetailsFragment, 1))

            (locationWidget as UniversalAutocompleteWidget).setListener(AckrillaEventHandler(this@AckrillaDetailsFragment, 0))

            // With no instruction HTML the web view is hidden, yet ReadMoreUrlHolder below is
            // still constructed with the empty string.
            ViewUtils.setShown(webViewInstruction as WebView, htmlInstructions.isNotEmpty())
            // Instructions are rendered through ReadMoreUrlHolder, with link events going to
            // handler branch 3. The context must not be null, or the cast throws.
            ReadMoreUrlHolder(context as Context, webViewInstruction as WebView, htmlInstructions, AckrillaEventHandler(this@AckrillaDetailsFragment, 3))
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so translate
     * may only be called while it is attached, as during the view callbacks above.
     */
    private fun translate(id: Int): String = ResourceNames.resolveResourceName(id, requireContext())

    /**
     * Shows either the two action buttons or the progress bar, never both: true hides withdraw and
     * cancel and shows the progress bar, and false does the reverse. The observer's loading lambda
     * calls it with true.
     */
    fun setLoading(loading: Boolean) {
        ViewUtils.setVisible(binding.buttonWithdraw as Button, !loading)
        ViewUtils.setVisible(binding.buttonCancel, !loading)
        ViewUtils.setVisible(binding.progress as ProgressBar, loading)
    }
}
