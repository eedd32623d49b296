package be.evvaria.meridianbet.core.api.dto.request.betbuilder

/** One selection of the bet builder (custom bet) as it is sent to the betting API and listed in the bet builder. */
data class BetBuilderRequest(
    val id: String,
    val selectionId: String?,
    val eventId: Long,
    val gameId: Long,
    val gameTemplateId: Long,
    val betRadarMarketId: Long?,
    val betRadarSpecifier: String?,
    val betRadarOutcomeId: String?,
    val gameName: String?,
    val selectionName: String?,
    val ou: Double?,
    val handicap: Double?,
) {
    /** The line of an over/under or handicap game ("" for none), shown after the selection name. */
    fun getHandicapValue(): String = (ou ?: handicap)?.toString() ?: ""
}
