package app.viewmodel2

import c4.q_2
import v0.n1_2

/**
 * The library internals that R8 merged into LiveEventsFetchCoroutine beside the view-model bodies: compose-foundation's
 * nested-scroll fling (pre-fling, own fling, post-fling in `Velocity`), over the library's shrunk `v0.n1_2` / `c4.q_2`,
 * which no file holds and whose real class is internal to the library; the library runs its own. Left out of the build.
 */
class LiveEventsFetchCoroutineInternals {
    // Offers the velocity to the parents before and after this node's own fling and returns the total consumed velocity
    suspend fun n1_2.flingLong(velocity: q_2): q_2 {
        val initial = velocity.a
        val preConsumed = f.b(initial).a
        val available = q_2.d(initial, preConsumed)
        val left = b(available).a
        val postConsumed = f.a(q_2.d(available, left), left).a

        // Total consumed equals initial minus what stays unconsumed after the second parent pass.
        return q_2(q_2.d(initial, q_2.d(left, postConsumed)))
    }
}
