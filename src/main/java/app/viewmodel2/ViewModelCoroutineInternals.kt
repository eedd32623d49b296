/*
 * Runs suspend blocks for UI state and work constraints. One path sets a state flag while a block
 * runs, and another runs that guarded block under the state's mutex at a given priority. The
 * largest method turns a work constraint's network request into a stream of states. On API 30 and
 * up it uses one network callback shared by every tracker; below that it registers one callback
 * per request. Either way, the callback is unregistered when the producer closes.
 */
package app.viewmodel2

import android.net.NetworkCapabilities
import android.os.Build

import androidx.work.Constraints
import androidx.work.Logger

import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The library internals that R8 merged into ViewModelCoroutine beside the view-model bodies: compose-foundation's mutator
 * and pointer-input scopes, a text-input command and WorkManager's network-request constraint tracker, over those libraries'
 * shrunk classes (x0, v0, t0, n1, y9, ...) that no file holds; the libraries run their own. Left out of the build.
 */
class ViewModelCoroutineInternals {

    suspend fun runThenDispose(source: x0.i, item: x0.h_2, handle: DisposableHandle?) {
        source.a(item)
        // The handle is optional; when it is null, only the hand-over to the source happens.
        handle?.dispose()
    }

    /** Keeps the state's flag set while [block] runs. */
    suspend fun runWithActiveFlag(state: v0.n_2, block: suspend v0.w0_2.() -> Unit, scope: v0.w0_2) {
        val activeFlag = state.d
        // The flag is set before the block starts, and the finally clause clears it even when the
        // block throws or is cancelled.
        activeFlag.setValue(true)
        try {
            scope.block()
        } finally {
            activeFlag.setValue(false)
        }
    }

    suspend fun mutateWithPriority(state: v0.n_2, priority: t0.w0_2, block: suspend v0.w0_2.() -> Unit) {
        val mutex = state.c
        val scope = state.b
        // Wrapping the block means the active flag is true only while the block holds the mutex,
        // not while it waits for it.
        val guarded: suspend v0.w0_2.() -> Unit = { runWithActiveFlag(state, block, this) }
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            t0.y0_2(priority, mutex, guarded as Function2<Any?, Any?, Any?>, scope, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    suspend fun handlePointerInput(pointerScope: n1.o_2, handler: v0.h0_2, target: v0.m0_2) {
        handler.invoke(n1.e2_2(23, pointerScope, target))
    }

    suspend fun handleWithScope(scope: v0.m1_2, handler: v0.h0_2, owner: v0.n1_2) {
        handler.invoke(n1.e2_2(24, scope, owner))
    }

    suspend fun runWithScope(scope: v0.w0_2, owner: v0.n1_2, block: suspend v0.m1_2.() -> Unit) {
        // The scope is stored on the owner before the block runs, so the block can reach it.
        owner.h = scope
        owner.i.block()
    }

    suspend fun invokeWithPackedValue(block: j00.o_2, target: v0.t0_2, value: z2.q_2) {
        block.invoke(target, m2.a_2(value.c))
    }

    /** Reports whether [constraints]' network request can be met; uses one shared callback from API 30 on. */
    suspend fun trackNetworkRequest(scope: ProducerScope<Any?>, constraints: Constraints, controller: y9.d_2) {
        val request = constraints.requiredNetworkRequest
        // A null request means there is no network constraint, so the channel closes at once and
        // no callback is registered.
        if (request == null) {
            scope.close()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val job = scope.launch(block = CoroutineBlock(controller, scope, null, 28) as suspend CoroutineScope.() -> Unit)
        val onState = n1.e2_2(27, job, scope)
        val unregister: c1.h_2
        if (Build.VERSION.SDK_INT >= 30) {
            val callback = y9.g_2.a
            val manager = controller.a
            synchronized(y9.g_2.b) {
                val requests = y9.g_2.c
                // The map's emptiness is read before the put, so only the first tracker registers
                // the shared callback and later trackers reuse it.
                val empty = requests.isEmpty()
                requests.put(onState, request)
                if (empty) {
                    Logger.get().debug(y9.i.a, "NetworkRequestConstraintController register shared callback")
                    manager.registerDefaultNetworkCallback(callback)
                }
                Logger.get().debug(y9.i.a, "NetworkRequestConstraintController send initial capabilities")
                val capabilities: NetworkCapabilities?
                if (y9.g_2.e) {
                    capabilities = y9.g_2.d
                } else {
                    capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    y9.g_2.d = capabilities
                    y9.g_2.e = true
                }
                // The initial state is sent while the lock is held. The same value, y9.b_2(7), is
                // sent whenever the request can't be satisfied.
                onState.invoke(if (request.canBeSatisfiedBy(capabilities)) y9.a_2.a else y9.b_2(7))
            }
            unregister = c1.h_2(onState, manager, callback, 14)
        } else {
            val manager = controller.a
            val callback = aa.k_2(onState)
            val registered = Ref.BooleanRef()
            try {
                Logger.get().debug(y9.i.a, "NetworkRequestConstraintController register callback")
                manager.registerNetworkCallback(request, callback)
                registered.element = true
            } catch (e: RuntimeException) {
                // Other RuntimeExceptions propagate. One whose class name passes this check is
                // logged and reported with the unsatisfied value instead.
                if (!StringsKt.z(e.javaClass.name, "TooManyRequestsException")) {
                    throw e
                }
                Logger.get().debug(y9.i.a, "NetworkRequestConstraintController couldn't register callback", e)
                onState.invoke(y9.b_2(7))
            }
            // The registered flag goes to the unregister action, and it stays false when
            // registration failed.
            unregister = c1.h_2(registered, manager, callback, 13)
        }
        @Suppress("UNCHECKED_CAST")
        scope.awaitClose(h20.p_2(unregister, 1) as () -> Unit)
    }

    suspend fun collectTracker(tracker: pp.d_2, spec: ca.v_2, listener: y9.f_2) {
        tracker.b(spec).collect(b30.v0_2(12, listener, spec))
    }
}
