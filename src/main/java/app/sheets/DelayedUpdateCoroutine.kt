/*
 * After a delay chosen by caseIndex, updates the owner fragment: case 0 waits 200 ms, leaves
 * favorites and selects the live feed; others wait 100 ms and scroll to top.
 */
package app.sheets

import kotlinx.coroutines.delay
import androidx.recyclerview.widget.RecyclerView

class DelayedUpdateCoroutine(
    private val owner: LiveEventsFragment,
    private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                delay(200L)
                owner.isFavoritesTab = false
                owner.eventsViewModel.selectSport(owner.liveViewModel.liveFeed)
            }
            else -> {
                delay(100L)
                (owner.binding.rv as RecyclerView).scrollToPosition(0)
            }
        }
    }
}
