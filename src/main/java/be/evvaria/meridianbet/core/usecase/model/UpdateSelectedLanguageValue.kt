package be.evvaria.meridianbet.core.usecase.model

/** The language the player picked, to save. */
data class UpdateSelectedLanguageValue(
    val selectedLanguage: String,
)
