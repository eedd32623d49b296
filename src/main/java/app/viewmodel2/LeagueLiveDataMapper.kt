package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.room.util.appendPlaceholders
import event.eventsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import helper.EventListHelper
import kotlinx.coroutines.Dispatchers
import resource.Resource
import result.Success

/**
 * LeagueListViewModel's two switchMaps: each request on leagueLiveData (kind 0: the expanded leagues, GetLeaguesValue, or
 * one league, GetLeagueValue) or regionLiveData (kind 1: ListenEventsByLeaguesValue, the expanded leagues of a sport) reads
 * the stored events of those leagues (again on each change of them) and hands them on as the region screen's rows, league by league,
 * with the position picked for their sport selected.
 */
class LeagueLiveDataMapper(
    private val viewModel: LeagueListViewModel,
    private val kind: Int,
) : (Any?) -> LiveData<Resource<List<EventUI>>> {

    override fun invoke(request: Any?): LiveData<Resource<List<EventUI>>> {
        val sportId = (request as? ListenEventsByLeaguesValue)?.sportId?.takeIf { kind == 1 }
        val leagueIds = when (request) {
            is GetLeaguesValue -> request.leagueIds.toList()
            is GetLeagueValue -> listOf(request.leagueId)
            is ListenEventsByLeaguesValue -> request.leagueIds.toList()
            else -> emptyList()
        }
        if (leagueIds.isEmpty()) return MutableLiveData(Resource(Success(emptyList())))
        val sql = StringBuilder("SELECT * FROM event WHERE leagueId IN (")
        appendPlaceholders(sql, leagueIds.size)
        sql.append(")")
        if (sportId != null) sql.append(" AND sportId = ?")
        val args = (leagueIds + listOfNotNull(sportId)).toLongArray()
        // The rows follow the store: they are read again whenever the stored events change, and whenever a position is
        // picked in the screen's strip (the stored events' headerPositions), whose odds they then show. Kind 0's list starts
        // with its header, whose positions the screen's strip lists (SportEventCallback 1).
        return viewModel.sportsApi.eventsFlow(sql.toString(), *args)
            .combine(viewModel.sportsApi.source.localSource.headerPositions) { events, picked -> EventListHelper.select(events, picked) }
            .map { Resource(Success(EventListHelper.mapEventsToUI(it, sortByOrder = true, groupByLeague = true, throwableDate = false, addHeader = kind == 0))) }
            .asLiveData(Dispatchers.IO)
    }
}
