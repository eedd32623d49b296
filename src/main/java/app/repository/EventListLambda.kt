/*
 * Streams event lists from the Room database into the caller's collector, choosing one of two
 * pipelines by variant: boosted single events for the sport, or live events ordered by the saved
 * live filter. Each pipeline emits a holder first, then builds a Room flow, wraps it, pairs it
 * with a FlowErrorEmitter and hands both to collectPair. Failures reach the collector as
 * Failure(ErrorCodes.GENERIC).
 */
package app.repository

import android.content.SharedPreferences
import androidx.lifecycle.j_2
import androidx.room.RoomSQLiteQuery
import app.coroutines.usecase.SuspendingLoader
import app.dao.EventDaoImpl
import app.dispatch2.ResumableHostPlaceholder
import app.util.StringHelpers
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.coroutines.createFlow
import app.channel.FlowBuilders.collectPair
import app.channel.FlowPair
import app.local.EventFlowTransform
import app.repository.FlowErrorEmitter

/**
 * variant 0 selects the boost listing and any other value selects the live listing; sportId is
 * either a sport id or one of the special values -2000, -1999 and -1998.
 */
private class EventListLambda(
    private val source: EventRepository,
    private val sportId: Long,
    private val variant: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    @Override
    override suspend operator fun invoke(param: FlowCollector<Any?>) {
        when (variant) {
            0 -> {
                // Boosted single events of the sport
                val list0 = StringHelpers.createHolder(1, Unit, null)
                // Emitted before any query is built, so the collector sees the holder ahead of the
                // first database result.
                param.emit(list0)
                val dao0 = source.getDao() as EventDaoImpl
                // Room re-runs the query whenever the bet_boost_single_event table is invalidated,
                // so the stream follows changes to boost data.
                val flow0 = createFlow(
                    dao0.__db,
                    false,
                    arrayOf("bet_boost_single_event"),
                    BoostQueryLambda(sportId, dao0, 4)
                )
                val result0 = EventFlowTransform(flow0, null, 21)
                val wrapped0 = ResumableHostPlaceholder(result0)
                val emitter0 = FlowErrorEmitter(param, null, 23)
                val intermediate0 = FlowPair(wrapped0, emitter0)
                collectPair(param, intermediate0)
            }
            else -> {
                // Live events, ordered by the saved live filter
                val list1 = StringHelpers.createHolder(1, Unit, null)
                param.emit(list1)
                val dao1 = source.getDao()
                val prefs = source.getCache().preferences as SharedPreferences
                // With no saved filter the value is 1, which orders by setEventOrder, topMatch,
                // league index, start time and id.
                val filterType = prefs.getInt("SELECTED_LIVE_FILTER", 1)
                // Example: filter 3 with sportId 5 gives SELECT * FROM event WHERE type = ? AND
                // sportId = ? ORDER BY startTime DESC, bound to (2, 5).
                val sortedBy = when (filterType) {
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
                val selectedId = sportId
                // -2000 lists the favorites, -1999 and -1998 list every sport
                val query1: FavoriteQuery = when (selectedId) {
                    -2000L -> {
                        // The ORDER BY starts with sportId, so rows from several sports come
                        // grouped by sport before the filter's ordering applies.
                        FavoriteQuery(
                            15,
                            "${"SELECT * FROM event WHERE type = ? AND favorite = 1"} ORDER BY sportId, $sortedBy",
                            false,
                            arrayOf(2)
                        )
                    }
                    -1999L, -1998L -> {
                        FavoriteQuery(
                            15,
                            "${"SELECT * FROM event WHERE type = ?"} ORDER BY sportId, $sortedBy",
                            false,
                            arrayOf(2)
                        )
                    }
                    else -> {
                        FavoriteQuery(
                            15,
                            "${"SELECT * FROM event WHERE type = ? AND sportId = ?"} ORDER BY $sortedBy",
                            false,
                            arrayOf<Any>(2, selectedId)
                        )
                    }
                }
                val dao2 = dao1 as EventDaoImpl
                // Copying into a RoomSQLiteQuery keeps the SQL and its bound arguments together,
                // and both are passed to j_2.
                val sqlQuery = RoomSQLiteQuery.copyFrom(query1).toRoomRawQuery()
                val room2 = sqlQuery.sql
                // Watching the event table makes the live list re-query after any change to
                // events.
                val flow2 = createFlow(
                    dao2.__db,
                    false,
                    arrayOf("event"),
                    j_2(room2, sqlQuery, dao2, 9)
                )
                val name2 = SuspendingLoader(flow2, null, source, sportId)
                val wrapped1 = ResumableHostPlaceholder(name2)
                val emitter1 = FlowErrorEmitter(param, null, 28)
                val intermediate1 = FlowPair(wrapped1, emitter1)
                collectPair(param, intermediate1)
            }
        }
    }
}
