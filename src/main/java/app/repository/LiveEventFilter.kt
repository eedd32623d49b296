/*
 * Adapts a stream of event lists for a live view: each incoming list is filtered, passed to
 * EventListHelper.prepare and sent on to the downstream collector wrapped in Success. The
 * SELECTED_LIVE_FILTER preference is read again on every emission, so a change applies to the next
 * list.
 */
package app.repository

import android.content.SharedPreferences
import be.evvaria.meridianbet.core.room.model.EventModel
import kotlinx.coroutines.flow.FlowCollector
import result.Success
import sorting.EventListHelper

class LiveEventFilter(
    val channel: FlowCollector<Success<List<EventModel>>>,
    val repository: EventRepository,
    val filterId: Long,
) : FlowCollector<List<EventModel>> {
    override suspend fun emit(value: List<EventModel>) {
        val src = value
        // A missing preference defaults to 1, which gives true; a stored value of 100 or more
        // gives false.
        val filterBelowLimit = (repository.settings.preferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1) < 100
        channel.emit(
            Success(
                EventListHelper.prepare(
                    6,
                    src.filter { eventModel ->
                        // -1998 keeps only events that have a stream
                        if (filterId == -1998L) {
                            eventModel.hasAnyStream() == true
                        } else {
                            true
                        }
                    },
                    filterBelowLimit
                )
            )
        )
    }
}
