package be.evvaria.meridianbet.core.modelui

/** One Ackrilla pay-out location (read from JSON in AckrillaDetailsFragment): its key and the name the location list shows. */
data class AckrillaLocationUI(
    val id: String? = null,
    val displayName: String = "",
)
