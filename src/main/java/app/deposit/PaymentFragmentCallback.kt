/*
 * Routes the asynchronous results and UI events of DepositDetailsFragment through one function
 * type, with the kind fixed at construction choosing the branch. Each branch casts value to the
 * type it expects, so a mismatched value throws ClassCastException, and non-null casts such as
 * String or Boolean also throw on null. The branches cover opening payment pages, finishing a
 * deposit, showing errors, filling provider widgets, check-in events, binding the chosen method,
 * field validation that feeds updateSubmitButton, and the final token deposit. Every branch
 * returns Unit.
 */
package app.deposit

import android.widget.LinearLayout
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import app.checkin.CheckInGetIdEvent
import app.checkin.CheckInGetIdEventCanceled
import app.checkin.CheckInGetIdEventError
import app.checkin.CheckInGetIdEventNone
import app.checkin.CheckInGetIdEventSuccess
import app.dialogs.DialogActionFragment
import web.ShowHtmlUrlDialog
import app.ui.PaymentEvent
import app.phonenumbers.PhoneNumberDeleteDialog as DeletePhoneNumberBottomSheet
import app.ui2.DialogUtils
import payment.PaymentResponseEvent as DialogRequest
import payment.UrlImpl as HtmlUrlRequest
import inputs.BaseInputWidget as PaymentInputRow
import app.ui2.setVisible
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AllSecureWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.ResourceNames
import validation.errors.AllSecureValidationError
import validation.errors.RequestError
import validation.errors.MessageError
import validation.errors.PaymentValidationError

internal class PaymentFragmentCallback(
    private val fragment: DepositDetailsFragment,
    private val kind: Int
) : (Any?) -> Any? {

    // kind picks which of the fragment's callbacks this instance runs
    override fun invoke(value: Any?): Any {
        // Kinds 0 to 28 each have their own branch. Any other kind, such as the 29 used for the
        // dismiss callback in kind 1, reaches the token deposit in the else branch.
        return when (kind) {
            0 -> {
                // Kind 0 expects a non-null URL string and shows it in a ShowHtmlUrlDialog; when
                // the fragment has no activity, nothing is shown.
                val url = value as String
                fragment.activity?.let { activity ->
                    ShowHtmlUrlDialog().apply {
                        this.paymentUrl = url
                        this.title = null
                        this.showCloseOnClick = false
                        this.showProgress = false
                        this.showDismissButton = false
                        this.actionButtonText = null
                        this.onActionButtonClick = null
                        this.additionalParams = HashMap()
                        // Links chosen on close open in Chrome through DialogUtils, using the
                        // activity captured here.
                        this.onCloseClick = { link -> DialogUtils.openUrlInChrome(activity, link as String) }
                    }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
                Unit
            }
            1 -> {
                // Kind 1 handles a finished payment. Loading is cleared first, then any dialog
                // request is handled, the inputs are reset and balances may be refreshed.
                fragment.setLoading(false)
                (value as DialogRequest?)?.let { dialog ->
                    val forceShowSuccess =
                        fragment.selectedMethod?.paymentProviderId == "44" || fragment.selectedMethod?.paymentProviderId == "45" || fragment.selectedMethod?.paymentProviderId == "181"
                    // openLinkExternally defaults to false when no method is selected. Dismissal
                    // is routed back into this class as kind 29, which lands in the else branch.
                    DialogActionFragment.handleAction(
                        fragment = fragment,
                        dialog = dialog,
                        forceShowSuccess = forceShowSuccess,
                        openLinkExternally = fragment.selectedMethod?.openLinkExternally() ?: false,
                        onDismiss = PaymentFragmentCallback(fragment, 29)
                    )
                }
                (fragment.binding.textViewSelection3 as PaymentAmountRowWidget).setText("")
                (fragment.binding.textViewSelection2Name as LinearLayout).forEach {
                    (it as PaymentInputRow).clear()
                }
                fragment.updateSelectedButtons("%%%")
                (fragment.binding.textViewSelection3 as PaymentAmountRowWidget).clear()
                // Phone-number methods also clear their number input and report an event with the
                // provider id (or an empty string when there is none) under the deposit screen
                // name.
                if (fragment.selectedMethod?.isPhoneNumberPayment() == true) {
                    (fragment.binding.viewOverlaySelectionLive as PhoneNumbersWidget).clearInput()
                    fragment.viewModel.sendEvent(
                        fragment.selectedMethod?.paymentProviderId ?: "", "deposit"
                    )
                }
                // Kinds 14 and 15 set bindingReady when a method skips its first step; when it is
                // set, the fragment is dismissed here.
                if (fragment.bindingReady) {
                    fragment.dismiss()
                }
                // Wallet balances are refreshed when AllSecure or Monri is active, or when the
                // result is an HtmlUrlRequest whose flag is true. The parent must be a
                // PaymentHostFragment or the cast throws, and the coroutine is tied to the
                // fragment's lifecycleScope.
                if (fragment.allSecureActive || fragment.monriActive || (value is HtmlUrlRequest && value.flag == true)) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        (fragment.getParentFragment() as PaymentHostFragment).updateWalletBalances()
                    }
                }
                Unit
            }
            2 -> {
                // Kinds 2 and 4 pass a possibly null RequestError straight to showError.
                fragment.showError(value as RequestError?)
                Unit
            }
            // Kinds 3 and 28 behave alike: the Viva widget gets the list, or an empty list for
            // null, and is then made visible.
            3 -> {
                (fragment.binding.viewSeparatorBottom as VivaNativeWidget).setItems(
                    (value as List<Any>?) ?: emptyList<Any>(), false
                )
                setVisible(fragment.binding.viewSeparatorBottom as VivaNativeWidget, true)
                Unit
            }
            4 -> {
                fragment.showError(value as RequestError?)
                Unit
            }
            // Monri cards loaded: the loading state is hidden, the cards and terms visibility are
            // updated, and the widget is shown.
            5 -> {
                (fragment.binding.textViewTeam2 as MonriCardsWidget).also { view ->
                    view.hideLoading(false)
                    view.showCards((value as List<Any>?) ?: emptyList<Any>())
                    view.updateTermsVisibility()
                }
                setVisible(fragment.binding.textViewTeam2 as MonriCardsWidget, true)
                Unit
            }
            // Monri load failed: loading is hidden and the error is shown, while the widget's
            // visibility is left as it was.
            6 -> {
                (fragment.binding.textViewTeam2 as MonriCardsWidget).also { view ->
                    view.hideLoading(false)
                    fragment.showError(value as RequestError?)
                }
                Unit
            }
            // Phone numbers loaded: progress is hidden, the list is set (empty for null) and the
            // widget is shown; kind 8 is the matching failure path.
            7 -> {
                (fragment.binding.viewOverlaySelectionLive as PhoneNumbersWidget).also { view ->
                    view.hideProgress(false)
                    view.setNumbers((value as List<Any>?) ?: emptyList<Any>(), false)
                }
                setVisible(fragment.binding.viewOverlaySelectionLive as PhoneNumbersWidget, true)
                Unit
            }
            8 -> {
                (fragment.binding.viewOverlaySelectionLive as PhoneNumbersWidget).also { view ->
                    view.hideProgress(false)
                    fragment.showError(value as RequestError?)
                }
                Unit
            }
            9 -> {
                // A null event is ignored; the when handles the four event types shown.
                val event = value as CheckInGetIdEvent?
                if (event != null) {
                    when (event) {
                        // Cancellation and error both stop loading; the cancel message comes from
                        // the check_in_canceled name passed through ResourceNames.applyOverride.
                        CheckInGetIdEventCanceled -> {
                            fragment.setLoading(false)
                            val msg =
                                ResourceNames.applyOverride("check_in_canceled")
                            fragment.showError(MessageError(msg))
                            Unit
                        }
                        is CheckInGetIdEventError -> {
                            fragment.setLoading(false)
                            fragment.showError(MessageError(event.message))
                            Unit
                        }
                        CheckInGetIdEventNone -> Unit
                        is CheckInGetIdEventSuccess -> {
                            // Success leaves loading on and starts check-in with the returned app
                            // id.
                            fragment.paymentMethodsViewModel.checkIn(event.appId)
                            Unit
                        }
                    }
                }
                Unit
            }
            10 -> {
                // Kind 10 expects the phone number as a non-null string. It opens the delete sheet
                // in the parent fragment manager, tagged for the deposit screen, with
                // CardSelectedCallback kind 0 as its callback.
                val phoneNumber = value as String
                DeletePhoneNumberBottomSheet().apply {
                    this.phoneNumber = phoneNumber
                    this.screen = "deposit"
                    this.paymentMethod = fragment.selectedMethod
                    this.callback = CardSelectedCallback(fragment, 0)
                }.show(fragment.getParentFragmentManager(), "DeletePhoneNumberBottomSheet")
                Unit
            }
            11 -> {
                // Kind 11 ignores value and starts the deposit click flow.
                fragment.onDepositClicked()
                Unit
            }
            12 -> {
                fragment.setLoading(false)
                fragment.showError(value as RequestError?)
                Unit
            }
            13 -> {
                fragment.setLoading(false)
                // AllSecure validation errors go to the AllSecure widget's setMonth instead of the
                // general error display.
                val error = value as RequestError?
                if (error is AllSecureValidationError) {
                    (fragment.binding.textViewTeam1 as AllSecureWidget).setMonth(error)
                } else {
                    fragment.showError(error)
                }
                Unit
            }
            14 -> {
                // Kind 14 accepts null, so a null method is bound with hideAmount false. A method
                // that skips its first step sets bindingReady and submits without an amount
                // instead of being bound.
                val method = value as PaymentMethodUI?
                if (method?.shouldSkipFirstStep() == true) {
                    fragment.bindingReady = true
                    fragment.submitWithoutAmount()
                } else {
                    fragment.hideAmount = method?.shouldHideAmountField() ?: false
                    fragment.bindPaymentMethod(method)
                }
                Unit
            }
            // Kind 15 does the same work as 14 but ignores a null method entirely.
            15 -> {
                (value as PaymentMethodUI?)?.let { method ->
                    if (method.shouldSkipFirstStep()) {
                        fragment.bindingReady = true
                        fragment.submitWithoutAmount()
                    } else {
                        fragment.hideAmount = method.shouldHideAmountField()
                        fragment.bindPaymentMethod(method)
                    }
                    Unit
                }
                Unit
            }
            // Kinds 16 and 17 clear or set the amount row's error flag, then recompute the submit
            // button.
            16 -> {
                (fragment.binding.textViewSelection3 as PaymentAmountRowWidget).setError(false)
                fragment.updateSubmitButton()
                Unit
            }
            17 -> {
                (fragment.binding.textViewSelection3 as PaymentAmountRowWidget).setError(true)
                fragment.updateSubmitButton()
                Unit
            }
            18 -> {
                // Only the PaymentInputRow whose id matches gets its error cleared; other children
                // are skipped.
                val rowId = value as String
                (fragment.binding.textViewSelection2Name as LinearLayout).forEach { view ->
                    if (view is PaymentInputRow && view.getRowId() == rowId) {
                        view.setError(false)
                    }
                }
                fragment.updateSubmitButton()
                Unit
            }
            19 -> {
                // Only a PaymentValidationError marks a row, and this path requires every child of
                // the container to be a PaymentInputRow. Any other error just refreshes the submit
                // button.
                value as RequestError?
                if (value is PaymentValidationError) {
                    (fragment.binding.textViewSelection2Name as LinearLayout).forEach { view ->
                        if ((view as PaymentInputRow).getRowId() == value.paymentRowError.rowId) {
                            view.setError(true)
                        }
                    }
                }
                fragment.updateSubmitButton()
                Unit
            }
            // The saved AllSecure cards are set (empty for null) and the widget is shown.
            20 -> {
                (fragment.binding.textViewTeam1 as AllSecureWidget).updateSavedCards((value as List<Any>?) ?: emptyList<Any>())
                setVisible(fragment.binding.textViewTeam1 as AllSecureWidget, true)
                Unit
            }
            21 -> {
                // Requires a non-null PaymentEvent.
                fragment.handleEvent(value as PaymentEvent)
                Unit
            }
            // Unlike kind 5, this only shows the cards and the widget, leaving the loading state
            // and terms visibility untouched.
            22 -> {
                (fragment.binding.textViewTeam2 as MonriCardsWidget).showCards((value as List<Any>?) ?: emptyList<Any>())
                setVisible(fragment.binding.textViewTeam2 as MonriCardsWidget, true)
                Unit
            }
            23 -> {
                // Submits only when the value is true; false does nothing.
                if (value as Boolean) {
                    fragment.submitDeposit()
                }
                Unit
            }
            24 -> {
                // Kinds 24 to 27 require a non-null Boolean but ignore its value and only refresh
                // the submit button.
                value as Boolean
                fragment.updateSubmitButton()
                Unit
            }
            25 -> {
                value as Boolean
                fragment.updateSubmitButton()
                Unit
            }
            26 -> {
                value as Boolean
                fragment.updateSubmitButton()
                Unit
            }
            27 -> {
                (value as Boolean).also {
                    fragment.updateSubmitButton()
                }
                Unit
            }
            28 -> {
                (fragment.binding.viewSeparatorBottom as VivaNativeWidget).setItems(
                    (value as List<Any>?) ?: emptyList<Any>(), false
                )
                setVisible(fragment.binding.viewSeparatorBottom as VivaNativeWidget, true)
                Unit
            }
            else -> {
                // Any other kind sends the token string to deposit with paymentMethodId, or an
                // empty id when it is null.
                val token = value as String
                fragment.viewModel
                    .deposit(
                        paymentProviderId = fragment.paymentMethodId ?: "",
                        data = token
                    )
                Unit
            }
        }
    }
}
