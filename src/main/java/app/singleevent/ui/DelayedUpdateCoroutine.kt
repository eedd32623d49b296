/*
 * Runs one timed UI step for a SingleEventFragment, picked by the index fixed at construction.
 * Index 0 shows the stream view model's saved header again after 100 ms. Index 1 ends the
 * stream-visible phase, posts the event id to the match tracker and removes the loading overlay,
 * and any other index takes the else branch. run suspends in delay and touches views, so callers
 * must start it from a coroutine on the main thread.
 */
package app.singleevent.ui

import android.animation.LayoutTransition
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.delay

// ── verzögerte UI-Aktualisierungen, je nach index ────────────────────────────
class DelayedUpdateCoroutine(
    private val fragment: SingleEventFragment,
    private val index: Int,
) {

    suspend fun run() {
        when (this.index) {
            0 -> {
                delay(100L)
                val currentHeader = fragment.streamViewModel.currentHeader
                if (currentHeader != null) {
                    fragment.streamViewModel.showHeader(currentHeader)
                }
            }

            1 -> {
                val isStreamVisible = fragment.isStreamVisible
                if (isStreamVisible) {
                    // When the stream is visible, index 1 waits 600 + 300 = 900 ms before the
                    // overlay goes; otherwise it waits only 300 ms.
                    delay(600L)
                    fragment.isStreamVisible = false
                }
                fragment.eventViewModel.matchTrackerLive.postValue(fragment.eventId)
                delay(300L)
                (fragment.binding.container as ConstraintLayout).setLayoutTransition(LayoutTransition())
                fragment.binding.loadingOverlay.setVisibility(View.GONE)
            }

            else -> {
                // The stream container is hidden 500 ms later, then the stream is set from
                // braraTroViewModel's refresh flag.
                delay(500L)
                (fragment.binding.streamContainer as ConstraintLayout).setVisibility(View.GONE)
                val shouldRefresh = fragment.braraTroViewModel.shouldRefreshValue
                fragment.eventViewModel.setStream(shouldRefresh)
            }
        }
    }
}
