package be.evvaria.meridianbet.core.modelui

/**
 * The header row of a game group in a match's market list: the game's name, the market template it shows (the key of
 * the favourite markets) and whether that template is a favourite. [gCollapsedId] names the group, so a tap collapses
 * the group's rows together.
 */
data class GameHeaderUI(
    override val gCollapsedId: String,
    val gameName: String,
    val templateId: Long,
    val favourite: Boolean,
) : MatchDetailsUI() {
    override val gTemplateId: Long get() = templateId
}
