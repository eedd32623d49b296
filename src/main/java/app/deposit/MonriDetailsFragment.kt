/*
 * Shows a dialog for confirming a card deposit: it reads payment details from its arguments, fills
 * a hand-bound layout, lists saved cards from the payment view model and starts the payment once a
 * card token is chosen. onCreateView must run first, because onViewCreated and setLoading use the
 * binding it builds. The card widget's validity listener writes the chosen token into params, and
 * both the OK button and the provider row read it back to call doMonriDepositPayUrl. When
 * monriPayUrl delivers a result, the dialog refreshes the wallet, opens
 * MonriDepositStatus2Fragment with the payment data and dismisses itself. Pay errors restore the
 * buttons and show the error.
 */
package app.deposit

import app.deposit.PaymentDialogFragment as BaseDialogFragment3
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import observers.observeResource as observe
import app.ui2.ReadMoreUrlHolder
import app.ui2.ViewUtils
import app.viewbinding.MissionsHistoryBinding
import app.viewbinding.PaymentProviderRowBinding
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.usecase.model.PayMonriUrlValue
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectCardsWidget
import co.codemind.meridianbet.com.cy.R as AppR
import com.squareup.picasso.Picasso
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import kotlinx.coroutines.Job
import sport.AmountFormatter

class MonriDetailsFragment : BaseDialogFragment3() {

    /**
     * Set only by onCreateView; because the property is lateinit, reading it before then throws.
     */
    lateinit var binding: MissionsHistoryBinding
    /**
     * The nullable string fields are overwritten from the arguments in onViewCreated.
     * Bundle.getString returns null for a missing key, so any field without a fallback there can
     * end up null.
     */
    var paymentMethodId: String? = ""
    var accountId: String? = ""
    var paymentId: String? = ""
    /**
     * Bundle.getDouble gives 0.0 when AMOUNT is absent.
     */
    var amount: Double = 0.0
    /**
     * An empty value hides the instruction web view.
     */
    var instructionsHtml: String = ""
    var displayName: String? = ""
    var providerImage: String? = ""
    var currency: String? = ""
    /**
     * Scoped to this fragment.
     */
    val paymentViewModel: DepositWithdrawViewModel by viewModels()
    /**
     * Scoped to the activity, so refresh calls made here act on the same instance that other
     * fragments of that activity observe.
     */
    private val walletViewModel: UserViewModel by viewModels({ requireActivity() })
    var authenticityToken: String? = ""
    var errorHtml: String? = ""
    var successHtml: String? = ""
    /**
     * Holds what monriParams last delivered, plus the token key written by the card widget's
     * validity listener. The pay actions run only while it contains token.
     */
    var params: HashMap<String, Any> = hashMapOf()

    private var jobs = arrayListOf<Job>()

    /**
     * Swaps both buttons for the progress bar while a payment request runs, and back again;
     * buttons and progress are always toggled together.
     */
    fun setLoading(value: Boolean) {
        ViewUtils.setVisible(binding.buttonWithdraw as Button, !value)
        ViewUtils.setVisible(binding.buttonCancel as Button, !value)
        ViewUtils.setVisible(binding.progress as ProgressBar, value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds the dialog, so the style is set here,
        // before any view exists.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the dialog attaches the returned root itself.
        val view = inflater.inflate(AppR.layout.fragment_monri_details, container, false)
        // Binds the layout's views; missingId holds the first one that could not be found.
        var missingId = AppR.id.barrier_progress
        // Each lookup first records its ID in missingId, so a return@bind on null leaves the block
        // holding the ID that failed. Example: if button_withdraw is absent, missingId is
        // button_withdraw and the exception below names that resource.
        run bind@{
            // The barrier and both constraint layouts are only checked for presence; the binding
            // keeps no reference to them.
            if (ViewBindings.findChildViewById<Barrier>(view, AppR.id.barrier_progress) == null) return@bind
            missingId = AppR.id.button_cancel
            val buttonCancel = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel) ?: return@bind
            missingId = AppR.id.button_withdraw
            val buttonWithdraw = ViewBindings.findChildViewById<Button>(view, AppR.id.button_withdraw) ?: return@bind
            missingId = AppR.id.contraint_layout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.contraint_layout) == null) return@bind
            // The inflated root is cast to NestedScrollView; any other root type throws
            // ClassCastException here.
            val root = view as NestedScrollView
            missingId = AppR.id.layout_details
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.layout_details) == null) return@bind
            missingId = AppR.id.payment_provider_row
            val providerRowView = ViewBindings.findChildViewById<View>(view, AppR.id.payment_provider_row) ?: return@bind
            // The provider row is an included layout, bound through its own binding class.
            val paymentProviderRow = PaymentProviderRowBinding.bind(providerRowView)
            missingId = AppR.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress) ?: return@bind
            missingId = AppR.id.progress_monri_cards
            val progressMonriCards =
                ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress_monri_cards) ?: return@bind
            missingId = AppR.id.text_view_account
            val textViewAccount = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_account) ?: return@bind
            missingId = AppR.id.text_view_account_detail
            val textViewAccountDetail =
                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_account_detail) ?: return@bind
            missingId = AppR.id.text_view_amount
            val textViewAmount = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_amount) ?: return@bind
            missingId = AppR.id.text_view_amount_detail
            val textViewAmountDetail =
                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_amount_detail) ?: return@bind
            missingId = AppR.id.text_view_payment_id
            val textViewPaymentId =
                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_payment_id) ?: return@bind
            missingId = AppR.id.text_view_payment_id_detail
            val textViewPaymentIdDetail =
                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_payment_id_detail) ?: return@bind
            missingId = AppR.id.view_separator_vertical
            val viewSeparatorVertical =
                ViewBindings.findChildViewById<View>(view, AppR.id.view_separator_vertical) ?: return@bind
            missingId = AppR.id.view_separator_vertical_2
            val viewSeparatorVertical2 =
                ViewBindings.findChildViewById<View>(view, AppR.id.view_separator_vertical_2) ?: return@bind
            missingId = AppR.id.web_view_instruction
            val webViewInstruction =
                ViewBindings.findChildViewById<WebView>(view, AppR.id.web_view_instruction) ?: return@bind
            missingId = AppR.id.widget_monri_select_cards
            val widgetMonriSelectCards =
                ViewBindings.findChildViewById<MonriSelectCardsWidget>(view, AppR.id.widget_monri_select_cards)
                    ?: return@bind
            // Reached only when every lookup succeeded. The constructor arguments are positional,
            // so their order must match the parameters of MissionsHistoryBinding.
            binding = MissionsHistoryBinding(
                root, buttonCancel, buttonWithdraw, paymentProviderRow,
                progress, progressMonriCards, textViewAccount, textViewAccountDetail, textViewAmount,
                textViewAmountDetail, textViewPaymentId, textViewPaymentIdDetail, viewSeparatorVertical,
                viewSeparatorVertical2, webViewInstruction, widgetMonriSelectCards
            )
            // Returning from onCreateView here skips the throw below.
            return root
        }
        // Reached only through return@bind.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, every field keeps its initial value.
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            displayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
            accountId = it.getString("ACCOUNT_ID")
            paymentId = it.getString("PAYMENT_ID")
            amount = it.getDouble("AMOUNT")
            // Unlike the string fields above, these keys fall back to an empty string.
            instructionsHtml = it.getString("HTML_INSTRUCTIONS") ?: ""
            authenticityToken = it.getString("AUTHENTICITY_TOKEN") ?: ""
            errorHtml = it.getString("ERROR_HTML") ?: ""
            successHtml = it.getString("SUCCESS_HTML") ?: ""
        }

        // The labels are set through getLocalizedString instead of coming from the layout text.
        with(binding) {
            (buttonCancel as Button).text = getLocalizedString(R.string.lm_cancel)
            (buttonWithdraw as Button).text = getLocalizedString(R.string.lm_ok)
            (textViewAccount as TextView).text = getLocalizedString(R.string.lm_account_id)
            (textViewPaymentId as TextView).text = getLocalizedString(R.string.lm_payment_id)
            (textViewAmount as TextView).text = getLocalizedString(R.string.lm_amount)
        }

        // Picasso loads the image asynchronously; null is passed as the callback, so load failures
        // are not reported here.
        Picasso.get().load(providerImage).into(
            (binding.paymentProviderRow as PaymentProviderRowBinding).providerImage,
            null)
        (binding.paymentProviderRow as PaymentProviderRowBinding).displayName.text = displayName

        observe(paymentViewModel.monriParams, {
            // Replaces the whole map, so a token written earlier by the validity listener is lost
            // until the widget reports again.
            params = it
            // The saved cards go to the card chooser; without any, the new-card form is shown.
            (binding.widgetMonriSelectCards as MonriSelectCardsWidget).setCards((it["cards"] as List<MonriCardUI>).ifEmpty { listOf(MonriCardUI("new")) })
        })

        // A successful pay URL ends this dialog: the activity's wallet is refreshed, the status
        // dialog receives the payment data, and this dialog is dismissed.
        observe(paymentViewModel.monriPayUrl, {
            walletViewModel.refresh()

            val bundle = Bundle().apply {
                putString("TRANSACTION_ID", paymentId)
                putString("PAYMENT_METHOD_ID", paymentMethodId)
                // Passed as text, so 25.0 becomes "25.0".
                putString("AMOUNT", amount.toString())
                putString("ACCOUNT_ID", accountId)
                putString("AUTHENTICITY_TOKEN", authenticityToken)
                putString("ERROR_HTML", errorHtml)
                putString("SUCCESS_HTML", successHtml)
            }
            // Shown on parentFragmentManager before dismiss is called, so the status dialog does
            // not depend on this dialog.
            MonriDepositStatus2Fragment().apply {
                arguments = bundle
            }.show(
                parentFragmentManager, "MONRI_DEPOSIT_STATUS_FRAGMENT"
            )
            dismiss()
        }, { error ->
            setLoading(false)
            showError(error)
        })

        // Any success emission of the pay request state turns loading on; an error turns it off
        // and shows the error.
        observe(paymentViewModel.monriPayUrlState, {
            setLoading(true)
        }, { error ->
            setLoading(false)
            showError(error)
        })

        // Keys missing from params are sent as empty strings.
        paymentViewModel.getMonriSelectCards(
            GetMonriSelectedCardsValue(
                params["clientSecret"] as String? ?: "",
                params["accessToken"] as String? ?: "",
                params["customerUuid"] as String? ?: "",
            )
        )

        walletViewModel.refresh()

        // A null method ID is sent as an empty string.
        paymentViewModel.loadPaymentMethod(paymentMethodId ?: "")

        (binding.textViewAmountDetail as TextView).text =
            AmountFormatter.formatAmount(amount) + " " + AmountFormatter.currencySymbol(currency)
        (binding.textViewAccountDetail as TextView).text = accountId
        (binding.textViewPaymentIdDetail as TextView).text = paymentId

        (binding.buttonWithdraw as Button).setOnClickListener {
            // Without a token nothing happens, so a tap before the widget has reported a valid
            // card has no effect.
            if (params.containsKey("token"))
                paymentViewModel.doMonriDepositPayUrl(
                    PayMonriUrlValue(
                        paymentId ?: "",
                        params["token"] as? String ?: ""
                    )
                )
        }

        (binding.buttonCancel as Button).setOnClickListener {
            dismiss()
        }

        (binding.paymentProviderRow as PaymentProviderRowBinding).rowButton.setOnClickListener {
            // The provider row starts the same payment as the OK button, under the same token
            // rule.
            if (params.containsKey("token"))
                paymentViewModel.doMonriDepositPayUrl(
                    PayMonriUrlValue(
                        paymentId ?: "",
                        params["token"] as? String ?: ""
                    )
                )
        }

        (binding.widgetMonriSelectCards as MonriSelectCardsWidget).setValidityListener {
            // The widget reports a string split on "|": first the card token, then a flag for the
            // one-click label. Example: "tok1|true" enables the button, stores tok1 and shows the
            // one-click label. "|true" or "" leaves the button disabled with the OK label.
            val buttonWithdraw = binding.buttonWithdraw as Button
            when {
                it.isEmpty() -> {
                    buttonWithdraw.isEnabled = false
                    buttonWithdraw.text = getLocalizedString(R.string.lm_ok)
                }
                it.split("|")[0].isEmpty() -> {
                    buttonWithdraw.isEnabled = false
                    buttonWithdraw.text = getLocalizedString(R.string.lm_ok)
                }
                else -> {
                    buttonWithdraw.isEnabled = true
                    // This stored token is the one both pay actions send.
                    params["token"] = it.split("|")[0]
                    // String.toBoolean is true only for "true" in any letter case; any other flag
                    // keeps the OK label.
                    if ((it.split("|")[1]).toBoolean()) {
                        buttonWithdraw.text = getLocalizedString(R.string.lm_one_click_deposit)
                    } else {
                        buttonWithdraw.text = getLocalizedString(R.string.lm_ok)
                    }
                }
            }
        }

        (binding.widgetMonriSelectCards as MonriSelectCardsWidget).onTermsListener = { }
        // Hidden when there are no instructions.
        ViewUtils.setVisible(binding.webViewInstruction as WebView, instructionsHtml.isNotEmpty())

        // The holder receives the context, the web view and the instruction HTML; its callback
        // does nothing here.
        ReadMoreUrlHolder(
            context,
            binding.webViewInstruction as WebView,
            instructionsHtml
        ) { }

    }
}
