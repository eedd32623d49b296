package app.util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date as text in the given SimpleDateFormat pattern (e.g. "dd/MM/yyyy HH:mm"), in the device's locale and time zone. */
object DateFormatter {
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
