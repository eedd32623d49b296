package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.dao.EventDaoImpl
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
 * the stored events of those leagues and hands them on as the region screen's rows, league by league.
 */
class LeagueLiveDataMapper(
    private val viewModel: LeagueListViewModel,
    private val kind: Int,
) : (Any?) -> LiveData<Resource<List<EventUI>>> {

    override fun invoke(request: Any?): LiveData<Resource<List<EventUI>>> = liveData(Dispatchers.IO) {
        val sportId = (request as? ListenEventsByLeaguesValue)?.sportId?.takeIf { kind == 1 }
        val leagueIds = when (request) {
            is GetLeaguesValue -> request.leagueIds.toList()
            is GetLeagueValue -> listOf(request.leagueId)
            is ListenEventsByLeaguesValue -> request.leagueIds.toList()
            else -> emptyList()
        }
        if (leagueIds.isEmpty()) {
            emit(Resource(Success(emptyList())))
            return@liveData
        }
        val sql = StringBuilder("SELECT * FROM event WHERE leagueId IN (")
        appendPlaceholders(sql, leagueIds.size)
        sql.append(")")
        if (sportId != null) sql.append(" AND sportId = ?")
        val args = (leagueIds + listOfNotNull(sportId)).toLongArray()
        val dao = viewModel.sportsApi.source.localSource.dao as EventDaoImpl
        val events = performSuspending(dao.db, true, false) { dao.query(it, sql.toString(), *args) }
        emit(Resource(Success(EventListHelper.mapEventsToUI(events, sortByOrder = true, groupByLeague = true, throwableDate = false))))
    }
}
