package be.evvaria.meridianbet.core.api.dto.response.braratro

import app.cache.FavouriteCache
import app.league.ui.BetBoosterValue
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroLeague
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.room.model.LeagueBraraTroEvent
import com.google.gson.Gson

/** The boosted markets of a bet-boost answer (mobile/v1/bet-boost, .../league/{leagueId}); a payload that is no list gives none. */
fun BraraTroHomeResponse.markets(): List<BraraTroSingleEventRoom> {
    val list = payload?.takeIf { it.isJsonArray } ?: return emptyList()
    return Gson().fromJson(list, Array<BraraTroSingleEventRoom>::class.java).toList()
}

/** The bet boosts as the home list's rows: one per boosted market. */
fun BraraTroHomeResponse.events(): List<BraraTroEventUI> = markets().map {
    BraraTroEventUI(it.marketId, it.eventId, it.leagueName, it.rivals, it.startPrice, it.boostPrice, it.boosterType)
}

/**
 * A league's bet boosts as its list's rows (app.league.ui.BraraTroAdapter): the league's header row, then a row per event with
 * that event's boosted markets, in the answer's order.
 */
fun BraraTroHomeResponse.leagueEvents(): List<BraraTroUI> {
    val markets = markets()
    val first = markets.firstOrNull() ?: return emptyList()
    val leagueId = first.leagueId?.toLong() ?: 0L
    val rows = ArrayList<BraraTroUI>()
    rows.add(BraraTroLeague(leagueId, first.leagueName.orEmpty(), first.regionName, FavouriteCache.isFavourite(leagueId)))
    markets.groupBy { it.eventId }.values.forEach { event ->
        rows.add(LeagueBraraTroEvent(event[0], event.map { BetBoosterValue(it.marketId, it.eventId, it.boosterType, it.startPrice, it.boostPrice, it.selections.orEmpty().mapNotNull { s -> s.id?.toString() }) }))
    }
    return rows
}
