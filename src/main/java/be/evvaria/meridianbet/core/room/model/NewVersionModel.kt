package be.evvaria.meridianbet.core.room.model

/**
 * A newer release of the app as the in-app update dialog shows it (the distribution SDK's NewVersionUI): its version name,
 * whether installing it is mandatory, and its release notes with their kind ("text" or "html").
 */
data class NewVersionModel(
    val releaseVersion: String = "",
    val isMandatory: Boolean = false,
    val notesText: String = "",
    val notesType: String = "",
)
