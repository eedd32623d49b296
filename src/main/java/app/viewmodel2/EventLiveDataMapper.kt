package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.modelui.EventUI
import event.events
import helper.EventListHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import result.Success
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue

class EventLiveDataMapper<Y>(
    val repository: LiveEventsViewModel,
    val kind: Int
) : (Any?) -> LiveData<Y> {
    /**
     * Each kind expects a specific parameter type, and the cast throws ClassCastException on a
     * mismatch; any kind above 7 expects a Long.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): LiveData<Y> {
        return (when (kind) {
            // Every call builds a new liveData whose block starts when it gains an active
            // observer.
            0 -> liveData<Any?> { emit(eventById(param as GetEventByIdValue)) }
            1 -> liveData<Any?> { emit(standardEvents(param as GetStandardEventValue)) }

            2 -> liveData<Any?> { emit(leagueEvents(param as GetStandardEventByLeagueValue)) }
            // Kinds 3 and 4 share a parameter type and differ only in the block's index, 1 versus
            // 0.
            3 -> liveData(block = EventByRegionLambda(repository, param as GetStandardEventByRegionValue, 1))
            4 -> liveData(block = EventByRegionLambda(repository, param as GetStandardEventByRegionValue, 0))
            5 -> liveData<Any?> { emit(liveEvents(param as GetLiveEventsBySportValue)) }
            // Kinds 6 and 7 take Unit and differ only in the block's index.
            6 -> liveData<Any?> { FlowLiveDataBlock(1, repository, param as Unit).invoke(this) }
            7 -> liveData<Any?> { FlowLiveDataBlock(0, repository, param as Unit).invoke(this) }
            else -> liveData<Any?> { emit(sportEvents(param as Long)) }
        }) as LiveData<Y>
    }

    // The loads of the kinds above, over the stored events (the `event` table: type 2 live, 1 pre-match), as the screens'
    // rows; each emits one Resource with the rows of that moment.

    private suspend fun rows(sql: String, vararg args: Long, byLeague: Boolean = false): Resource<List<EventUI>> =
        withContext(Dispatchers.IO) {
            Resource(Success(EventListHelper.mapEventsToUI(repository.eventsApi.events(sql, *args), sortByOrder = false, groupByLeague = byLeague, throwableDate = false)))
        }

    private suspend fun eventById(value: GetEventByIdValue): Resource<EventUI?> = withContext(Dispatchers.IO) {
        Resource(Success(repository.eventsApi.events("SELECT * FROM event WHERE id = ?", value.eventId).firstOrNull()?.let { EventListHelper.toRow(it) }))
    }

    // The time filter (isTime) lists the sport's matches by start time; otherwise they stay together by league.
    private suspend fun standardEvents(value: GetStandardEventValue) =
        rows("SELECT * FROM event WHERE type = 1 AND sportId = ? ORDER BY startTime", value.sportId, byLeague = value.isTime != true)

    private suspend fun leagueEvents(value: GetStandardEventByLeagueValue) =
        rows("SELECT * FROM event WHERE type = 1 AND leagueId = ? ORDER BY startTime", value.leagueId)

    private suspend fun liveEvents(value: GetLiveEventsBySportValue) = when (val regionId = value.regionId) {
        null -> rows("SELECT * FROM event WHERE type = 2 AND sportId = ? ORDER BY orderBySportFilter", value.sportId)
        else -> rows("SELECT * FROM event WHERE type = 2 AND sportId = ? AND regionId = ? ORDER BY orderBySportFilter", value.sportId, regionId)
    }

    private suspend fun sportEvents(sportId: Long) =
        rows("SELECT * FROM event WHERE sportId = ? ORDER BY startTime", sportId, byLeague = true)
}
