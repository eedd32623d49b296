package be.evvaria.meridianbet.core.usecase.model

import java.util.Date

/** Birthday (yyyy-MM-dd and as a date) and gender read from a personal identity number. */
data class GetBirthdayAndGenderValue(val birthDay: String, val birthDayDate: Date, val gender: String)
