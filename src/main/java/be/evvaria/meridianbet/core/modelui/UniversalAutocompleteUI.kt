package be.evvaria.meridianbet.core.modelui

/** One choice of a universal autocomplete input: its key, the name shown and filtered on, and the object it stands for. */
data class UniversalAutocompleteUI(
    val id: String,
    val name: String,
    val data: Any? = null,
)
