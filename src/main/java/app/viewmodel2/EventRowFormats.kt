package app.viewmodel2

import sport.AmountFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The search event row's formats (EventRowViewHolder), as the standard event row shows the same values.

/** A handicap / over-under line (AmountFormatter.formatAmount, as the standard row writes it). */
fun Double.formatHandicap(): String = AmountFormatter.formatAmount(this)

/** The start's day and month ("dd.MM"); with formatToHHmm the standard row's dateDDMMHHmm. */
fun Date.formatToEventDate(): String = SimpleDateFormat("dd.MM", Locale.getDefault()).format(this)

/** The start's time ("HH:mm"). */
fun Date.formatToHHmm(): String = AmountFormatter.formatTime(this)
