package be.evvaria.meridianbet.core.modelui

/**
 * A row of a match's market list holding the selections of one game (app.matchdetails adapters: the row layout
 * follows the number of [selections], or the widest one when the game spans [numberOfGroups] > 1 groups).
 * [collapsedId] names the game whose header collapses the row; [gameName] is compared with the header above.
 * A combination game ([isCombination]) shows its limit [limitTitle] / [limitPrice] in the column [limitPosition].
 */
data class SelectionGroupUI(
    val id: String,
    val collapsedId: String,
    val gameName: String?,
    val selections: List<SelectionUI>,
    val numberOfGroups: Int,
    val isCombination: Boolean,
    val limitTitle: String?,
    val limitPrice: Double?,
    val limitPosition: Int,
) : MatchDetailsUI() {
    override val gCollapsedId: String
        get() = collapsedId
}
