package util

import java.util.Locale

/** An hour of the day that the availability time pickers offer; [id] is "hour.minute" ("7.0"). */
data class TimeLimit(val id: String, val hour: Int) {
    val name: String get() = String.format(Locale.ROOT, "%02d:00", hour)
}

fun timeLimitForHour(hour: Int): TimeLimit = TimeLimit("$hour.0", hour)

/**
 * The hours a time picker offers: 24 hours from [firstHour] (0 for a start, 1 for an end up to 24:00). [kind] is the
 * picker's kind as the dialog passes it; the hours do not depend on it.
 */
@Suppress("UNUSED_PARAMETER")
fun buildTimeLimits(firstHour: Int, kind: Int): List<TimeLimit> = (firstHour until firstHour + 24).map(::timeLimitForHour)

/** "07:00 - 19:00" from this start to [end]. */
fun TimeLimit.resolveDateWithDashSeparator(end: TimeLimit): String = "$name - ${end.name}"
