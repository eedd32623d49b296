/*
 * Adapts one FlowCollector shape to a set of unrelated jobs, picked by mode, where upstream and
 * transform are untyped slots whose real types depend on that mode and are cast on every emit.
 * Several modes reshape each incoming value and pass it to a downstream collector held in
 * upstream, wrapping mapped results in Success. Others keep mutable state between emissions
 * instead: a shared counter, a once-only flag, or a list of active interactions that later Exit,
 * Unfocus, Release or Cancel events remove again.
 */
package b30

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import com.google.android.gms.internal.measurement.d4_2
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import mappers.Mappers
import result.Success

/**
 * The mode value must match the shapes stored in upstream and transform; a mismatch only shows as
 * a ClassCastException when the first value arrives.
 */
class v0_2(
    val mode: Int,
    val upstream: Any?,
    val transform: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds mode 2, putting the downstream collector in upstream and the flag in transform, so
     * the flag lives outside this collector and can be shared with others.
     */
    constructor(seen: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(2, collector, seen)

    // Sends START once, on the first positive subscriber count.
    @Suppress("UNCHECKED_CAST")
    suspend fun emitStartIfSubscribed(count: Int) {
        // Zero or negative counts are ignored and leave the flag untouched, so START can still be
        // sent on a later positive count.
        if (count > 0) {
            val seen = transform as Ref.BooleanRef
            if (!seen.element) {
                // The flag is set before emitting, so a failing emit still counts as sent and no
                // retry follows.
                seen.element = true
                (upstream as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val collector = upstream as FlowCollector<Any?>
                val fn = transform as suspend (Any?) -> Any?
                collector.emit(fn(value))
            }

            1 -> {
                val collector = upstream as FlowCollector<Any?>
                // The IntRef is the running index shared across calls; it is read, then bumped,
                // before the overflow check.
                val jobKey = transform as Ref.IntRef
                val seq = jobKey.element
                jobKey.element = seq + 1
                // After Int.MAX_VALUE values the increment wraps, so the next call reads a
                // negative index and fails instead of emitting; e.g. a counter at 0 yields
                // IndexedValue(0, v) and leaves 1.
                if (seq < 0) throw ArithmeticException("Index overflow has happened")
                collector.emit(IndexedValue(seq, value))
            }

            2 -> emitStartIfSubscribed((value as Number).toInt())

            3 -> {
                val sealed = value as Interaction
                val tracker = transform as g1.w0_2
                val items = upstream as MutableObjectList<Any?>
                // Start events are recorded as they arrive, and each end event removes the start
                // it carries, so a duplicate end, or one whose start was never seen, removes
                // nothing.
                if (sealed is HoverInteraction.Enter || sealed is FocusInteraction.Focus || sealed is PressInteraction.Press) {
                    items.add(sealed)
                } else if (sealed is HoverInteraction.Exit) {
                    items.remove(sealed.enter)
                } else if (sealed is FocusInteraction.Unfocus) {
                    items.remove(sealed.focus)
                } else if (sealed is PressInteraction.Release) {
                    items.remove(sealed.press)
                } else if (sealed is PressInteraction.Cancel) {
                    items.remove(sealed.press)
                }
                // The mask is rebuilt from the whole list on every event: focus sets bit 1, hover
                // 2, press 4, so an active hover plus press gives 6 and an empty list gives 0.
                var capabilities = 0
                items.forEach { e ->
                    capabilities = when (e) {
                        is HoverInteraction.Enter -> capabilities or 2
                        is FocusInteraction.Focus -> capabilities or 1
                        is PressInteraction.Press -> capabilities or 4
                        else -> capabilities
                    }
                }
                tracker.a.n(capabilities)
            }

            4 -> {
                val requested = (value as m2.a_2).a
                val state = upstream as s0.c_2
                val oldValue = (state.d() as m2.a_2).a
                // The state is updated directly unless both old and requested values pass d4_2.G
                // and differ under a_2.e; only then is the change handed to a coroutine launched
                // in the transform scope.
                if (d4_2.G(oldValue) && d4_2.G(requested) && m2.a_2.e(oldValue) != m2.a_2.e(requested)) {
                    y20.CoroutineLauncher.launch(transform as CoroutineScope, null, null, f4.g_2(state, requested, null, 1), 3)
                } else {
                    state.e(m2.a_2(requested))
                }
            }

            5 -> {
                // A null account is still emitted, as Success(null, 2), rather than dropped.
                val account = value as MyAccountModel?
                (upstream as FlowCollector<Any?>).emit(
                    Success(
                        if (account != null) Mappers.toMyAccountUI(account, transform as HashMap<String, Double>) else null,
                        2
                    )
                )
            }

            // Only isTime comes from the request; the other three flags are fixed to false, and
            // the final argument is 30 here against 24 in mode 7.
            6 -> (upstream as FlowCollector<Any?>).emit(
                Success(
                    Mappers.toEventList(value as List<*>, (transform as GetStandardEventValue).isTime, false, false, false, 30),
                    2
                )
            )

            7 -> {
                // Unlike mode 6, header and bottom padding follow the request.
                val config = transform as GetStandardEventByRegionValue
                (upstream as FlowCollector<Any?>).emit(
                    Success(
                        Mappers.toEventList(value as List<*>, config.isTime, config.addHeader, config.addBottomPadding, false, 24),
                        2
                    )
                )
            }

            8 -> {
                val marketId = transform as String
                (upstream as FlowCollector<Any?>).emit(Success(Mappers.mapItems(0, 1, marketId, value as List<*>)))
            }

            9 -> {
                val intent = value as Interaction
                val pageState = upstream as o1.a_2
                if (intent is PressInteraction.Press) {
                    // The executor is built from pageState.j on the first press and cached in
                    // pageState.k, so later presses reuse it.
                    val executor = pageState.k ?: o1.s_2.a(pageState.j).also { pageState.k = it }
                    val interactor = executor.a(pageState)
                    interactor.b(
                        intent,
                        pageState.f,
                        pageState.n,
                        pageState.o,
                        (pageState.h.value as n2.s_2).a,
                        (pageState.i.value as o1.f_2).d,
                        pageState.p,
                    )
                    // Storing the interactor in pageState.l lets a later Release or Cancel reach
                    // the same instance.
                    pageState.l.value = interactor
                } else if (intent is PressInteraction.Release || intent is PressInteraction.Cancel) {
                    (pageState.l.value as o1.n_2?)?.d()
                } else {
                    // Any non-press interaction is forwarded to pageState.e with the scope held in
                    // transform.
                    pageState.e.c(intent, transform as CoroutineScope)
                }
            }

            10 -> {
                val sealed = value as Interaction
                val state = upstream as o1.p_2
                if (sealed is PressInteraction) {
                    // While state.z is false, press interactions are held in state.A instead of
                    // being handled now.
                    if (state.z) state.K0(sealed) else state.A.add(sealed)
                } else {
                    val scope = transform as CoroutineScope
                    // state.w is created on the first non-press interaction only; f3.f_2.l(state)
                    // runs just at that creation, before the new value is stored.
                    val activeEventBet = state.w ?: o1.u_2(state.s, state.v).also {
                        f3.f_2.l(state)
                        state.w = it
                    }
                    activeEventBet.c(sealed, scope)
                }
            }

            11 -> {
                val sealed = value as Interaction
                // The list holds unmatched Focus events, and the Boolean state is recomputed after
                // every interaction, so it stays true until each Focus has met its Unfocus.
                val queueLabelsList = upstream as ArrayList<Any?>
                when (sealed) {
                    is FocusInteraction.Focus -> queueLabelsList.add(sealed)
                    is FocusInteraction.Unfocus -> queueLabelsList.remove(sealed.focus)
                    else -> Unit
                }
                (transform as MutableState<Boolean>).value = queueLabelsList.isNotEmpty()
            }

            else -> {
                // Every other mode value lands here, negative ones included, handing transform and
                // the value to upstream's a.
                val details = value as y9.c_2
                (upstream as y9.f_2).a(transform as ca.v_2, details)
            }
        }
    }
}
