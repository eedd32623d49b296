package sport

import java.util.Calendar
import java.util.Date

/** The date's year (Calendar.YEAR). */
fun Date.getCalendarYear(): Int = Calendar.getInstance().also { it.time = this }.get(Calendar.YEAR)

/** The date's month, 1 to 12 (DatePickerDialog callers subtract one). */
fun Date.getCalendarMonth(): Int = Calendar.getInstance().also { it.time = this }.get(Calendar.MONTH) + 1

/** The date's day of the month. */
fun Date.getCalendarDayOfMonth(): Int = Calendar.getInstance().also { it.time = this }.get(Calendar.DAY_OF_MONTH)

/** Date and time of a report row (dd/MM/yyyy HH:mm, the device's zone). */
fun Date.formatDateTime(): String = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(this)

/** The same with seconds, for the reports whose configuration shows them. */
fun Date.formatDateTimeWithSeconds(): String = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(this)
