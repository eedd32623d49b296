package app.casino2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

/**
 * Callable holder that scrolls the state it wraps to [variant] (the favourites page: back to the top) in a 500 ms animation.
 */
class DelayedCollector(val variant: Int, val flow: ScrollState) {
    suspend operator fun invoke() {
        // The arguments passed are constants, so every invocation issues the same call.
        flow.animateScrollTo(variant, tween(500))
    }
}
