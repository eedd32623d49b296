package app.account

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date

/**
 * The date range of the report screens (transactions, casino transactions, ticket history): a picker opened at [current] (today
 * when none) hands the picked day's start to [onPicked].
 */
fun Fragment.pickReportDate(current: Date?, onPicked: (Any?) -> Any?) {
    val calendar = Calendar.getInstance().also { it.time = current ?: Date() }
    DatePickerDialog(requireContext(), { _, year, month, day ->
        onPicked(Calendar.getInstance().apply { set(year, month, day, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.time)
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
}

/** The end of a range whose last day is [date]: that whole day is in it. */
fun endOfReportDay(date: Date): Date = Date(date.time + 86_399_999L)
