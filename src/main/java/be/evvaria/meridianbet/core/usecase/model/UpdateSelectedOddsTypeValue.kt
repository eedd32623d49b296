package be.evvaria.meridianbet.core.usecase.model

/** The odds type to select (ViewModelCoroutine.oddsType). */
data class UpdateSelectedOddsTypeValue(val selectedOddsType: String)
