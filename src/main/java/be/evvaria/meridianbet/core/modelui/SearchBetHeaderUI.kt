/*
 * Holds one event's header as a row of the search results' bets section; its uuid ties the row to
 * the event, and isLive decides the event's kind from its offer type.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.search.EventResultPayload
import be.evvaria.meridianbet.core.api.dto.response.search.HeaderBetradar
import be.evvaria.meridianbet.core.api.dto.response.search.HeaderLeague
import be.evvaria.meridianbet.core.api.dto.response.search.HeaderRegion
import be.evvaria.meridianbet.core.api.dto.response.search.HeaderSport
import be.evvaria.meridianbet.core.room.model.EventModel

/** The event header of a found bet: the event's teams, start or live time, sport, region and league. */
data class SearchBetHeaderUI(
    val eventId: Long,
    val code: String?,
    val tsStart: Long?,
    val tsLastUpdate: Long?,
    val rivals: List<String?>?,
    val state: String?,
    val sport: HeaderSport?,
    val region: HeaderRegion?,
    val league: HeaderLeague?,
    val offerType: String?,
    val offerSubType: String?,
    val periodDuration: String?,
    val matchTime: String?,
    val periodDescription: String?,
    val statisticsURL: String?,
    val betradar: HeaderBetradar?,
    val flags: List<String>?,
    val result: EventResultPayload?,
    val topMatch: Boolean?,
    val setEventOrder: Int?,
    val antepost: Boolean?,
    val hasEarlyPayout: Boolean?,
) : SearchBetItemUI() {
    /**
     * Built from eventId only, so two headers of one event keep the same list id even when their
     * other fields differ.
     */
    override val uuid: String
        get() = "search_bet_header_$eventId"

    /**
     * A null offerType is passed as an empty string; the event counts as live only when
     * EventModel.detectType returns 2 for it.
     */
    fun isLive(): Boolean = EventModel.detectType(offerType.orEmpty()) == 2
}
