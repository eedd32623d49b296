/*
 * Fetches one sport through the owner's repository, posts the result to sportLiveData, then clears
 * pending and sets loading from withLoading.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest

class SportFetchJob(
    private val owner: SportViewModel,
    private val sportId: Long,
    private val forceLoading: Boolean,
    private val withLoading: Boolean,
    private val sportType: String
) {
    suspend fun fetch() {
        val result = owner.sportRepository.getSport(
            GetSportRequest(
                sportId,
                withLoading,
                sportType,
                forceLoading
            )
        )
        result.postWrapped(owner.sportLiveData)
        owner.pending = false
        owner.setLoading(withLoading)
    }
}
