package be.evvaria.meridianbet.core.modelui

/** One value of a form, by its field id (NEW_PASSWORD, REPEATED_NEW_PASSWORD, ...). */
data class PersonalDetailsRowUI(
    val id: String,
    val value: String?,
)
