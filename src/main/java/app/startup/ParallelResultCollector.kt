/*
 * Starts six data loads from the initializer concurrently in the caller's scope, waits for all of
 * them, and reduces their outcomes to one result: the first failure in launch order, or a success.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import result.Failure
import result.Result2
import result.Success

class ParallelResultCollector(val context: AppInitializer) {
    suspend fun collect(scope: CoroutineScope): Result2<*> {
        val markets = scope.async { context.updateMarkets() }
        val inPlay = scope.async { context.eventsInPlay() }
        val sports = scope.async { context.querySports() }
        val allDay = scope.async { context.eventsAllDay() }
        val today = scope.async { context.eventsToday() }
        val tomorrow = scope.async { context.eventsTomorrow() }
        // Awaited one after another, in launch order
        val results = arrayOf<Result2<*>>(
            markets.await(),
            inPlay.await(),
            sports.await(),
            allDay.await(),
            today.await(),
            tomorrow.await()
        )
        // Every await has already run before this check, so an early failure is reported only
        // after all six finish; if sports and today both fail, the sports failure is returned.
        return listOf(*results).firstOrNull { it is Failure }
            ?: Success(Unit)
    }
}
