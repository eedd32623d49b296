package be.evvaria.meridianbet.core.modelui

/**
 * One runner of a virtual race (horse or dog, [type]): its win, place and show selections, and
 * which finishing positions the user has picked for it (1st to 5th, any of [inPositions], others).
 */
data class GalveBexSelectionsUI(
    val winnerSelections: SelectionUI,
    val placeSelections: SelectionUI,
    val showSelections: SelectionUI,
    val type: String,
    val isFirstPosition: Boolean,
    val isSecondPosition: Boolean,
    val inPositions: Boolean,
    val isThirdPosition: Boolean,
    val isFourthPosition: Boolean,
    val isFifthPosition: Boolean,
    val isOtherPosition: Boolean,
)
