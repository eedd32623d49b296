package app.casino2

import s0.d_2
import s0.w_2
import app.launcher.p1_2

/**
 * Callable holder that runs one fixed action on the flow it wraps; variant is stored but never
 * read here.
 */
class DelayedCollector(val variant: Int, val flow: p1_2) {
    suspend operator fun invoke() {
        // The arguments passed are constants, so every invocation issues the same call.
        flow.f(d_2.i(500, 2, w_2.b))
    }
}
