package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.LeagueItemUI

/** The "payload" of the search answer (mobile/v4/search): sports, events, bets and leagues found. */
data class SearchPayloadV4(
    val sports: List<HeaderSport> = listOf(),
    val events: List<SearchEventPayload> = listOf(),
    val bets: List<SearchBetsPayloadV4> = listOf(),
    val leagues: List<SearchLeaguePayload> = listOf(),
)

/** A found event: its header, the market its row shows and its positions (the markets its lists' strip offers, in order). */
data class SearchEventPayload(
    val eventHeader: Header = Header(),
    val gameTemplateGroup: Market? = null,
    val positions: List<Market> = listOf(),
)

/** A found league. */
data class SearchLeaguePayload(
    val leagueId: Long? = null,
    val name: String? = null,
    val regionId: Long? = null,
    val regionName: String? = null,
    val sportId: Long? = null,
    val eventCount: Int? = null,
)

/** Found leagues as league rows (no arrow, not loading, not marked favourite). */
fun List<SearchLeaguePayload>.mapToUI(): List<LeagueItemUI> = map {
    LeagueItemUI(
        leagueId = it.leagueId ?: 0,
        regionId = it.regionId ?: 0,
        sportId = it.sportId ?: 0,
        name = it.name.orEmpty(),
        count = it.eventCount ?: 0,
        isLoading = false,
        resourceArrowImage = null,
        favoriteLeague = false,
    )
}
