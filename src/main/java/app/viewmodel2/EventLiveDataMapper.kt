package app.viewmodel2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.channel.CasinoLiveDataSource
import torvivex.TorviVexDataCoroutine
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.room.model.EventModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.asLiveData
import event.events
import event.eventsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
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
            0 -> liveData(block = CasinoLiveDataSource(repository, param as GetEventByIdValue, 28))
            1 -> liveData<Any?> { emit(standardEvents(param as GetStandardEventValue)) }

            2 -> liveData(block = TorviVexDataCoroutine(repository, param as GetStandardEventByLeagueValue))
            // Kinds 3 and 4 share a parameter type and differ only in the block's index, 1 versus
            // 0.
            3 -> liveData(block = EventByRegionLambda(repository, param as GetStandardEventByRegionValue, 1))
            4 -> liveData(block = EventByRegionLambda(repository, param as GetStandardEventByRegionValue, 0))
            5 -> liveEvents(param as GetLiveEventsBySportValue).asLiveData(Dispatchers.IO)
            // Kinds 6 and 7 take Unit and differ only in the block's index.
            6 -> liveData<Any?> { FlowLiveDataBlock(1, repository, param as Unit).invoke(this) }
            7 -> liveData<Any?> { FlowLiveDataBlock(0, repository, param as Unit).invoke(this) }
            else -> liveData(block = CasinoLiveDataSource(repository, param as Long, 27))
        }) as LiveData<Y>
    }

    // The loads of the kinds above, over the stored events (the `event` table: type 2 live, 1 pre-match), as the screens'
    // rows: kinds 1 and 2 emit one Resource with the rows of that moment, 5 follows the store (0 and else: CasinoLiveDataSource
    // 28 and 27). The odds column picked in a list header (selectEvent) decides the market each row shows.

    private suspend fun rows(sql: String, vararg args: Long, byLeague: Boolean = false): Resource<List<EventUI>> =
        withContext(Dispatchers.IO) {
            val events = repository.eventsApi.events(sql, *args)
            Resource(Success(EventListHelper.mapEventsToUI(EventListHelper.select(events, repository.selectedPositions), sortByOrder = false, groupByLeague = byLeague, throwableDate = false)))
        }

    // The match screen's header (EventDetailAction kind 12 reads an EventPreviewUI) of a stored event (CasinoLiveDataSource 28).
    companion object {
    // GUESSES where no file says: the time shown (live: period and minute; else the start date), the league as the header line, the first
    // period's score as the half-time score, each period's score as a result figure, the favourite tab for live events.
    fun preview(e: EventModel): EventPreviewUI {
        val periods = e.results?.periodScores.orEmpty()
        return EventPreviewUI(
            sportId = e.sportId,
            code = e.code,
            timePreview = if (e.isLive()) listOfNotNull(e.periodDescription, e.matchTime).joinToString(" ")
                else SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(e.startTime)),
            homeTeam = e.homeTeam,
            awayTeam = e.awayTeam,
            displayHeader = e.leagueLabel,
            result = EventPreviewUI.Score(e.results?.score.orEmpty().map { it.toString() }, e.results?.servingIndex),
            halfTimeResult = periods.firstOrNull()?.let { EventPreviewUI.HalfTime(it.getOrNull(0)?.toString(), it.getOrNull(1)?.toString()) },
            headerResults = periods.mapIndexed { i, p -> EventHeaderResult.EventHeaderSimpleResult("${i + 1}", p.joinToString(":")) },
            isLive = e.isLive(),
            statisticsUrl = e.statisticsURL,
            favorite = e.favorite,
            showFavoriteTab = e.isLive(),
            showStreamTab = e.hasAnyStream(),
            betRadar = e.betRadar?.let { EventPreviewUI.BetRadar(it.betRadarId.takeIf { id -> id > 0 }) },
            matchTrackerAvailable = e.matchTrackerAvailable,
            merbetTrackerUrl = null,
            arenaStreamId = e.arenaStreamId?.toLongOrNull(),
            regionId = e.regionId,
        )
    }
    }

    // The time filter (isTime) lists the sport's matches by start time; otherwise they stay together by league.
    private suspend fun standardEvents(value: GetStandardEventValue) =
        rows("SELECT * FROM event WHERE type = 1 AND sportId = ? ORDER BY startTime", value.sportId, byLeague = value.isTime != true)

    // The live list (the first commit's app/repository/EventListLambda, variant 1, whose helpers are R8 grab-bags that stay out):
    // the sport's live events in the order the live filter saved ("SELECTED_LIVE_FILTER", 1 when none), -2000 the favourites,
    // -1999 / -1998 every sport; read again whenever the stored events change (the live poll writes them).
    fun liveEvents(value: GetLiveEventsBySportValue): Flow<Resource<List<EventUI>>> {
        val sortedBy = when ((repository.scopeDispatcher.livePrefs?.preferences as SharedPreferences?)?.getInt("SELECTED_LIVE_FILTER", 1) ?: 1) {
            1 -> "setEventOrder ASC,topMatch DESC,topLeagueIndex ASC,startTime ASC,id DESC"
            2 -> "startTime ASC"
            3 -> "startTime DESC"
            4 -> "totalGoals ASC"
            5 -> "totalGoals DESC"
            101 -> "topLeagueIndex ASC,startTime ASC, regionLabel || leagueLabel COLLATE LOCALIZED ASC"
            102 -> "regionLabel || leagueLabel COLLATE LOCALIZED ASC,startTime ASC"
            103 -> "regionLabel || leagueLabel COLLATE LOCALIZED DESC,startTime DESC"
            else -> "orderBySportFilter"
        }
        val events = repository.eventsApi
        return when (value.sportId) {
            -2000L -> events.eventsFlow("SELECT * FROM event WHERE type = ? AND favorite = 1 ORDER BY sportId, $sortedBy", 2)
            -1999L, -1998L -> events.eventsFlow("SELECT * FROM event WHERE type = ? ORDER BY sportId, $sortedBy", 2)
            else -> events.eventsFlow("SELECT * FROM event WHERE type = ? AND sportId = ? ORDER BY $sortedBy", 2, value.sportId)
        }.map { list ->
            // The odds column picked in the list header (selectEvent) decides the market each row shows. A sport's list starts
            // with its header (the sport's positions, the selected one marked), which the live screen's strip lists (eventHeaderData).
            Resource(Success(EventListHelper.mapEventsToUI(EventListHelper.select(list, repository.selectedPositions), sortByOrder = false, groupByLeague = false, throwableDate = false, addHeader = value.sportId > 0)))
        }
    }
}
