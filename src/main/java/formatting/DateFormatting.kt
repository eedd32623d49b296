package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [date] as text in [pattern] (e.g. "dd/MM, HH:mm"), in the device's time zone. */
fun getDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
