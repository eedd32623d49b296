package be.evvaria.meridianbet.core.modelui

/** The blank first row of a match's market list (app.matchdetails adapters, view type 16). */
data class FakeFirstItem(override val gCollapsedId: String = "") : MatchDetailsUI()
