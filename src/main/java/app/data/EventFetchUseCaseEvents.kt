package app.data

import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.room.model.mapToFeatured
import cache.Cache
import result.Failure
import result.Result2
import result.Success

/*
 * The event refreshes DelayedActionSuspend's refreshEvents and refreshEventsByLeague run over an EventFetchUseCase: over the event
 * repository the use case is built with (kinds 1 and 5: its third object; the Cache kinds: the cache's repository).
 */

private val EventFetchUseCase.events: EventRepository
    get() = part3 as? EventRepository ?: (part2 as Cache).eventRepository as EventRepository

/** The featured matches (mobile/v1/featured-matches) fetched and stored in their table (event_featured). */
suspend fun EventFetchUseCase.fetchEvents(): Result2<*> {
    val result = call { events.remoteSource.api.getFeaturedMatches() }
    if (result is Failure) return result
    val featured = offerEvents((result as Success).data?.payload)
    events.localSource.saveFeaturedEvents(ArrayList(featured.map { it.mapToFeatured() }))
    return Success(featured)
}

/** The events of the player's favourite leagues (the sidebar's leagues, each league's first page) fetched and stored. */
suspend fun EventFetchUseCase.fetchEventsByLeague(): Result2<*> {
    val api = events.remoteSource.api
    val leagues = call { api.getFavoriteLeaguesSidebar() }
    if (leagues is Failure) return leagues
    val payload = (leagues as Success).data?.payload
    if (payload == null || !payload.isJsonArray) return Success(emptyList<Any>())
    val stored = payload.asJsonArray.flatMap { item ->
        val league = item.asJsonObject
        val page = call { api.getLeagueEvents(league["sportId"].asLong, league["regionId"].asLong, league["leagueId"].asLong, 0) }
        if (page is Success) offerEvents(page.data?.payload) else emptyList()
    }
    (events.localSource.dao as EventDaoImpl).insertAll(stored)
    return Success(stored)
}
