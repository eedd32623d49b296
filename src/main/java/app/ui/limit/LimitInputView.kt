package app.ui.limit

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.dao.SwitchLambda as TextChangeCallback
import app.ui2.ViewUtils
import app.listeners.ClickListenerImpl
import app.translation.ContextTranslator
import sport.AmountFormatter
import sport.ResourceNames
import app.viewbinding.LimitInputBinding
import app.wire.Globals
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.NextParam
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import co.codemind.meridianbet.com.cy.R as AppR
import validation.errors.RequiredLimitError
import validation.errors.ValidationError
import validation.errors.ValidationMessageError
import java.util.Locale

/**
 * Holds the lateinit binding, which onFinishInflate creates; bind, clear, clearError, showError
 * and input all read it, so they can only be used after inflation.
 */
class LimitInputView(context: Context) : LimitItemView(context) {

    private lateinit var binding: LimitInputBinding
    /**
     * Holds the last listener passed to setListener; a new call replaces it, and null clears it.
     */
    var event: Function1<Any?, Any?>? = null
    override fun setListener(listener: Function1<Any?, Any?>?) {
        event = listener
    }

    /**
     * The last data item bound; onExceedLimit and clear read it to decide whether the row is a
     * weekly deposit.
     */
    var data: LimitTransactionDataUI? = null

    override val input: EditText get() = binding.editText

    /**
     * Read once when the view is built; a missing initial configuration counts as false, and later
     * configuration changes do not affect this view.
     */
    val eGamesWeeklyDepositLimit: Boolean = Globals.initialConfiguration?.eGamesWeeklyDepositLimit ?: false

    /**
     * Called with string resource ids; its results are cast to String where a String is needed.
     */
    val translator: Function1<Any?, Any?> = ContextTranslator(context, 10)

    /**
     * Items that are not LimitTransactionDataUI are ignored completely, so data and the shown text
     * keep their previous state.
     */
    override fun bind(item: LimitTransactionUI) {
        if (item is LimitTransactionDataUI) {
            data = item
            // With the flag on, a weekly-deposit row becomes read-only: the field is disabled, the
            // field and the hint are both greyed, and the default value is shown instead of the
            // current one.
            if (eGamesWeeklyDepositLimit && item.isWeeklyDeposit) {
                binding.editText.isEnabled = false
                binding.editText.setTextColor(context.getColor(R.color.disabled_notifications_button_color))
                binding.hint.setTextColor(context.getColor(R.color.disabled_notifications_button_color))
                bindLimit(AmountFormatter.formatAmount(null, item.defaultValue), item.nextParam)
            } else {
                // A null currentValue reaches the formatter as null.
                bindLimit(AmountFormatter.formatAmount(null, item.currentValue?.value), item.nextParam)
            }
            binding.nextLimit.text = "${translator(R.string.next_limit_value)}:"
            binding.nextStartTime.text = "${translator(R.string.next_limit_time)}:"
            // The key is lowercased with Locale.ROOT so the result does not depend on the device
            // language; for example, a limit type DEPOSIT with period WEEKLY gives
            // title_deposit_weekly.
            val title =
                ResourceNames.applyOverride("title_${item.limitType}_${item.timePeriod}".lowercase(Locale.ROOT))
            // The hint shows the currency symbol for the item's alphabetic code.
            val hint = AmountFormatter.currencySymbol(item.currency.alphabeticCode)
            binding.title.text = title
            binding.hint.text = hint
        }
    }

    /**
     * Acts only when the flag is on, a weekly-deposit item is bound, and the status is exactly
     * "APPROVED". It then shows the unlimited text with no next parameter, which hides the labels.
     */
    override fun onExceedLimit(exceedLimit: ExceedLimitUI?) {
        if (exceedLimit != null && eGamesWeeklyDepositLimit) {
            val item = data
            if (item != null && item.isWeeklyDeposit && exceedLimit.status == "APPROVED") {
                bindLimit(translator(R.string.limit_unlimited) as String, null)
            }
        }
    }

    /**
     * With a null nextParam, the label group is hidden and both next fields show "-".
     */
    fun bindLimit(limit: String, nextParam: NextParam?) {
        ViewUtils.setVisible(binding.groupLabels, nextParam?.shouldVisible() ?: false)
        binding.editText.setText(limit)
        binding.nextValue.text = nextParam?.nextValue ?: "-"
        binding.nextStartTimeValue.text = nextParam?.nextTime ?: "-"
    }

    /**
     * Weekly-deposit rows under the flag are left untouched, so their locked default value stays
     * visible.
     */
    fun clear() {
        if (eGamesWeeklyDepositLimit) {
            val item = data
            if (item != null && item.isWeeklyDeposit) {
                return
            }
        }
        binding.editText.setText("")
    }

    /**
     * Undoes showError: the message is emptied and removed from layout, and the field returns to
     * its normal state.
     */
    fun clearError() {
        with(binding) {
            errorMessage.text = ""
            errorMessage.visibility = View.GONE
            editText.setNormalState()
        }
    }

    /**
     * A RequiredLimitError, a null error and any unknown error all show the required-field text;
     * only a ValidationMessageError shows its own message, after override lookup.
     */
    fun showError(error: ValidationError?) {
        with(binding) {
            errorMessage.text = when (error) {
                is RequiredLimitError -> translator(R.string.error_required_field) as String
                is ValidationMessageError -> ResourceNames.applyOverride(error.message)
                else -> translator(R.string.error_required_field) as String
            }
            ViewUtils.setVisible(errorMessage, true)
            editText.setErrorState()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The row is inflated without attaching it and is then added as the only child created
        // here, so this view wraps the inflated ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(AppR.layout.row_personal_limit_item, this, false)
        addView(view)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = AppR.id.clickable_view
        val clickableView = ViewBindings.findChildViewById<View>(view, AppR.id.clickable_view)
        if (clickableView != null) {
            missingId = AppR.id.edit_text
            val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, AppR.id.edit_text)
            if (editText != null) {
                missingId = AppR.id.group_labels
                val groupLabels = ViewBindings.findChildViewById<Group>(view, AppR.id.group_labels)
                if (groupLabels != null) {
                    missingId = AppR.id.guideline
                    if (ViewBindings.findChildViewById<Guideline>(view, AppR.id.guideline) != null) {
                        missingId = AppR.id.text_view_error_message
                        val errorMessage =
                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_error_message)
                        if (errorMessage != null) {
                            missingId = AppR.id.text_view_hint
                            val hint = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_hint)
                            if (hint != null) {
                                missingId = AppR.id.text_view_next_limit
                                val nextLimit =
                                    ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_next_limit)
                                if (nextLimit != null) {
                                    missingId = AppR.id.text_view_next_limit_value
                                    val nextValue = ViewBindings.findChildViewById<TextView>(
                                        view, AppR.id.text_view_next_limit_value
                                    )
                                    if (nextValue != null) {
                                        missingId = AppR.id.text_view_next_start_time
                                        val nextStartTime = ViewBindings.findChildViewById<TextView>(
                                            view, AppR.id.text_view_next_start_time
                                        )
                                        if (nextStartTime != null) {
                                            missingId = AppR.id.text_view_next_start_time_value
                                            val nextStartTimeValue = ViewBindings.findChildViewById<TextView>(
                                                view, AppR.id.text_view_next_start_time_value
                                            )
                                            if (nextStartTimeValue != null) {
                                                missingId = AppR.id.text_view_title
                                                val title = ViewBindings.findChildViewById<TextView>(
                                                    view, AppR.id.text_view_title
                                                )
                                                if (title != null) {
                                                    binding = LimitInputBinding(
                                                        view as ConstraintLayout, clickableView, editText,
                                                        groupLabels, errorMessage, hint, nextLimit, nextValue,
                                                        nextStartTime, nextStartTimeValue, title
                                                    )
                                                    val binding = this.binding
                                                    // The key listener set just below limits typed
                                                    // characters to the ten digits.
                                                    binding.editText.inputType =
                                                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                                                    val input = binding.editText
                                                    input.keyListener = DigitsKeyListener.getInstance("0123456789")
                                                    // Text changes are routed through
                                                    // ViewUtils.afterTextChanged to a callback that
                                                    // holds both the binding and this view.
                                                    ViewUtils.afterTextChanged(input, TextChangeCallback(9, binding, this))
                                                    binding.clickableView.setOnClickListener(ClickListenerImpl(this, 27))
                                                    // Returning here skips the exception, which is
                                                    // reached only when one of the lookups fails.
                                                    return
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
        val resourceName = view.resources.getResourceName(missingId)
        // The message gives the resource name of the first required child that was not found.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
