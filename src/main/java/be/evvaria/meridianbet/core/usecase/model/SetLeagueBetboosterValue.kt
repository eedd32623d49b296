package be.evvaria.meridianbet.core.usecase.model

/** A league's bet boost flag to store (LeagueUseCases.setLeagueBetbooster). */
data class SetLeagueBetboosterValue(
    val id: Long,
    val isBetbooster: Boolean,
)
