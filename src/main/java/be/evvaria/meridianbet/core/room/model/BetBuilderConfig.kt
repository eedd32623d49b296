package be.evvaria.meridianbet.core.room.model

/** Where the bet builder is offered (embedded in the initial configuration with the "bb" prefix). */
data class BetBuilderConfig(
    val enableBetBuilderForLive: Boolean? = null,
    val enableBetBuilderForPrematch: Boolean? = null,
    val enableBetBuilderForSportIds: List<Long>? = null,
)
