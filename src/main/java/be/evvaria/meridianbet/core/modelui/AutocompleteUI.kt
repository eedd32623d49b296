package be.evvaria.meridianbet.core.modelui

/** One choice of an autocomplete input: the value sent for it ([id]) and the text shown. */
data class AutocompleteUI(
    val id: String,
    val displayName: String,
)
