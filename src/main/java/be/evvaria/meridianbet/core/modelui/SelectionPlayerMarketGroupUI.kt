package be.evvaria.meridianbet.core.modelui

/**
 * A player-market row of a match's market list: the market [name] over its two [selections] (app.matchdetails
 * adapters, view types 14 and 15). [collapsedId] names the game whose header collapses the row; a combination
 * market ([isCombination]) shows its limit [limitTitle] / [limitPrice] in the column [limitPosition].
 */
data class SelectionPlayerMarketGroupUI(
    val id: String,
    val collapsedId: String,
    val name: String?,
    val selections: List<SelectionUI>,
    val isCombination: Boolean,
    val limitTitle: String?,
    val limitPrice: Double?,
    val limitPosition: Int,
) : MatchDetailsUI() {
    override val gCollapsedId: String
        get() = collapsedId
}
