package be.evvaria.meridianbet.core.api.dto.response.search

/** A market (game) of the search answer with its selections. */
data class Market(
    val marketId: Long? = null,
    val templateId: Long? = null,
    val name: String? = null,
    val state: String? = null,
    val overUnder: Double? = null,
    val handicap: Double? = null,
    val selections: List<Selection> = listOf(),
)
