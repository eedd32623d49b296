/*
 * Provides a registration-form date field: bindModel inflates the layout, labels it from the
 * model's hint and hands field taps to ClickListenerImpl. A picker's outcome returns through
 * onDateResult, which shows the date as day. month. year, keeps a yyyy-MM-dd copy for getValue and
 * notifies listeners, while a cleared result empties both. clearValue and showError switch the
 * field between neutral and red error styling. bindModel must run first, since binding and editUi
 * are lateinit and any earlier access throws.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.util.date.DateFormatter
import app.events3.ValidateForm as EmptyValueEvent
import app.registration.fields.BaseRegistrationField
import app.time.ClearedDate
import app.time.ClickListenerImpl
import app.time.DateChosen
import app.time.DatePickerResult
import sport.ResourceNames
import app.viewbinding.DefaultDatePickerBinding
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import co.codemind.meridianbet.com.cy.R
import sport.AmountFormatter
import java.util.Date

class DefaultDatePickerWidget(context: Context, attrs: AttributeSet) : BaseRegistrationField(context, attrs, 0) {

    private lateinit var binding: DefaultDatePickerBinding
    private lateinit var editUi : DefaultEditTextUI
    var selectedDateEvent : ((Date) -> Unit)? = null
    var minDate:Date? = null

    /**
     * Turns string resource ids, such as the model's hint or a button label, into text.
     */
    val translator: (Int) -> String = ResourceNames.translator(context)

    var hasLimitAge = true
    /**
     * The yyyy-MM-dd form of the chosen date that getValue sends; it is null until a date is
     * chosen and after a clear.
     */
    private var formattedDate : String? = null

    override fun bindModel(defaultEditTextUI: DefaultEditTextUI ) {
        editUi = defaultEditTextUI
        val view: View = LayoutInflater.from(context).inflate(R.layout.widget_default_date_picker, this, false)
        addView(view)
        binding = DefaultDatePickerBinding.bind(view)
        // The label is the translated hint followed by the required-or-optional suffix the model
        // builds from shouldHaveOptionalOrRequired.
        binding.textViewName.setText("${translator(defaultEditTextUI.hint)}${defaultEditTextUI.getRequiredOrOptional(shouldHaveOptionalOrRequired)}")
        binding.customEditText.background = context.getDrawable(be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused)
        binding.customEditText.setOnClickListener(ClickListenerImpl(this, 0))
    }

    /**
     * Restyles one picker button with translated text, the primary text colour and the button
     * background; getButton returns the button only once the dialog is shown, so call this after
     * show.
     */
    fun styleButton(dialog: DatePickerDialog, buttonId: Int, buttonText: Int) {
        val button = dialog.getButton(buttonId)
        button.setText(translator(buttonText))
        context?.let {
            button.setTextColor(it.getColor(be.evvaria.meridianbet.common.R.color.primary_text_color))
        }
        button.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.date_picker_button)
        button.invalidate()
    }

    fun onDateResult(result: DatePickerResult) {
        when (result) {
            is DateChosen -> {
                val selectedDate = result.date
                // This storage form is kept apart from the text shown below, so getValue does not
                // depend on the display format.
                formattedDate = DateFormatter.format("yyyy-MM-dd", selectedDate)
                // Any earlier error message and red background are cleared once a date arrives.
                clearValue()
                val myDate = "${AmountFormatter.formatDay(selectedDate)}. ${
                    AmountFormatter.formatMonth(
                        selectedDate
                    )
                }. ${AmountFormatter.formatYear(selectedDate)}"
                binding.customEditText.setText(myDate)
                selectedDateEvent?.invoke(selectedDate)
                // After the date listener, the form is signalled through the inherited event with
                // a ValidateForm carrying no values.
                event?.invoke(EmptyValueEvent(null, null))
            }
            // A cleared date empties the field and the stored value but calls neither callback,
            // and any error styling stays.
            ClearedDate -> {
                formattedDate = null
                binding.customEditText.setText("")
            }
        }
    }

    fun setDateListener(listener: ((Date) -> Unit)?) {
        selectedDateEvent = listener
    }

    /**
     * Only the shown text changes; formattedDate is untouched, so getValue still reports the last
     * picked date.
     */
    override fun setValue(value: Any) {
        binding.customEditText.setText(value.toString())
    }

    override fun clearValue() {
        binding.textViewErrorMessage.setText("")
        binding.customEditText.background = context.getDrawable(be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused)
        binding.textViewErrorMessage.setTextColor(context.getColor(be.evvaria.meridianbet.common.R.color.secondary_text_color))
    }

    override fun showError(error: String) {
        binding.textViewErrorMessage.setText(error)
        binding.customEditText.background = context.getDrawable(be.evvaria.meridianbet.common.R.drawable.payment_row_red)
        binding.textViewErrorMessage.setTextColor(context.getColor(be.evvaria.meridianbet.common.R.color.red_dark))
    }

    override fun setEnabledState(state: Boolean) {
        // Only clickability changes, so a disabled field stops reacting to taps but keeps its
        // look.
        binding.customEditText.isClickable = state
    }

    override fun getValue(): RegistrationFilledRow {
        // A missing required flag counts as false, and the value is formattedDate, so it is null
        // while nothing is chosen.
        return RegistrationFilledRow(editUi.id, editUi.required ?: false, 0 ,formattedDate)
    }

    override fun getItemId(): String? = editUi.id

}
