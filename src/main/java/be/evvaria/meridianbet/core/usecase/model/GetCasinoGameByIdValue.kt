package be.evvaria.meridianbet.core.usecase.model

/** Asks for one casino game by its id, as listed in the section it was opened from. */
data class GetCasinoGameByIdValue(
    val id: Int,
    val sectionId: Int,
)
