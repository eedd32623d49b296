package app.time

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import java.util.Calendar

/** A date field's click; [kind] picks what it does. 0 = DefaultDatePickerWidget opens its date picker. */
class ClickListenerImpl(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> pickDate(target as DefaultDatePickerWidget)
        }
    }

    /**
     * The system date picker, opened on the latest allowed day: with [DefaultDatePickerWidget.hasLimitAge] the day 18
     * years ago (a birth date of an adult), never before [DefaultDatePickerWidget.minDate]. OK hands the day to the
     * widget, "clear" empties the field.
     */
    private fun pickDate(widget: DefaultDatePickerWidget) {
        val latest = Calendar.getInstance()
        if (widget.hasLimitAge) latest.add(Calendar.YEAR, -18)
        val dialog = DatePickerDialog(widget.context, { _, year, month, day ->
            val chosen = Calendar.getInstance()
            chosen.clear()
            chosen.set(year, month, day)
            widget.onDateResult(DateChosen(chosen.time))
        }, latest.get(Calendar.YEAR), latest.get(Calendar.MONTH), latest.get(Calendar.DAY_OF_MONTH))
        if (widget.hasLimitAge) dialog.datePicker.maxDate = latest.timeInMillis
        widget.minDate?.let { dialog.datePicker.minDate = it.time }
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "") { _, _ -> widget.onDateResult(ClearedDate) }
        dialog.show()
        widget.styleButton(dialog, DialogInterface.BUTTON_POSITIVE, R.string.button_ok)
        widget.styleButton(dialog, DialogInterface.BUTTON_NEGATIVE, R.string.button_cancel)
        widget.styleButton(dialog, DialogInterface.BUTTON_NEUTRAL, R.string.label_clear)
    }
}
