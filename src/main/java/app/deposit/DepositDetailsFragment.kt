/*
 * Shows a deposit dialog for one payment method. It reads the method id and display data from the
 * arguments and asks DepositWithdrawViewModel to load them; when depositState delivers the method,
 * bindPaymentMethod fills in the limits, the preset amount buttons, the extra input widgets and
 * any provider widget (AllSecure, Viva native, Monri, phone numbers) the method needs. Any change
 * to the amount, an input or a provider widget calls updateSubmitButton, which enables the deposit
 * button only while every active part is valid. The deposit button goes through onDepositClicked,
 * which may first ask the user to confirm a tax, and then submitDeposit sends the amount, the
 * input values and the active provider data to viewModel.submit. The active flags set in
 * bindPaymentMethod are read by both updateSubmitButton and submitDeposit, so they must be set
 * before either one runs.
 */
package app.deposit

import app.deposit.PaymentDialogFragment as BaseDepositFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import android.content.Context
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AllSecureWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget
import app.viewbinding.PaymentProviderRowBinding
import app.viewbinding.DepositDetailsBinding
import co.codemind.meridianbet.com.cy.R as CyR
import config.SessionValues
import ui.dialog.ConfirmTaxDialog
import sport.AmountFormatter
import com.squareup.picasso.Picasso
import inputs.BaseInputWidget
import rk.AutocompleteInputWidget
import rk.TextInputWidget
import observing.observe
import events.AmountChanged
import app.payment.event.OnValueEntered
import app.ui.PaymentEvent
import app.dialogs.BaseActivity
import validation.errors.RequestError
import app.galviren.SecureCardDeleteDialog
import app.phonenumbers.PhoneNumberDeleteDialog
import app.shared.SharedState
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.DepositWithdrawViewModel
import app.ui2.ReadMoreUrlHolder
import app.core.util.visible as setShown
import app.core.util.visible
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Deposit dialog for a single payment method; it builds its own binding in onCreateView and does
 * all wiring in onViewCreated.
 */
class DepositDetailsFragment : BaseDepositFragment() {

    /**
     * Set only in onCreateView, and only once every required child view has been found; any use
     * before that throws because the property is lateinit.
     */
    internal lateinit var binding: DepositDetailsBinding

    internal val viewModel: DepositWithdrawViewModel by viewModels()
    /**
     * Scoped to the activity, so limitsState and limitErrorState are shared with other screens of
     * the same activity.
     */
    internal val paymentMethodsViewModel by viewModels<CheckInViewModel>({ requireActivity() })

    /**
     * Holds the four preset amount buttons, in the order filled in onViewCreated;
     * updateSelectedButtons selects among them by their tag.
     */
    private val amountButtons = ArrayList<Button>()

    /**
     * The method last passed to bindPaymentMethod, which may be null. The delete dialogs and the
     * limit observers read it.
     */
    internal var selectedMethod: PaymentMethodUI? = null

    /**
     * Starts empty, but onViewCreated replaces it with the PAYMENT_METHOD_ID argument, which is
     * null if the key is absent; bindPaymentMethod fills it in from the loaded method only in that
     * null case.
     */
    internal var paymentMethodId: String? = ""
    private var providerImage: String? = ""
    private var displayName: String? = ""
    private var currency: String? = ""
    private var fastDepositEnabled: Boolean = false
    private var paymentProviderId: String? = ""
    /**
     * When true, the amount row and min/max labels stay hidden, updateSubmitButton skips the
     * amount check, and submitDeposit sends an amount of 0.0.
     */
    internal var hideAmount: Boolean = false
    /**
     * Set by bindPaymentMethod when the method matches that provider. updateSubmitButton then
     * demands that provider widget's validity, and submitDeposit sends its data.
     */
    internal var allSecureActive: Boolean = false
    private var vivaNativeActive: Boolean = false
    internal var monriActive: Boolean = false
    private var phoneNumbersActive: Boolean = false
    /**
     * Until this is true, events from the amount row are dropped; it is set in the third callback
     * given to observe for depositState.
     */
    internal var bindingReady: Boolean = false

    /**
     * Keeps bindPaymentMethod from adding the input widgets a second time when depositState
     * delivers the method again.
     */
    private var inputsInflated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the dialog without a title bar, using the shared dialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the dialog attaches the returned root itself.
        val view = inflater.inflate(CyR.layout.fragment_deposit_withdraw_details_2, container, false)
        // Looks up every required child; the first one that is missing is reported after the block.
        var missingId = CyR.id.amount_you_want_to_deposit
        // Every failed lookup returns from run only, so control falls through to the throw below
        // with missingId naming the view that was missing.
        run {
            val amountLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = CyR.id.barrier
            // These lookups only check that the view exists; the result is not kept and does not
            // go into the binding.
            ViewBindings.findChildViewById<Barrier>(view, missingId) ?: return@run
            missingId = CyR.id.btn_cancel
            val cancelButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = CyR.id.btn_deposit
            val depositButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = CyR.id.btn_first_amount
            val firstAmountButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = CyR.id.btn_fourth_amount
            val fourthAmountButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = CyR.id.btn_second_amount
            val secondAmountButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = CyR.id.btn_third_amount
            val thirdAmountButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = CyR.id.button_close
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = CyR.id.constraint_fast_deposit
            val fastDepositLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = CyR.id.contraint_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = CyR.id.group_amount
            val amountGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = CyR.id.group_buttons
            val buttonsLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = CyR.id.image_view_alert
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = CyR.id.input_params_layout
            val inputParamsLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = CyR.id.max_amount
            val maxAmountLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = CyR.id.min_amount
            val minAmountLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = CyR.id.payment_amount
            val paymentAmount = ViewBindings.findChildViewById<PaymentAmountRowWidget>(view, missingId) ?: return@run
            missingId = CyR.id.payment_provider_row
            val providerRowView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The provider row is an included layout, so it is wrapped in its own binding before
            // it is passed on.
            val providerRow = PaymentProviderRowBinding.bind(providerRowView)
            missingId = CyR.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = CyR.id.text_view_description
            val descriptionLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = CyR.id.text_view_header
            val headerLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = CyR.id.view_header
            val headerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = CyR.id.view_separator
            val separatorView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = CyR.id.web_view_instruction
            val instructionWebView = ViewBindings.findChildViewById<WebView>(view, missingId) ?: return@run
            missingId = CyR.id.widget_all_secure
            val allSecureWidget = ViewBindings.findChildViewById<AllSecureWidget>(view, missingId) ?: return@run
            missingId = CyR.id.widget_monri_cards
            val monriCardsWidget = ViewBindings.findChildViewById<MonriCardsWidget>(view, missingId) ?: return@run
            missingId = CyR.id.widget_phone_numbers
            val phoneNumbersWidget = ViewBindings.findChildViewById<PhoneNumbersWidget>(view, missingId) ?: return@run
            missingId = CyR.id.widget_viva_native
            val vivaNativeWidget = ViewBindings.findChildViewById<VivaNativeWidget>(view, missingId) ?: return@run

            // The root is cast, so a layout whose root is not a NestedScrollView fails here with a
            // ClassCastException.
            val root = view as NestedScrollView
            // The arguments are positional; their order must match the DepositDetailsBinding
            // constructor, or the wrong views land behind the binding's properties.
            binding = DepositDetailsBinding(
                root,
                amountLabel, cancelButton, depositButton, firstAmountButton,
                fourthAmountButton, secondAmountButton, thirdAmountButton, closeButton,
                fastDepositLayout, amountGroup, buttonsLayout, inputParamsLayout, maxAmountLabel,
                minAmountLabel, paymentAmount, providerRow, progress, descriptionLabel, headerLabel,
                headerView, separatorView, instructionWebView, allSecureWidget, monriCardsWidget,
                phoneNumbersWidget, vivaNativeWidget
            )
            return root
        }
        // Reached only when a lookup above returned null; the resource name says which view is
        // missing from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the shared currentName each time this dialog's view is created.
        SharedState.currentName = null

        // These are the same four preset buttons that bindPaymentMethod later treats as buttons 1
        // to 4.
        val listOfSelections = listOf(
            binding.imageViewTvIcon,
            binding.textViewSelection1Name,
            binding.textViewSelection2,
            binding.textViewSelection1
        )

        amountButtons.addAll(listOfSelections)

        // Missing string keys give null and a missing FAST_DEPOSIT_ENABLED gives false,
        // overwriting the field defaults.
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            displayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
            fastDepositEnabled = it.getBoolean("FAST_DEPOSIT_ENABLED")
            paymentProviderId = it.getString("PAYMENT_PROVIDER_ID")
        }

        // Labels are set from localized strings here; bindPaymentMethod later rewrites the min and
        // max labels with numbers.
        binding.textViewDate.text = localize(R.string.amount_you_want_to_deposit)
        binding.textViewLabel.text = localize(R.string.min_amount)
        binding.textViewGameName.text = localize(R.string.max_amount)
        binding.imageViewFlagAway.text = localize(R.string.button_cancel)
        binding.imageViewFlagHome.text = localize(R.string.label_deposit)
        binding.textViewMoreGames.text = localize(R.string.fast_deposit_label)
        binding.textViewMatchName.text = localize(R.string.low_balance_description)

        // Loads the provider logo into the provider row's image view; a null image string is
        // handed to Picasso as it stands.
        Picasso.get().load(providerImage).into(binding.textViewSelection3Name.imageView, null)
        binding.textViewSelection3Name.textView.text = displayName

        // The amount row is textViewSelection3; the rest of the code reads its value and error
        // state.
        binding.textViewSelection3.setRowUi(PaymentAmountRowUI("amount", localize(R.string.enter_deposit_amount)))

        // Amount row events are handled only after depositState has signalled that loading has
        // ended, so typing cannot submit values before the method is bound.
        binding.textViewSelection3.setEvent { event ->

            if (!bindingReady)
                return@setEvent

            handleEvent(event)
        }
        // A success with data binds the method; the third callback marks the binding ready
        // whatever the outcome.
        observe(viewModel.depositState, {
            it.data?.let { method ->
                bindPaymentMethod(method)
            }
        }, {
        }, {
            bindingReady = true
        })
        // Tax state arriving submits the deposit directly, without the confirmation that
        // onDepositClicked shows.
        observe(viewModel.taxState, {
            submitDeposit()
        })
        // A change to the input parameters rechecks whether the deposit button may be enabled.
        observe(viewModel.inputsState, {
            updateSubmitButton()
        })
        // Monri cards go to the Monri widget; on failure it is given null so it shows no saved
        // cards.
        observe(viewModel.monriState, {
            binding.textViewTeam2.bindData(it.data, false)
        }, {
            binding.textViewTeam2.bindData(null, false)
        })
        // Viva native data goes to its widget, or null on failure, as with Monri above.
        observe(viewModel.vivaState, {
            binding.viewSeparatorBottom.bindData(it.data, false)
        }, {
            binding.viewSeparatorBottom.bindData(null, false)
        })
        // Loaded cards go to the AllSecure card chooser (nothing else hands them to it) and to the view model as the current
        // data, with the same flag used by the card selection callbacks.
        observe(viewModel.cardsState, {
            it.data?.let { cards ->
                binding.textViewTeam1.updateSavedCards(cards)
                viewModel.setData(cards, true)
            }
        }, {
        })
        // The numbers paid with before (fetchPaymentData) go to the phone numbers widget (nothing else hands them to it).
        observe(viewModel.phoneNumbersState, {
            // Stops the widget's progress indicator before the numbers are set; a null list
            // becomes empty.
            binding.viewOverlaySelectionLive.hideProgress(false)
            binding.viewOverlaySelectionLive.setNumbers(it.data.orEmpty(), false)
        })
        // The amount row is flagged while the amount is outside the method's range.
        observe(viewModel.amountState, {
            binding.textViewSelection3.updateError(false)
            updateSubmitButton()
        }, {
            binding.textViewSelection3.updateError(true)
            updateSubmitButton()
        })
        // Loading ends on both outcomes, and a RequestError failure is also shown to the user.
        observe(viewModel.errorState, {
            setLoading(false)
        }, {
            setLoading(false)
            (it.error as? RequestError)?.let { error -> showError(error) }
        })
        observe(viewModel.finishState, {
            // A Fenretia order opens its own screen (DialogActionFragment.handleAction); the other answers, the activity's.
            if (it.data is payment.Fenretia) handleAction(it.data) else (activity as? BaseActivity)?.openUrl(it.data, true)
            // The dialog closes after the order is handled and also when finishing fails.
            dismiss()
        }, {
            dismiss()
        })

        // Whenever limits change, limit info is requested again for the selected method's
        // provider; nothing happens before a method is bound.
        observe(paymentMethodsViewModel.limitsState, {
            selectedMethod?.paymentProviderId?.let { id ->
                paymentMethodsViewModel.getLimitInfo(id)
            }
        })
        observe(paymentMethodsViewModel.limitErrorState, {
            selectedMethod?.paymentProviderId?.let { id ->
                paymentMethodsViewModel.getLimitInfo(id)
            }
        }, {
        })

        // The close icon and the cancel button (imageViewFlagAway) both just dismiss the dialog;
        // imageViewFlagHome is the deposit button.
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.imageViewFlagHome.setOnClickListener { onDepositClicked() }
        binding.imageViewFlagAway.setOnClickListener { dismiss() }
        binding.textViewSelection3Name.fastDepositButton.setOnClickListener {
            // Fast deposit is sent only when a method id is known, no input widgets exist, and the
            // progress view is hidden (it is hidden while not loading and when the method hides
            // everything).
            if (paymentMethodId?.isNotEmpty() == true && binding.textViewSelection2Name.childCount == 0 && binding.textViewSelection4.visibility == View.GONE) {
                setLoading(true)
                submitWithoutAmount()
            }
        }

        // Each provider widget's selection updates the button state and hands the selection to the
        // view model with the same flag as the cards observer.
        binding.textViewTeam1.setOnCardSelected {
            updateSubmitButton()
            viewModel.setData(it, true)
        }

        binding.viewSeparatorBottom.setOnCardSelected {
            updateSubmitButton()
            viewModel.setData(it.data, true)
        }

        // Terms taps from the Viva native and AllSecure widgets are deliberately given empty
        // handlers.
        binding.viewSeparatorBottom.onTermsClick = {
        }

        binding.textViewTeam1.onTermsClick = {
        }

        // A saved card's delete button asks first; once the card is gone the saved cards load again.
        binding.textViewTeam1.onCardDelete = { card ->
            SecureCardDeleteDialog().apply {
                selectedCard = card
                paymentMethod = selectedMethod
                listener = CardSelectedCallback { viewModel.loadAllSecureData() }
            }.show(childFragmentManager, "SecureCardDeleteDialog")
        }

        binding.textViewTeam2.setOnCardSelectedListener {
            updateSubmitButton()
            viewModel.setData(it, true)
        }

        binding.textViewTeam2.termsCheckedListener = {
            updateSubmitButton()
        }

        // A saved number's delete button asks first; once it is gone the numbers load again.
        binding.viewOverlaySelectionLive.setOnExpandToggleListener { number ->
            PhoneNumberDeleteDialog().apply {
                phoneNumber = number
                // Deleting a number reloads the numbers with the same provider id and "deposit"
                // flow used in bindPaymentMethod.
                subtitle = "deposit"
                paymentMethod = selectedMethod
                onConfirm = { selectedMethod?.let { viewModel.fetchPaymentData(it.paymentProviderId, "deposit") } }
            }.show(childFragmentManager, "DeletePhoneNumberBottomSheet")
        }

        binding.viewOverlaySelectionLive.setOnSelectionChanged {
            updateSubmitButton()
            viewModel.setData(it, true)
        }

        // The fast deposit button in the provider row and the fast deposit layout take opposite
        // visibility from FAST_DEPOSIT_ENABLED.
        binding.textViewSelection3Name.fastDepositButton.visible(!fastDepositEnabled)
        binding.constraintFastDeposit.visible(fastDepositEnabled)

        // Loading begins only after every observer and listener above is registered; an absent
        // method id is sent as an empty string.
        viewModel.loadInputs(paymentMethodId.orEmpty())

        // postValue delivers the provider id on the main thread later, not during this call.
        viewModel.providerIdLive.postValue(paymentProviderId.orEmpty())
    }

    /**
     * Handles events from the amount row and the input widgets; any other event type is ignored.
     */
    internal fun handleEvent(event: PaymentEvent) {
        when (event) {
            is OnValueEntered -> {
                viewModel.submitInputParameters(
                    paymentMethodId,
                    event.inputParam
                )
            }
            is AmountChanged -> {
                // A new amount also resubmits the current value of every input widget, so the view
                // model revalidates all inputs against it; each child must be a BaseInputWidget or
                // the cast throws.
                viewModel.setAmount(paymentMethodId, binding.textViewSelection3.value, true)

                binding.textViewSelection2Name.children.forEach {
                    viewModel.submitInputParameters(
                        paymentMethodId,
                        (it as BaseInputWidget).getValue()
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Binds a loaded method to the screen: limits, preset amounts, instruction text, extra inputs
     * and the provider widgets. It can run more than once, but input widgets are added only on the
     * first run.
     */
    internal fun bindPaymentMethod(selectedMethod: PaymentMethodUI?) {
        this.selectedMethod = selectedMethod

        if (selectedMethod == null) {
            return
        }

        // Fills in the id only when the argument was missing, so an id passed in always wins over
        // the loaded one.
        if (paymentMethodId == null) {
            paymentMethodId = selectedMethod.id
        }

        // A missing range or bound counts as 0.0, which hides that label; toInt truncates, so a
        // min of 9.99 is shown as 9.
        val max = selectedMethod.depositAmountRange?.max ?: 0.0
        val min = selectedMethod.depositAmountRange?.min ?: 0.0
        binding.textViewSelection3.setAllowDecimals(selectedMethod.allowDecimalsForDeposit)
        binding.textViewLabel.visible(min > 0.0)
        binding.textViewGameName.visible(max > 0.0)
        binding.textViewLabel.text = "${localize(R.string.min_amount)} ${min.toInt()} ${AmountFormatter.formatCurrency(currency)}"
        binding.textViewGameName.text = "${localize(R.string.max_amount)} ${max.toInt()} ${AmountFormatter.formatCurrency(currency)}"

        // Returns 0.0 for indexes past the end, so buttons beyond the number of steps get a "0"
        // text but stay hidden.
        fun valueAtOrZero(index: Int, list: List<Double>): Double {
            return if (index < list.size) list[index] else 0.0
        }

        // Up to four steps are used; with steps [10.0, 50.0] only buttons 1 and 2 are shown,
        // labelled with 10 and 50 plus the currency.
        val values = selectedMethod.depositAmountRange?.steps.orEmpty()
        val button4 = binding.textViewSelection1 as Button
        val button3 = binding.textViewSelection2 as Button

        val button1 = binding.imageViewTvIcon as Button

        val button2 = binding.textViewSelection1Name as Button


        button1.visible(values.isNotEmpty())
        button2.visible(values.size > 1)
        button3.visible(values.size > 2)
        button4.visible(values.size > 3)

        button1.text = "${valueAtOrZero(0, values).toInt()} ${AmountFormatter.formatCurrency(selectedMethod.currency.alphabeticCode)}"
        button2.text = "${valueAtOrZero(1, values).toInt()} ${AmountFormatter.formatCurrency(selectedMethod.currency.alphabeticCode)}"
        button3.text = "${valueAtOrZero(2, values).toInt()} ${AmountFormatter.formatCurrency(selectedMethod.currency.alphabeticCode)}"
        button4.text = "${valueAtOrZero(3, values).toInt()} ${AmountFormatter.formatCurrency(selectedMethod.currency.alphabeticCode)}"

        // A click puts the step into the amount row, selects by tag, then clears the other three;
        // clearing is needed because buttons with equal tags (for example, all null) would all be
        // selected by updateSelectedButtons.
        button1.setOnClickListener {
            val amount = values.getOrNull(0) ?: 0.0
            binding.textViewSelection3.setValue(amount)
            updateSelectedButtons(button1.tag)
            button2.isSelected = false
            button3.isSelected = false
            button4.isSelected = false
        }

        button2.setOnClickListener {
            val amount = values.getOrNull(1) ?: 0.0
            binding.textViewSelection3.setValue(amount)
            updateSelectedButtons(button2.tag)
            button1.isSelected = false
            button3.isSelected = false
            button4.isSelected = false
        }

        button3.setOnClickListener {
            val amount = values.getOrNull(2) ?: 0.0
            binding.textViewSelection3.setValue(amount)
            updateSelectedButtons(button3.tag)
            button1.isSelected = false
            button2.isSelected = false
            button4.isSelected = false
        }

        button4.setOnClickListener {
            val amount = values.getOrNull(3) ?: 0.0
            binding.textViewSelection3.setValue(amount)
            updateSelectedButtons(button4.tag)
            button1.isSelected = false
            button2.isSelected = false
            button3.isSelected = false
        }

        // A method that hides everything removes the amount section, inputs, preset buttons,
        // deposit and cancel buttons and the progress view, leaving only the header and the
        // instruction.
        if (selectedMethod.hideAll()) {
            binding.textViewDate.visibility = View.GONE
            binding.textViewLabel.visibility = View.GONE
            binding.textViewGameName.visibility = View.GONE
            binding.textViewSelection3.visibility = View.GONE
            binding.groupButtons.visibility = View.GONE
            binding.textViewSelection2Name.visibility = View.GONE
            binding.imageViewFlagHome.visibility = View.GONE
            binding.imageViewFlagAway.visibility = View.GONE
            binding.textViewSelection4.visibility = View.GONE
        }

        val instructionText = selectedMethod.getInstruction("DEPOSIT")
        binding.textViewSelection4Name.visible(true)
        // Shows the DEPOSIT instruction with read-more links; the link callback is empty. The
        // context cast throws if the fragment is detached.
        ReadMoreUrlHolder(context as Context, binding.textViewSelection4Name, instructionText) { url ->
        }

        if (!inputsInflated) {
            // PAN_TOKEN inputs are never shown, and for phone number payments the SOURCE_OF_FUNDS
            // input is left to the phone numbers widget, which takes its regex below.
            val inputs = selectedMethod.paymentInputDepositParams.filter {
                !(it.type == "PAN_TOKEN" || (it.type == "SOURCE_OF_FUNDS" && selectedMethod.isPhoneNumberPayment()))
            }

            // ENUM inputs get an autocomplete widget and all others a text widget; both route
            // events to handleEvent. Widgets are added only while the container is empty.
            if (binding.textViewSelection2Name.childCount == 0) {
                inputs.forEach { input ->
                    val view: BaseInputWidget = if (input.valueType == "ENUM") {
                        AutocompleteInputWidget(requireContext()) {
                            handleEvent(it as PaymentEvent)
                        }
                    } else {
                        TextInputWidget(requireContext()) {
                            handleEvent(it as PaymentEvent)
                        }
                    }
                    view.bindView(input, selectedMethod)
                    binding.textViewSelection2Name.addView(view)
                }
            }
            inputsInflated = true
        }

        // groupLock is shown only while the amount is not hidden.
        binding.groupLock.visible(!hideAmount)

        if (hideAmount) {
            binding.textViewGameName.visibility = View.GONE
            binding.textViewLabel.visibility = View.GONE
        }

        // Each provider block below runs when the method matches: it shows and binds the widget,
        // starts loading its data, sets the flag read by updateSubmitButton and submitDeposit, and
        // rechecks the button on validity changes.
        if (selectedMethod.isAllSecure()) {
            binding.textViewTeam1.visible(true)
            binding.textViewTeam1.bindPaymentMethod(selectedMethod)
            viewModel.loadAllSecureData()
            allSecureActive = true

            binding.textViewTeam1.onValidityChanged = {
                updateSubmitButton()
            }
        }

        if (selectedMethod.isVivaNative()) {
            binding.viewSeparatorBottom.visible(true)
            binding.viewSeparatorBottom.bindPaymentMethod(selectedMethod)
            viewModel.loadVivaNativeData(selectedMethod)
            vivaNativeActive = true

            binding.viewSeparatorBottom.onValidityChanged = {
                updateSubmitButton()
            }
        }

        if (selectedMethod.isMonri()) {
            binding.textViewTeam2.visible(true)
            binding.textViewTeam2.bindPaymentMethod(selectedMethod)
            viewModel.loadMonriCards(
                GetMonriCardsRequest(selectedMethod.paymentProviderId, selectedMethod.accountId, selectedMethod.id)
            )
            monriActive = true

            binding.textViewTeam2.onValidityChanged = {
                updateSubmitButton()
            }
        }

        if (selectedMethod.isPhoneNumberPayment()) {

            binding.viewOverlaySelectionLive.visible(true)
            binding.viewOverlaySelectionLive.showNewNumberHint(selectedMethod)
            // Numbers are validated with the regex of the method's SOURCE_OF_FUNDS input, or with
            // null if the method has none.
            binding.viewOverlaySelectionLive.validationPattern =
                selectedMethod.paymentInputDepositParams.find {
                    it.type == "SOURCE_OF_FUNDS"
                }?.regexValidation

            viewModel.fetchPaymentData(selectedMethod.paymentProviderId, "deposit")

            phoneNumbersActive = true

            binding.viewOverlaySelectionLive.onValidityChanged = {
                updateSubmitButton()
            }
        }
    }

    /**
     * Enables the deposit button only when every check passes; the first failing check disables it
     * and returns. Order: active provider widgets, then the amount (unless hidden), then the input
     * widgets.
     */
    internal fun updateSubmitButton() {
        with(binding) {
            if (allSecureActive && !textViewTeam1.isValid()) {
                imageViewFlagHome.isEnabled = false
                return
            }
            if (vivaNativeActive && !viewSeparatorBottom.isValid()) {
                imageViewFlagHome.isEnabled = false
                return
            }
            if (monriActive && !textViewTeam2.isValid()) {
                imageViewFlagHome.isEnabled = false
                return
            }
            if (phoneNumbersActive && !viewOverlaySelectionLive.isValid()) {
                imageViewFlagHome.isEnabled = false
                return
            }
            if (!hideAmount) {
                val amountInput = textViewSelection3
                // An amount of exactly 0.0 also counts as invalid, so a blank or zero amount keeps
                // the button disabled.
                if (amountInput.hasError || amountInput.value == 0.0) {
                    imageViewFlagHome.isEnabled = false
                    return
                }
            }
            // With no input widgets the button is enabled here; otherwise it ends enabled only
            // when no widget is in error and no required widget is empty, since an invalid widget
            // sets false and breaks.
            if (textViewSelection2Name.childCount == 0) {
                imageViewFlagHome.isEnabled = true
            } else {
                for (child in textViewSelection2Name.children) {
                    val view = child as BaseInputWidget
                    if (view.isError() || view.getValue().value == "" && view.getValue().required) {
                        imageViewFlagHome.isEnabled = false
                        break
                    }
                    imageViewFlagHome.isEnabled = true
                }
            }
        }
    }

    /**
     * Marks as selected each preset button whose tag equals the given one; two null tags count as
     * equal.
     */
    internal fun updateSelectedButtons(selectedTag: Any?) {
        amountButtons.forEach { button ->
            button.isSelected = button.tag == selectedTag
        }
    }

    /**
     * While loading, the deposit and cancel buttons are hidden and the progress view is shown;
     * false reverses this.
     */
    internal fun setLoading(loading: Boolean) {
        with(binding) {
            imageViewFlagHome.setShown(!loading)
            imageViewFlagAway.setShown(!loading)
            textViewSelection4.setShown(loading)
        }
    }

    /**
     * Collects the non-null values of every input widget and submits them with the amount (0.0
     * when hidden) and the data of only those provider widgets whose flag is set; nothing is sent
     * if the method id is null.
     */
    internal fun submitDeposit() {
        val params = arrayListOf<InputParameters>()
        binding.textViewSelection2Name.children.forEach {
            val inputParameters = (it as BaseInputWidget).getValue()
            if (inputParameters != null) {
                params.add(inputParameters)
            }
        }
        paymentMethodId?.let {
            viewModel.submit(
                if (hideAmount) 0.0 else binding.textViewSelection3.value,
                params,
                paymentMethodId = it,
                allSecure = if (allSecureActive) binding.textViewTeam1.data else null,
                monri = if (monriActive) {
                    binding.textViewTeam2.data
                } else null,
                phone = if (phoneNumbersActive) {
                    binding.viewOverlaySelectionLive.data
                } else null,
                viva = if (vivaNativeActive) binding.viewSeparatorBottom.data else null
            )
        }
    }

    /**
     * With deposit tax active, asks the user to confirm a breakdown before submitting; otherwise
     * submits directly.
     */
    internal fun onDepositClicked() {
        if (viewModel.initialConfiguration?.activePaymentDepositTax == true) {
            activity?.run {
                val header = localize(R.string.label_tax_deposit)
                val message = localize(R.string.label_tax_deposit_message_with_percentage)
                val amount: Double = binding.textViewSelection3.value
                val percentage = viewModel.initialConfiguration?.paymentDepositTaxPercentage ?: 0.0
                var currency = SessionValues.currencyCode
                // Only EUR is replaced by its symbol; other codes are shown as they are.
                if (currency.uppercase(Locale.ROOT) == "EUR") {
                    currency = "€"
                }

                // Example: amount 100 and percentage 10 give 100.00, tax 100.00 × 10 / 100 = 10.00
                // and 90.00 without tax; a percentage of 0 or less gives a tax of 0.00.
                val amountValue = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP)
                val percValue = BigDecimal.valueOf(percentage)
                val taxAmount = if (percentage > 0.0) {
                    amountValue.multiply(percValue).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                } else {
                    BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
                }
                val amountWithoutTax = amountValue.subtract(taxAmount).setScale(2, RoundingMode.HALF_UP)

                val percStr = "${percValue.setScale(2, RoundingMode.HALF_UP)} %"
                val amountStr = "${amountValue.setScale(2, RoundingMode.HALF_UP).toPlainString()} $currency"
                val taxStr = "${taxAmount.setScale(2, RoundingMode.HALF_UP).toPlainString()} $currency"
                val withoutStr = "${amountWithoutTax.setScale(2, RoundingMode.HALF_UP).toPlainString()} $currency"

                // The localized message carries the placeholders xxx1 to xxx4 for percentage,
                // amount, tax and net amount.
                val formatted = message
                    .replace("xxx1", percStr)
                    .replace("xxx2", amountStr)
                    .replace("xxx3", taxStr)
                    .replace("xxx4", withoutStr)
                // Cancelling the dialog sends nothing; only a confirmation submits.
                val callback = { confirmed: Boolean ->
                    if (confirmed) {
                        submitDeposit()
                    }
                }
                val dialog = ConfirmTaxDialog()
                dialog.headerText = header
                dialog.messageText = formatted
                dialog.onResult = callback
                dialog.show(supportFragmentManager, "ARE_YOU_SURE_DIALOG")
            }
        } else {
            submitDeposit()
        }
    }

    /**
     * Used by fast deposit: it sends the input values with an amount of 0.0 and no provider widget
     * data, whatever the active flags are.
     */
    internal fun submitWithoutAmount() {
        val params = arrayListOf<InputParameters>()
        binding.textViewSelection2Name.children.forEach {
            val inputParameters = (it as BaseInputWidget).getValue()
            if (inputParameters != null) {
                params.add(inputParameters)
            }
        }
        paymentMethodId?.let {
            viewModel.submit(
                0.0,
                params,
                paymentMethodId = it,
                allSecure = null,
                monri = null,
                phone = null,
                viva = null
            )
        }
    }
}
