package app.time

import java.util.Date

/** What a date field's picker (DefaultDatePickerWidget) hands back: the chosen day, or the field cleared. */
sealed class DatePickerResult

data class DateChosen(val date: Date) : DatePickerResult()

object ClearedDate : DatePickerResult()
