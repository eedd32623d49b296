package be.evvaria.meridianbet.core.modelui

/**
 * One choice of a time picker (a limit's period). [id] is the period key; with no [displayName]
 * the screens show the text resource named after the lowercased id.
 */
data class ChooseTimeUI(
    val id: String,
    val displayName: String? = null,
)
