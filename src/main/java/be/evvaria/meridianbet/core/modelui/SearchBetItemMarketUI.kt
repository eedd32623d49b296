package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.search.Selection

/** A market found by the search, with its selections as the server sent them. */
data class SearchBetItemMarketUI(
    val id: Long?,
    val templateId: Long?,
    val name: String?,
    val state: String?,
    val overUnder: Double?,
    val handicap: Double?,
    val selections: List<Selection>,
    val expand: Boolean,
    val query: String,
) : SearchBetItemUI() {
    override val uuid: String
        get() = "search_bet_market_$id"
}
