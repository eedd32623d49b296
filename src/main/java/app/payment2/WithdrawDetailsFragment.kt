/*
 * Runs a dialog form for withdrawing money through one payment method. It reads the method's id,
 * name, image and currency from the arguments, asks the view models for the balance and the
 * method, and recomputes whether the withdraw button is enabled whenever a watched state or input
 * widget changes. The amount row and the dynamic widgets in linearLayoutInputParams push their
 * values to DepositWithdrawViewModel through handleEvent. The withdraw button goes through
 * confirmWithdraw, which either shows a tax confirmation dialog first or calls submitWithdraw at
 * once, and submitWithdraw gathers every widget value for the view model's submitPayment.
 */
package app.payment2

import app.deposit.PaymentDialogFragment as BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import co.codemind.meridianbet.com.cy.R.layout
import databinding.FragmentWithdrawDetailsBinding
import ui.dialog.ConfirmTaxDialog
import events.AmountChanged
import app.payment.event.OnValueEntered
import app.ui.PaymentEvent
import app.core.util.visible as setVisible
import com.squareup.picasso.Picasso
import inputs.BaseInputWidget
import java.math.BigDecimal
import java.math.RoundingMode
import app.lifecycle.observeLiveData
import observers.observeResource
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.DocumentVerificationViewModel
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.UserViewModel
import app.ui.BankAccountValidEvent

class WithdrawDetailsFragment : BaseFragment() {

    /**
     * Receives every value update and the final submission, and exposes the payment method,
     * amounts, limits, input parameter and withdraw result states observed in onViewCreated.
     */
    private val withdrawViewModel: DepositWithdrawViewModel by viewModels()
    val userViewModel: DocumentVerificationViewModel by viewModels()
    val bankViewModel: CheckInViewModel by viewModels()
    private val betShopViewModel: UserViewModel by viewModels()

    /**
     * Filled in onViewCreated from the four preset amount buttons, so index 0 is the first button;
     * updateButtonSelection walks this list.
     */
    val amountButtons = ArrayList<Button>()

    // Payment details from arguments
    var paymentMethodId: String? = ""
    var providerImage: String? = ""
    var paymentDisplayName: String? = ""
    var currency: String? = ""
    var accountId: String? = ""
    var isAmountValid = true

    var selectedPaymentMethod: PaymentMethodUI? = null
    var minAmount = 0.0
    var maxAmount = 0.0
    var taxPercentage = 0.0
    var isTaxApplied = false
    /**
     * Set only from a BankAccountValidEvent sent by the bank transfer widget, and it alone decides
     * the button state in updateSubmitState whenever accountId is not null.
     */
    var canWithdraw = false
    var hasBankAccount = false

    /**
     * Each flag gates two things: whether updateSubmitState validates that widget and whether
     * submitWithdraw sends that widget's data instead of null.
     */
    var hasPhoneNumbers = false
    var hasPaySpot = false
    var hasVivaNative = false

    var selectedIndex = 0

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWithdrawDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created afterwards, so it has to run here, before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding wraps the same inflated view that is returned, so later binding lookups
        // reach the views shown on screen.
        return inflater.inflate(layout.fragment_withdraw_details, container, false).also {
            binding = FragmentWithdrawDetailsBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insertion order fixes the list indices: first, second, third, fourth.
        amountButtons.add(binding.btnFirstAmount)
        amountButtons.add(binding.btnSecondAmount)
        amountButtons.add(binding.btnThirdAmount)
        amountButtons.add(binding.btnFourthAmount)

        // A missing key leaves the field null; a null paymentMethodId is loaded as an empty string
        // below, and submitWithdraw then skips submitting.
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
        }

        binding.withdrawAmountRow.run {
            textviewTitle.text = translate(R.string.label_amount)
            btnWithdrawAll.text = translate(R.string.withdraw_all)
        }

        binding.textViewName.text = translate(R.string.label_name)
        binding.textViewAccountId.text = translate(R.string.label_account_id)
        binding.buttonCancel.text = translate(R.string.withdraw_button_cancel)
        binding.buttonWithdraw.text = translate(R.string.withdraw_button_withdraw)
        binding.textViewAmountTitle.text = translate(R.string.enter_the_amount)

        Picasso.get().load(providerImage).into(binding.paymentProviderRow.imageViewProvider, null)
        binding.paymentProviderRow.textViewProviderName.text = paymentDisplayName

        binding.withdrawAmountRow.run {
            // The row is set up under the key "amount", and its widget events are routed to
            // handleEvent, which forwards the amount to the view model.
            editText.setup(PaymentAmountRowUI("amount", translate(R.string.label_add_withdraw_amount)))

            (editText as PaymentAmountRowWidget).setEvent { event ->
                handleEvent(event = event)
            }
        }

        binding.withdrawAmountRow.textviewAmountValue.text =
            translate(R.string.available_amount)

        // Each view model state updates the form through success, error and loading callbacks
        observeResource(this, userViewModel.documentsState, {
            WithdrawEventHandler(this, 5)(it); updateSubmitState()
        }, {
            setLoading(false)
        })
        observeResource(this, withdrawViewModel.paymentMethodState, {
            WithdrawEventHandler(this, 16)(it); updateSubmitState()
        })
        observeLiveData(this, betShopViewModel.balance, {
            updateSubmitState()
        })
        observeResource(this, betShopViewModel.myAccount, WithdrawEventHandler(this, 17))
        observeResource(this, withdrawViewModel.inputParametersState, {
            updateSubmitState()
        }, {
            setLoading(false)
        })
        observeResource(this, withdrawViewModel.amountsState, {
            WithdrawEventHandler(this, 18)(Unit)
        }, {
            setLoading(false); WithdrawEventHandler(this, 19)(it)
        })
        // A successful withdrawal hides the progress and closes the dialog; the loading callback
        // swaps the buttons for the progress indicator until a result arrives.
        observeResource(this, withdrawViewModel.withdrawState, {
            setLoading(false)
            dismiss()
        }, {
            WithdrawEventHandler(this, 23)(it)
        }, {
            setLoading(true)
        })
        observeResource(this, withdrawViewModel.limitsState, {
            updateSubmitState()
        }, {
            setLoading(false)
        })
        observeResource(this, userViewModel.verificationState, {
            updateSubmitState()
        })
        observeResource(this, withdrawViewModel.bankAccountsState, {
            updateSubmitState()
        }, {
            setLoading(false)
        })
        observeResource(this, bankViewModel.checkInState, {
            updateSubmitState()
        }, {
            setLoading(false)
        })
        observeResource(this, bankViewModel.checkInResultState, {
            updateSubmitState()
        }, {
            setLoading(false)
        })
        observeResource(this, withdrawViewModel.phoneNumbersState, {
            WithdrawEventHandler(this, 6)(it); updateSubmitState()
        })
        observeResource(this, withdrawViewModel.paySpotState, {
            updateSubmitState()
        })
        // Cities and locations have separate success handlers but share the same error handler.
        observeResource(this, withdrawViewModel.paySpotProxyCities, WithdrawEventHandler(this, 14), WithdrawEventHandler(this, 13))
        observeResource(this, withdrawViewModel.paySpotProxyLocations, WithdrawEventHandler(this, 15), WithdrawEventHandler(this, 13))

        binding.buttonWithdraw.setOnClickListener { confirmWithdraw() }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.paymentProviderRow.buttonBack.setOnClickListener {
            dismiss()
        }
        binding.widgetBetshopDropDown.setListener {
            updateSubmitState()
        }
        binding.withdrawAmountRow.btnWithdrawAll.setOnClickListener {
            updateSubmitState()
        }
        binding.widgetMainBankTransfer.setListeners {
            // The semicolon ends the if-else, so updateSubmitState runs after either branch, not
            // only after the else branch.
            if (it is BankAccountValidEvent) canWithdraw = it.isValid else WithdrawEventHandler(this, 2)(null); updateSubmitState()
        }
        // Opening the account picker drops focus from the betshop dropdown.
        binding.contraintLayout.accountPickerState = {
            binding.widgetBetshopDropDown.clearFocus()
        }

        binding.widgetPhoneNumbers.setOnChangeListener {
            updateSubmitState()
        }
        binding.widgetVivaNative.setOnChangeListener {
            updateSubmitState()
        }
        binding.widgetVivaNative.onValueChanged = {
            updateSubmitState()
        }
        binding.widgetPayspot.setOnCitySelectedListener {
            WithdrawEventHandler(this, 9)(it); updateSubmitState()
        }

        // These two loads start after every observer above is registered, so their results arrive
        // through the callbacks set up here.
        betShopViewModel.refreshBalance()
        withdrawViewModel.loadPaymentMethod(paymentMethodId.orEmpty())
    }

    /**
     * The when branches are checked in order and only the first match sets the button, so an
     * earlier rule overrides all later ones; for example, an amount of 0.0 disables the button
     * even when every other field is valid.
     */
    fun updateSubmitState() = with(binding) {

        val dropdown = widgetBetshopDropDown
        val amountRow = withdrawAmountRow.editText as PaymentAmountRowWidget
        val submit = buttonWithdraw
        val container = linearLayoutInputParams

        when {

            amountRow.hasError
                    || amountRow.getValue() == 0.0 -> {
                submit.isEnabled = false
            }

            dropdown.isVisible
                    && dropdown.getValue() == null -> {
                submit.isEnabled = false
            }

            // When accountId is not null the result comes from canWithdraw alone, and the phone,
            // Viva, PaySpot and input-parameter checks below are skipped.
            accountId != null -> {
                submit.isEnabled = canWithdraw
            }

            hasPhoneNumbers
                    && !widgetPhoneNumbers.isValid() -> {
                submit.isEnabled = false
            }

            hasVivaNative
                    && !widgetVivaNative.isValid() -> {
                submit.isEnabled = false
            }

            hasPaySpot
                    && widgetPayspot.selectedCity == null -> {
                submit.isEnabled = false
            }

            else -> {
                // Each child must implement BaseInputWidget, or the cast throws. The button
                // ends enabled only if every child passes. The first invalid child disables it and
                // stops the loop.
                for (i in 0 until container.childCount) {

                    val view = container.getChildAt(i) as BaseInputWidget

                    // A child is invalid if it reports an error, or if it is required and its
                    // value is the empty string; an optional empty value passes.
                    val invalid =
                        view.hasError()
                                || (view.getValue().value == ""
                                && view.getValue().required)
                    if (invalid) {
                        submit.isEnabled = false
                        break
                    } else {
                        submit.isEnabled = true
                    }
                }
                // With no input-parameter children the loop never runs, so the button is enabled
                // here.
                if (container.childCount <= 0) {
                    submit.isEnabled = true
                }
            }
        }
    }


    /**
     * Gives the JVM getter the name withdrawViewModel, and the methods below reach the view model
     * through this call.
     */
    @JvmName("withdrawViewModel") fun getWithdrawViewModel() = withdrawViewModel

    /**
     * OnValueEntered sends a single input together with the selected betshop, while AmountChanged
     * sends the amount and then re-sends every input-parameter child; other event types are
     * ignored.
     */
    fun handleEvent(event: PaymentEvent) {
        when (event) {
            is OnValueEntered -> {
                getWithdrawViewModel().createOrUpdateItem(
                    paymentMethodId = paymentMethodId,
                    value = event.inputParam,
                    betshop = binding.widgetBetshopDropDown.getValue()
                )
            }

            is AmountChanged -> {
                getWithdrawViewModel().updateAmount(
                    paymentMethodId, binding.withdrawAmountRow.editText.getValue(), false
                )
                // Each child is cast to BaseInputWidget, so a child of another type throws here,
                // and its value is sent without a betshop argument.
                for (i in 0 until binding.linearLayoutInputParams.childCount) {
                    val item = (binding.linearLayoutInputParams.getChildAt(i) as BaseInputWidget).getValue()
                    getWithdrawViewModel().createOrUpdateItem(
                        paymentMethodId = paymentMethodId, value = item
                    )
                }
            }
        }

    }


    /**
     * The button whose tag equals selectedValue becomes selected and every other one is
     * deselected, so at most the matching buttons stay highlighted.
     */
    fun updateButtonSelection(selectedValue: Any?) {
        for (i in amountButtons.indices) {
            amountButtons[i].isSelected = amountButtons[i].tag == selectedValue
        }
    }

    /**
     * While loading, the withdraw and cancel buttons are hidden and the progress indicator takes
     * their place, so neither button can be pressed twice.
     */
    fun setLoading(isLoading: Boolean) {
        binding.buttonWithdraw.setVisible(!isLoading)
        binding.buttonCancel.setVisible(!isLoading)
        binding.progress.setVisible(isLoading)
    }

    fun submitWithdraw() {
        val valuesToSend = ArrayList<InputParameters>()

        // Input-parameter values come first in the list sent, in the children's order, and null
        // values are left out.
        for (i in 0 until binding.linearLayoutInputParams.childCount) {
            val item = (binding.linearLayoutInputParams.getChildAt(i) as BaseInputWidget).getValue()
            if (item != null) {
                valuesToSend.add(item)
            }
        }
        val additionalInputParameters = ArrayList<InputParameters>()

        // With an account id, the selected bank account's id is appended as an ACCOUNT_BANK_ID
        // parameter; if no bank account is selected, nothing is added.
        if (accountId != null) {
            val bankAccount = binding.widgetMainBankTransfer.getBankAccount()
            if (bankAccount != null) {
                val params = InputParameters(
                    type = "ACCOUNT_BANK_ID", value = bankAccount.bankAccountId.toString()
                )
                additionalInputParameters.add(params)
            }
        }
        valuesToSend.addAll(additionalInputParameters)
        // Without a paymentMethodId nothing is submitted and no loading state is shown.
        paymentMethodId?.let {
            getWithdrawViewModel().submitPayment(
                paymentMethodId = it,
                paymentAmount = binding.withdrawAmountRow.editText.getValue(),
                value = valuesToSend,
                betshop = binding.widgetBetshopDropDown.getValue(),
                accountId = accountId,
                phoneNumbers = if (hasPhoneNumbers) {
                    binding.widgetPhoneNumbers.getData()
                } else null,
                vivaNativeValue = if (hasVivaNative) {
                    binding.widgetVivaNative.getData()
                } else null,
                paySpotProxyValue = if (hasPaySpot) {
                    binding.widgetPayspot.getData()
                } else null
            )
        }
    }

    fun confirmWithdraw() {
        // When withdrawal tax is active, submission waits for the user to confirm the tax
        // breakdown; otherwise it happens at once.
        if (getWithdrawViewModel().isWithdrawTaxActive()) {
            activity?.let {
                val title = translate(R.string.label_tax_withdraw)
                var message = translate(R.string.label_tax_withdraw_message_with_percentage)
                val withdrawAmount: Double = binding.withdrawAmountRow.editText.getValue()
                // This local value shadows the taxPercentage field, which this method leaves
                // unchanged.
                val taxPercentage: Double = getWithdrawViewModel().getPercentageValue()
                val symbol = "EUR"
                // The session currency code is shown as given, except that EUR in any letter case
                // is shown as the euro sign.
                val currency = config.SessionValues.currencyCode.let {
                    if (it.uppercase() == symbol) "€" else it
                }

                val decimalWithdrawAmount = BigDecimal.valueOf(withdrawAmount)
                    .setScale(2, RoundingMode.HALF_UP)
                val decimalTaxAmount = BigDecimal.valueOf(taxPercentage)
                // The tax is amount times percent over 100, rounded half up to two places; for
                // example 100.00 at 12.5 percent gives 12.50 tax, and a percentage of zero or
                // below gives 0.00.
                val taxPercentageValue = if (taxPercentage > 0.0) {
                    decimalWithdrawAmount.multiply(decimalTaxAmount)
                        .divide(
                            BigDecimal(100),
                            2,
                            RoundingMode.HALF_UP
                        )
                } else {
                    BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
                }
                // Continuing the example, the amount paid out is 100.00 minus 12.50, which is
                // 87.50.
                val paymentAmount = decimalWithdrawAmount.subtract(taxPercentageValue)
                    .setScale(2, RoundingMode.HALF_UP)

                // The placeholders xxx1 to xxx4 in the translated message are replaced with the
                // percentage, the requested amount, the tax and the payout, each with two
                // decimals; the last three also carry the currency.
                message =
                    message.replace(
                        "xxx1",
                        decimalTaxAmount.setScale(2, RoundingMode.HALF_UP)
                            .toString().plus(" %")
                    )
                message = message.replace(
                    "xxx2",
                    BigDecimal.valueOf(withdrawAmount)
                        .setScale(2, RoundingMode.HALF_UP)
                        .toPlainString().plus(" ").plus(currency)
                )
                message = message.replace(
                    "xxx3",
                    taxPercentageValue.setScale(2, RoundingMode.HALF_UP)
                        .toPlainString().plus(" ").plus(currency)
                )
                message = message.replace(
                    "xxx4",
                    paymentAmount.setScale(2, RoundingMode.HALF_UP)
                        .toPlainString()
                        .plus(" ")
                        .plus(currency)
                )

                // submitWithdraw runs only through the dialog's onResult callback.
                ConfirmTaxDialog().also { dialog ->
                    dialog.headerText = title
                    dialog.messageText = message
                    dialog.onResult = {
                        submitWithdraw()
                    }
                }.show(it.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
            }

        } else {
            // With no withdrawal tax, the request is sent without asking for confirmation.
            submitWithdraw()
        }
    }

    companion object {
        // Amount at the given position, or 0 when the list is shorter
        @JvmStatic
        fun amountAt(index: Int, amounts: List<*>): Double {
            if (index < amounts.size) {
                // Each element must be a Number, or this cast throws ClassCastException.
                return (amounts[index] as Number).toDouble()
            }
            return 0.0
        }
    }
}
