package be.evvaria.meridianbet.core.modelui.limit

/** One option of an exclusion / session duration chooser: its api [id], a value, and the label key shown ("label_<id>"). */
data class ExclusionLimitUI(
    val id: String,
    val value: Long = 0L,
    val displayName: String? = null,
)
