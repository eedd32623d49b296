/*
 * Supplies a timed block for a scope-based flow: values from source are forwarded to the
 * collector, one per round, while each round's wait is bounded by the timeout. The source is
 * prepared once and started in the outer scope before any round begins.
 */
package b30

import com.ixrevan.sns.internal.features.presentation.prooface.session.g_2
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

class x_2(
    val timeout: Duration,
    val source: g_2.d,
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope0: CoroutineScope, collector: FlowCollector<Any?>) {
        // A zero or negative Duration fails at once, before source is read.
        if (timeout <= Duration.ZERO) throw TimeoutCancellationException("Timed out immediately", null)

        // Prepared and started in scope0 once, before the loop, so every round reads from the same
        // flow.j().
        val flow = c2_2.g(source, 0, 2).let { if (it is c30.e_2) it else c30.g_2(it, null, 0, null, 14) }
            .i(scope0)
        // Each round waits for the next value or the timeout, whichever comes first.
        do {
            val scope = g30.f_2(coroutineContext)
            scope.f(flow.j(), v_2(collector, 0))
            // Rounds repeat while the round's result is true; v_2 type 0 answers false when the
            // payload is a30.r_2.
            g30.i.a(scope, y20.n0_2.d(timeout), w_2(timeout, null))
        } while ((if (g30.f_2.i_3.get(scope) is g30.d_2) scope.c() else scope.d()) as Boolean)
    }
}
