package be.evvaria.meridianbet.core.modelui

import androidx.annotation.DrawableRes

/** One language of the language picker: its code, the locale it switches to, and its flag. */
data class LanguageUI(
    val language: String,
    val locale: String,
    @DrawableRes val icon: Int,
)
