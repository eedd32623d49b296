package app.casino3

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import app.missions.ui.MissionsHistoryFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date picked in the missions history's date range: the field shows it ("MMM dd, yyyy", as setupUI writes it), it
 * becomes the view model's start date or (with [isEndDate], at the end of that day) its end date, and the report of
 * the selected type is requested again.
 */
class DateFilterAction(
    private val fragment: MissionsHistoryFragment,
    private val view: TextView,
    private val isEndDate: Boolean,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance().apply {
            set(year, month, dayOfMonth, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
            if (isEndDate) {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }
        }
        view.text = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(calendar.time)
        if (isEndDate) fragment.viewModel.endDate = calendar.time else fragment.viewModel.startDate = calendar.time
        fragment.buttonFilters.entries.firstOrNull { it.key.isSelected }?.let { fragment.viewModel.getMissionReport(filter = it.value) }
    }
}
