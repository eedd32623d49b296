package be.evvaria.meridianbet.core.api.dto.response.search

/** A found bet: an event's header and its markets that matched the search. */
data class SearchBetsPayloadV4(
    val header: Header = Header(),
    val markets: List<Market> = listOf(),
)
