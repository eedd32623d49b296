package app.casino2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState as p1_2

/**
 * Callable holder that scrolls the state it wraps to [variant] (the favourites page: back to the top) in a 500 ms animation.
 */
class DelayedCollector(val variant: Int, val flow: p1_2) {
    suspend operator fun invoke() {
        // The arguments passed are constants, so every invocation issues the same call.
        flow.animateScrollTo(variant, tween(500))
    }
}
