/*
 * Fetches live events for sportId through sportFilter and passes the result to postWrapped with
 * toastLiveData as the target.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

class LiveEventsBySportCoroutine(
    val baseViewModel: LiveEventsViewModel,
    val sportId: Long
) {

    suspend fun run() {
        postWrapped(baseViewModel.sportFilter.fetchLiveEventsBySport(GetLiveEventsBySportValue(sportId)), baseViewModel.toastLiveData)
    }

}
