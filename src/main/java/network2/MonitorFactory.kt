/*
 * Builds a new NetworkMonitor bound to the given argument, which must be a Context or the cast
 * throws.
 */
package network2

import android.content.Context

object MonitorFactory : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val context = p1 as Context
        val monitor = NetworkMonitor()
        monitor.context = context
        return monitor
    }
}
