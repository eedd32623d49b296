/*
 * Acts as a LiveData builder block that pipes one region's event rows into the LiveData it serves.
 * The case number picks the source. Case 0 reads the standings API after switching the header off
 * and bottom padding on. Any other value reads the results API with the request unchanged.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import event.asEventRows
import event.eventsByRegionCollector
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue

class EventByRegionLambda(
    val repo: LiveEventsViewModel,
    val request: GetStandardEventByRegionValue,
    val caseId: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(receiver: LiveDataScope<Any?>) {
        when (caseId) {
            0 -> receiver.emitSource(
                repo.standingsApi.eventsByRegionCollector(request.apply {
                    addHeader = false
                    addBottomPadding = true
                }).asEventRows(request).asLiveData()
            )

            else -> receiver.emitSource(
                repo.resultsApi.eventsByRegionCollector(request).asEventRows(request)
                    .asLiveData()
            )
        }
    }
}
