package be.evvaria.meridianbet.core.modelui

/**
 * The built-in footer row (used when no footer URL is configured): the four legal links, the
 * licence description and the bottom line.
 */
data class KeFooterModelUI(
    val termsAndConditions: TextWithLink,
    val rulebook: TextWithLink,
    val privacyPolicy: TextWithLink,
    val responsableGaming: TextWithLink,
    val description: String,
    val bottomText: String,
) : EventUI() {
    override val uuid: String
        get() = "footer_ke"
}
