package event

import androidx.room.util.performSuspending
import app.betting.EventRepository
import app.dao.EventDaoImpl
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import be.evvaria.meridianbet.core.modelui.EventUI
import helper.EventListHelper
import resource.Resource
import result.Success

/**
 * Reads of the stored events (the `event` table behind the wrapped EventRepository's local source) that the sport
 * screens' view models run: [sql] selects whole event rows, its `?` bound to [args] in order.
 */
suspend fun EventSourceWrapper.events(sql: String, vararg args: Long): List<EventModel> = source.events(sql, *args)

/** The stored events of [sql] (whole event rows, its `?` bound to [args] in order) from the repository's local source. */
suspend fun EventRepository.events(sql: String, vararg args: Long): List<EventModel> {
    val dao = localSource.dao as EventDaoImpl
    return performSuspending(dao.db, true, false) { dao.query(it, sql, *args) }
}

/** The rows of [sql] now, and again after each change of the stored events (Room's invalidation of the `event` table). */
fun EventSourceWrapper.eventsFlow(sql: String, vararg args: Long): Flow<List<EventModel>> =
    (source.localSource.dao as EventDaoImpl).db.invalidationTracker.createFlow("event").map { events(sql, *args) }

/** The pre-match events (type 1) of a sport's region, by start time (EventByRegionLambda's source). */
fun EventSourceWrapper.eventsByRegionCollector(value: GetStandardEventByRegionValue): Flow<List<EventModel>> = flow {
    emit(events("SELECT * FROM event WHERE type = 1 AND sportId = ? AND regionId = ? ORDER BY startTime", value.sportId, value.regionId))
}

/**
 * The screens' rows of a region's stored events: by time when [value] asks for the time filter, else together by league.
 * (The list's header and bottom padding rows that addHeader / addBottomPadding ask for are not built: no file holds
 * the header's source.)
 */
fun Flow<List<EventModel>>.asEventRows(value: GetStandardEventByRegionValue): Flow<Any?> =
    map { Resource(Success(EventListHelper.mapEventsToUI(it, sortByOrder = false, groupByLeague = !value.isTime, throwableDate = false))) }

/** The ids of the leagues that have stored events, in the order their events were stored (FlowLiveDataBlock branch 1). */
fun EventSourceWrapper.getAvailableLeaguesRaw(): Flow<List<Long>> = flow {
    emit(events("SELECT * FROM event").map { it.leagueId }.distinct())
}
