package be.evvaria.meridianbet.core.api.dto.response.search

/** The "payload" of the older search answer (SearchResponse): sports, events and leagues found, no bets. */
data class SearchPayloadV3(
    val sports: List<HeaderSport> = listOf(),
    val events: List<SearchEventPayload> = listOf(),
    val leagues: List<SearchLeaguePayload> = listOf(),
)
