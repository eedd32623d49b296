package be.evvaria.meridianbet.core.modelui

/** The empty row at the end of a match's market list (app.matchdetails adapters, view type 6), so the last market clears the bottom bar. */
data class EmptyBottomViewUI(override val gCollapsedId: String = "") : MatchDetailsUI()
