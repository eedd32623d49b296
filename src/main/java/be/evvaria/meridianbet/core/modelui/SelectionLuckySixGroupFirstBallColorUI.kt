package be.evvaria.meridianbet.core.modelui

/**
 * The lucky six "first ball colour" market of a match's market list (MatchSelectionAdapter view type 13): its
 * [selections] are the eight colours in ball order. [collapsedId] names the game whose header collapses the row.
 */
data class SelectionLuckySixGroupFirstBallColorUI(
    val id: String,
    val collapsedId: String,
    val selections: List<SelectionUI>,
) : MatchDetailsUI() {
    override val gCollapsedId: String
        get() = collapsedId
}
