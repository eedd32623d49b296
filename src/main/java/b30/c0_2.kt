package b30

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// kotlinx.coroutines' flow builders under the shrunk names SuspendingLoader calls: x1_2 is flow { } (the left-out
// b30/x1_2.kt is its SafeFlow copy), c0_2 is catch.

fun x1_2(block: suspend (FlowCollector<Any?>) -> Unit): Flow<Any?> = flow { block(this) }

fun c0_2(upstream: Flow<Any?>, action: suspend (FlowCollector<Any?>, Throwable) -> Unit): Flow<Any?> =
    upstream.catch { action(this, it) }
