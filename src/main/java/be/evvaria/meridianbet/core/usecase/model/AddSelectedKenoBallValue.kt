package be.evvaria.meridianbet.core.usecase.model

/** A tap on keno ball [selectedNumber] of a board that takes [maxSelectedBalls] picks (GalveBexViewModel's KenoBallBlock, branch 1). */
data class AddSelectedKenoBallValue(
    val selectedNumber: Int,
    val maxSelectedBalls: Int,
)
