package utils

import java.util.Calendar
import java.util.Date

/** [error] when a [pattern] is configured and [value] does not match it whole; null otherwise. */
fun <T> checkRegex(value: String, pattern: String?, error: T): T? {
    if (pattern.isNullOrEmpty()) return null
    return if (value.matches(pattern.toRegex())) null else error
}

/** Day of month (1-31) of [date]. */
fun dayOf(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

/** Month (1-12) of [date]. */
fun monthOf(date: Date): Int = calendarOf(date).get(Calendar.MONTH) + 1

/** Year of [date]. */
fun yearOf(date: Date): Int = calendarOf(date).get(Calendar.YEAR)

private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }
