/*
 * Routes values from the withdraw fragment's observers and widget callbacks to UI updates on that
 * fragment, choosing the branch by the index fixed at construction. Each branch casts the untyped
 * value to the type its source delivers, so an instance must be registered with a source of that
 * type or the cast throws. Branch 16 does most of the work: it configures the form for a chosen
 * payment method and creates more handlers (indices 0, 1, 26, 27 and 28) for the dialog, input
 * rows and widgets it sets up. Branches share state only through fields on the owner, such as the
 * amount limits, the one-time input-row flag and the phone, Viva and PaySpot flags.
 */
package app.payment2

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget

import payment.PaymentResponseEvent as DialogRequest
import validation.errors.ApiError as ApiError2
import validation.errors.RequestError
import validation.errors.PaymentValidationError
import rk.TextInputWidget
import app.ui.PaymentEvent
import inputs.BaseInputWidget as InputWidgetBase

/**
 * Observer and widget callbacks of [WithdrawDetailsFragment]; [index] selects which one this instance handles.
 */
class WithdrawEventHandler(val owner: WithdrawDetailsFragment, val index: Int) : Function1<Any?, Unit> {
    /**
     * Indices 0 to 28 have their own branches; any other index falls to the else branch, which
     * treats the value as a non-null Boolean.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Index 0 is the handler passed to ReadMoreUrlHolder in branch 16; the URL is
                // shown in a non-full-screen dialog with no title, HTML content, post data or
                // extra headers.
                val url = value as String
                // Nothing is shown when the fragment has no activity, because activity is then
                // null.
                owner.activity?.let { activity ->
                    val headers = HashMap<String, String>()
                    web.ShowHtmlUrlDialog().apply {
                        this.url = url
                        title = null
                        htmlContent = null
                        isFullScreen = false
                        showTitle = false
                        callback = null
                        postData = null
                        this.headers = headers
                        // Links tapped inside the dialog are passed to DialogUtils.openUrlInChrome
                        // with the same activity.
                        eventHandler = { link -> app.ui2.DialogUtils.openUrlInChrome(activity, link as String) }
                    }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            // Index 1 is the callback given to every input row built in branch 16, so row events
            // reach the fragment's handleEvent.
            1 -> owner.handleEvent(value as PaymentEvent)
            2 -> {
                // The Boolean payload is only checked by the cast; its value does not change what
                // the branch does.
                value as Boolean?
                val navigationController = owner.navigationController
                // Branch 5 sets selectedIndex to the number of loaded accounts, so the primary
                // option is offered once one or more accounts have arrived.
                val showPrimary = owner.selectedIndex > 0
                // A missing initial configuration or style gives an empty string, not null.
                val styleCss = owner.userViewModel.getInitialConfiguration()?.bankTransferStyleCSS.orEmpty()
                // The !! throws if the fragment has no navigation controller.
                val fragmentManager = navigationController!!.secondaryFragmentManager
                app.ui.AddBankAccountDialog().apply {
                    isCancelable = false
                    showPrimaryOption = showPrimary
                    bankAccountType = styleCss
                    show(fragmentManager, "BOTTOM_SHEET_CREATE_BANK_ACCOUNT")
                    // The form's accounts load again once the sheet is gone, so an account it added is listed.
                    lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event -> if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) owner.userViewModel.documentIdLiveData.postValue(Unit) })
                }
            }
            3 -> {
                // Rows are matched with ==, so a null id clears only rows that report a null id.
                val rowId = value as String?
                for (i in 0 until (owner.binding.fieldsContainer as android.widget.LinearLayout).childCount) {
                    val view = (owner.binding.fieldsContainer as android.widget.LinearLayout).getChildAt(i)
                    if (view is InputWidgetBase && view.getRowId() == rowId) {
                        view.setError(false)
                    }
                }
                // The submit state is recomputed after each change to row errors.
                owner.updateSubmitState()
            }
            4 -> {
                val error = value as RequestError?
                if (error is PaymentValidationError) {
                    for (i in 0 until (owner.binding.fieldsContainer as android.widget.LinearLayout).childCount) {
                        val view = (owner.binding.fieldsContainer as android.widget.LinearLayout).getChildAt(i) as InputWidgetBase
                        if (view.getRowId() == error.paymentRowError.rowId) {
                            view.setError(true)
                        }
                    }
                }
                owner.updateSubmitState()
            }
            5 -> {
                // A null list leaves selectedIndex at 0 and gives the widget an empty list. For
                // example, two accounts give selectedIndex 2, which branch 2 reads.
                val accounts = value as List<be.evvaria.meridianbet.core.modelui.BankAccountUI>?
                owner.selectedIndex = accounts?.size ?: 0
                (owner.binding.bankTransferWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget).setAccounts(accounts.orEmpty())
            }
            6 -> {
                // Branches 6 and 24 both fill the phone list, but only this one also stops the
                // progress indicator, as branch 7 does on failure.
                val numbers = value as List<String>?
                (owner.binding.phoneNumbersWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget).hideProgress(false)
                (owner.binding.phoneNumbersWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget).setNumbers(numbers.orEmpty(), true)
                app.ui2.ViewUtils.setVisible(owner.binding.phoneNumbersWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget, true)
            }
            7 -> {
                // This is the failure side of branch 6: progress stops before the error is shown.
                val error = value as RequestError
                (owner.binding.phoneNumbersWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget).hideProgress(false)
                owner.showError(error)
            }
            8 -> {
                // Cancel and error outcomes end loading and show a message. A success only posts
                // the app id into checkInResultState and does not change loading here.
                val event = value as app.checkin.CheckInGetIdEvent?
                when (event) {
                    app.checkin.CheckInGetIdEventCanceled -> {
                        owner.setLoading(false)
                        // The cancel message comes from the resource name check_in_canceled after
                        // ResourceNames.applyOverride.
                        owner.showError(validation.errors.MessageError(sport.ResourceNames.applyOverride("check_in_canceled")))
                    }
                    is app.checkin.CheckInGetIdEventError -> {
                        owner.setLoading(false)
                        owner.showError(validation.errors.MessageError(event.message))
                    }
                    is app.checkin.CheckInGetIdEventSuccess -> {
                        owner.bankViewModel.checkInResultState.postValue(resource.Resource(result.Success(event.appId)))
                    }
                    // The None and null outcomes are ignored.
                    app.checkin.CheckInGetIdEventNone -> {}
                    null -> {}
                }
            }
            9 -> {
                // Each query marks the addresses as loading; branch 15 clears the mark when
                // locations arrive.
                val query = value as String
                (owner.binding.paySpotWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget).setAddressesLoading(true)
                val viewModel = owner.getWithdrawViewModel()
                // A null payment method id is sent as an empty string.
                viewModel.handleIntent(FetchPaySpotProxyLocationsValue(owner.paymentMethodId ?: "", query))
            }
            10 -> {
                // The error is shown before loading ends; branch 12 does the same two steps in the
                // opposite order.
                owner.showError(value as RequestError)
                owner.setLoading(false)
            }
            11 -> {
                // The Unit value only signals the event.
                value as Unit?
                owner.confirmWithdraw()
            }
            12 -> {
                val error = value as RequestError
                owner.setLoading(false)
                owner.showError(error)
            }
            13 -> {
                val error = value as RequestError
                (owner.activity as? app.dialogs.BaseActivity)?.showError(error)
            }
            14 -> {
                // Null cities are shown as an empty list.
                val cities = value as List<be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI>?
                (owner.binding.paySpotWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget).setCities(cities.orEmpty())
            }
            15 -> {
                // Addresses are set before the loading mark from branch 9 is cleared.
                val payLocations = value as List<be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI>?
                (owner.binding.paySpotWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget).setAddresses(payLocations.orEmpty())
                (owner.binding.paySpotWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget).setAddressesLoading(false)
            }
            16 -> {
                // A null method is stored on the owner but leaves every widget as it was.
                val result = value as PaymentMethodUI?
                owner.selectedPaymentMethod = result
                if (result != null) {
                    app.ui2.ViewUtils.setVisible(owner.binding.bankTransferWidget as MainBankTransferWidget, result.visibleBankTransferWidget())
                    (owner.binding.bankTransferWidget as MainBankTransferWidget).setBankTransferType(result.bankTransferType)
                    owner.accountId = result.bankTransferType
                    // Posting Unit here triggers the same account reload that runs when the
                    // add-account sheet closes.
                    owner.userViewModel.documentIdLiveData.postValue(Unit)
                    owner.isAmountValid = result.allowDecimalsForWithdraw
                    // A missing range gives 0.0 for both limits.
                    owner.minAmount = result.withdrawalAmountRange?.max ?: 0.0
                    owner.maxAmount = result.withdrawalAmountRange?.min ?: 0.0
                    val retailBetShopWidget = owner.binding.betShopWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget
                    val betShops = ArrayList<BetShopUI>()
                    // Each shop's label joins city, display name and street, adding ", " before a
                    // part once earlier text exists. For example, Rome, Center and Via 1 give
                    // "Rome, Center, Via 1", and an empty city gives "Center, Via 1". An empty
                    // name or street still gets its separator, so Rome alone gives "Rome, , ".
                    for (next in result.retailBetshopPaymentInfos) {
                        val city = next.city.orEmpty()
                        var displayName = next.displayName.orEmpty()
                        var street = next.street.orEmpty()
                        val cityAndName = city + displayName
                        if (city.length > 0) {
                            displayName = ", " + displayName
                        }
                        if (cityAndName.length > 0) {
                            street = ", " + street
                        }
                        // The built label goes in the fourth slot, while the raw street and city
                        // are passed on separately.
                        betShops.add(BetShopUI(next.betshopId, next.companyId, next.marketId, city + displayName + street, next.street, next.phone, next.fax, next.city, next.currency, next.paymentType, next.min))
                    }
                    retailBetShopWidget.setBetShops(betShops)
                    // The bet-shop picker is shown for retail methods, and the input rows are
                    // hidden in exactly that case.
                    app.ui2.ViewUtils.setVisible(retailBetShopWidget, result.showRetail())
                    (owner.binding.amountPlaceholder.amountRow as be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget).setAllowDecimals(result.allowDecimalsForWithdraw)
                    app.ui2.ViewUtils.setVisible(owner.binding.amountPlaceholder.minAmountText as android.widget.TextView, owner.maxAmount > 0.0)
                    app.ui2.ViewUtils.setVisible(owner.binding.amountPlaceholder.maxAmountText as android.widget.TextView, owner.minAmount > 0.0)
                    (owner.binding.amountPlaceholder.minAmountText as android.widget.TextView).text = "${owner.getLocalizedString(R.string.min_amount)} ${sport.AmountFormatter.formatAmount(owner.maxAmount)} ${sport.AmountFormatter.formatCurrency(owner.currency)}"
                    (owner.binding.amountPlaceholder.maxAmountText as android.widget.TextView).text = "${owner.getLocalizedString(R.string.max_amount)} ${sport.AmountFormatter.formatAmount(owner.minAmount)} ${sport.AmountFormatter.formatCurrency(owner.currency)}"
                    app.ui2.ViewUtils.setVisible(owner.binding.fieldsContainer as android.widget.LinearLayout, !result.showRetail())
                    // Up to four quick-amount buttons are shown, one per step. For example, three
                    // steps show the first three buttons and hide the fourth, and a missing range
                    // means no steps, so all four are hidden.
                    val steps = result.withdrawalAmountRange?.steps.orEmpty()
                    val fourthStepButton = owner.binding.fourthStepButton as android.widget.Button
                    val buttonThirdStep = owner.binding.thirdStepButton as android.widget.Button
                    val firstStepButton = owner.binding.firstStepButton as android.widget.Button
                    app.ui2.ViewUtils.setVisible(firstStepButton, !steps.isEmpty())
                    app.ui2.ViewUtils.setVisible(owner.binding.secondStepButton as android.widget.Button, steps.size > 1)
                    app.ui2.ViewUtils.setVisible(buttonThirdStep, steps.size > 2)
                    app.ui2.ViewUtils.setVisible(fourthStepButton, steps.size > 3)
                    // Labels are set even on hidden buttons, using amountAt with each button's
                    // position.
                    firstStepButton.text = "${WithdrawDetailsFragment.amountAt(0, steps)} ${sport.AmountFormatter.formatCurrency(result.currency.alphabeticCode)}"
                    (owner.binding.secondStepButton as android.widget.Button).text = "${WithdrawDetailsFragment.amountAt(1, steps)} ${sport.AmountFormatter.formatCurrency(result.currency.alphabeticCode)}"
                    buttonThirdStep.text = "${WithdrawDetailsFragment.amountAt(2, steps)} ${sport.AmountFormatter.formatCurrency(result.currency.alphabeticCode)}"
                    fourthStepButton.text = "${WithdrawDetailsFragment.amountAt(3, steps)} ${sport.AmountFormatter.formatCurrency(result.currency.alphabeticCode)}"
                    // Every button gets a CashOutDialog listener that holds the same steps list
                    // and its own position, 0 to 3.
                    firstStepButton.setOnClickListener(CashOutDialog(owner, steps, 0))
                    (owner.binding.secondStepButton as android.widget.Button).setOnClickListener(CashOutDialog(owner, steps, 1))
                    buttonThirdStep.setOnClickListener(CashOutDialog(owner, steps, 2))
                    fourthStepButton.setOnClickListener(CashOutDialog(owner, steps, 3))
                    // The WITHDRAW instruction goes into the web view, which is always made
                    // visible. Links from ReadMoreUrlHolder come back through index 0.
                    val instruction = result.getInstruction("WITHDRAW")
                    app.ui2.ViewUtils.setVisible(owner.binding.instructionWebView as android.webkit.WebView, true)
                    app.ui2.ReadMoreUrlHolder(
                        owner.context,
                        owner.binding.instructionWebView as android.webkit.WebView,
                        instruction,
                        WithdrawEventHandler(owner, 0)
                    )
                    // Input rows are only added once per fragment
                    if (!owner.hasBankAccount) {
                        // SOURCE_OF_FUNDS rows are dropped for phone-number methods, where that
                        // row's regex becomes the phone widget's validation pattern instead.
                        val paymentInputs: List<PaymentInputParameters> = result.paymentInputWithdrawParams.filter { !(it.type == "SOURCE_OF_FUNDS" && result.isPhoneNumberPayment()) }
                        // Viva native and PaySpot proxy methods get no generic input rows; their
                        // own widgets are set up further down.
                        val inputParams = if (result.isVivaNative() || result.isPaysportProxy()) emptyList() else paymentInputs
                        if (inputParams.isNotEmpty() && !result.showRetail()) {
                            // One row is added per parameter, in order. ENUM values get an
                            // autocomplete widget and all others a text widget, each bound to its
                            // parameter and the method. The loop runs from 0 to size, so three
                            // parameters give rows 0, 1 and 2.
                            var i = 0
                            val size = inputParams.size - 1
                            if (0 <= size) {
                                while (true) {
                                    val inputWidget: InputWidgetBase = if (inputParams[i].valueType == "ENUM") rk.AutocompleteInputWidget(owner.requireContext(), WithdrawEventHandler(owner, 1)) else TextInputWidget(owner.requireContext(), WithdrawEventHandler(owner, 1))
                                    inputWidget.bindView(inputParams[i], result)
                                    (owner.binding.fieldsContainer as android.widget.LinearLayout).addView(inputWidget)
                                    if (i == size) break
                                    i++
                                }
                            }
                        }
                        // The flag is set even when no rows were added, for example for retail or
                        // PaySpot methods, so a later method in the same fragment adds none.
                        owner.hasBankAccount = true
                    }
                    if (result.isPhoneNumberPayment()) {
                        val widget = owner.binding.phoneNumbersWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
                        app.ui2.ViewUtils.setVisible(widget, true)
                        widget.showNewNumberHint(result)
                        widget.validationPattern = result.paymentInputWithdrawParams.firstOrNull { it.type == "SOURCE_OF_FUNDS" }?.regexValidation
                        // The provider's data is requested for the "withdraw" flow, and the flag
                        // records that the phone widget is in use.
                        owner.getWithdrawViewModel().fetchPaymentData(result.paymentProviderId, "withdraw")
                        owner.hasPhoneNumbers = true
                        // Validity changes from the phone, Viva and PaySpot widgets come back as
                        // indices 26, 27 and 28, and each only recomputes the submit state.
                        widget.onValidChange = WithdrawEventHandler(owner, 26)
                    }
                    if (result.isVivaNative()) {
                        val vivaNativeWidget = owner.binding.vivaNativeWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget
                        vivaNativeWidget.bind(result)
                        // The Viva widget is bound to the method before its data is loaded;
                        // branches 20 and 25 show the cards.
                        owner.getWithdrawViewModel().loadVivaNativeData(result)
                        owner.hasVivaNative = true
                        vivaNativeWidget.onValidChange = WithdrawEventHandler(owner, 27)
                    }
                    if (result.isPaysportProxy()) {
                        owner.hasPaySpot = true
                        (owner.binding.paySpotWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget).setCitiesLoading(true)
                        // Cities are requested by the method id while loading is shown. Branch 14
                        // fills them, and each query in branch 9 then asks for addresses.
                        owner.getWithdrawViewModel().handleIntent(FetchPaySpotProxyCitiesValue(result.id))
                        app.ui2.ViewUtils.setVisible(owner.binding.paySpotWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget, true)
                        (owner.binding.paySpotWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget).onValidChange = WithdrawEventHandler(owner, 28)
                    }
                }
            }
            17 -> {
                val result = value as MyAccountUI?
                owner.taxPercentage = result?.balances?.standardBalanceAmount ?: 0.0
                owner.binding.nameText.text = "${result?.firstName} ${result?.lastName}"
                owner.binding.accountIdText.text = result?.accountId.toString()
                (owner.binding.amountPlaceholder.balanceText as android.widget.TextView).text = result?.balances?.getDisplayBalance(result.isBalanceHidden).orEmpty()
            }
            18 -> {
                // Branches 18 and 19 clear and set the amount row's error, and both then recompute
                // the submit state; branch 19 does not read its error payload.
                value as Unit?
                (owner.binding.amountPlaceholder.amountRow as be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget).updateError(false)
                owner.updateSubmitState()
            }
            19 -> {
                val error = value as RequestError?
                (owner.binding.amountPlaceholder.amountRow as be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget).updateError(true)
                owner.updateSubmitState()
            }
            20 -> {
                // Branches 20 and 25 behave the same: they show the card list, which is empty when
                // null, and make the widget visible.
                val items = value as List<be.evvaria.meridianbet.core.modelui.VivaNativeCardUI>?
                (owner.binding.vivaNativeWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget).setItems(items.orEmpty(), true)
                app.ui2.ViewUtils.setVisible(owner.binding.vivaNativeWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget, true)
            }
            21 -> {
                owner.showError(value as RequestError)
            }
            22 -> {
                val action = value as DialogRequest?
                owner.setLoading(false)
                if (action != null) {
                    owner.handleAction(action)
                }
                owner.dismiss()
            }
            23 -> {
                val error = value as RequestError
                owner.setLoading(false)
                if (error is ApiError2) {
                    // Only this error code opens the verification dialog, and only when there is a
                    // host activity. Other API errors show their message text, which is empty when
                    // missing.
                    if (error.error.code == "ONLY_VERIFIED_BANK_ACCOUNT_CAN_WITHDRAW_MONEY") {
                        val activity = owner.hostActivity
                        if (activity != null) {
                            // The error's first message text becomes the dialog message; with
                            // none the message is empty.
                            val type = error.error.messages?.getOrNull(0).orEmpty()
                            solrara.VerificationNeededDialog().apply {
                                message = type
                                // The dialog gets the fragment's navigation controller, which may
                                // be null here because no !! is used.
                                navigator = owner.navigationController
                            }.show(activity.supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
                        }
                    } else {
                        owner.showMessage(error.error.message.orEmpty(), true)
                    }
                } else {
                    owner.showError(error)
                }
            }
            24 -> {
                val numbers = value as List<String>?
                (owner.binding.phoneNumbersWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget).setNumbers(numbers.orEmpty(), true)
                app.ui2.ViewUtils.setVisible(owner.binding.phoneNumbersWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget, true)
            }
            25 -> {
                val items = value as List<be.evvaria.meridianbet.core.modelui.VivaNativeCardUI>?
                (owner.binding.vivaNativeWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget).setItems(items.orEmpty(), true)
                app.ui2.ViewUtils.setVisible(owner.binding.vivaNativeWidget as be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget, true)
            }
            26 -> {
                // The validity flag is cast but not read; only the submit state is recomputed.
                value as Boolean
                owner.updateSubmitState()
            }
            27 -> {
                value as Boolean
                owner.updateSubmitState()
            }
            28 -> {
                value as Boolean
                owner.updateSubmitState()
            }
            else -> {
                // A null value throws at this cast. A false value does nothing, and a true value
                // calls submitWithdraw.
                if (value as Boolean) {
                    owner.submitWithdraw()
                }
            }
        }
    }
}
