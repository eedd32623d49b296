/*
 * Dispatches on kind, fixed at construction, and each kind casts its target and the two arguments
 * to what it needs. Kinds 0, 7, 8, 10, 18 and 19 call one composable again with the target and the
 * composer, passing ComposeUtils.updateChangedFlags(1) in place of the incoming flags. Kinds 17
 * and 21 decide for themselves whether to run or skip their group. Other kinds check a saved list,
 * check a flow's emission context, handle snapshot change sets (3, 15, 16), test two rectangles or
 * release forgotten nodes, and 4 and 5 pass their arguments on. Any kind that is not handled
 * throws.
 */
package app.games.ui

import app.casino.jackpot.AmusnetJackpotLabel
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import app.viewbinding.EvbeLorBinding
import callbacks.Callback
import channels.ChannelHolder
import composition.ComposableContent
import composition.ComposableLambdas
import composition.StateObserverHolder
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngineKt
import de.zalvenex.mobile.io.ktor.http.URLBuilder
import de.zalvenex.mobile.io.ktor.http.URLParserKt
import de.zalvenex.mobile.okhttp3.Request
import deposit.DepositStateObserver
import eventlist.FooterViewHolder
import flowcheck.CollectorContextHolder
import gamelaunch.GameLaunchDialog
import graphics.ColorHelper
import jackpot.ui.JackpotCardContent
import jobs.ChildHandle
import jobs.Continuation
import jobs.Deferred
import jobs.JobKey
import jobs.JobState
import kotlin.coroutines.CoroutineContext
import lambdas.TwoTargetLambda
import app.league.ui.OpenUrlEvent
import livedata.LiveDataStates
import app.singleevent.ui.ChoosePlayerMarketDialog
import app.dialogs.BaseActivity
import pointer.RectHolder
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.NodeLifecycleCallback
import runtime.ProvidedValue
import runtime.RecomposerPhase
import runtime.RuntimeErrors
import androidx.compose.runtime.ScopeUpdateScope
import runtime.StateRecord
import runtime.ValidationError
import saveable.LazyItemKey
import scatter.ReleaseQueue
import scatter.ScatterSetWrapper
import scopes.ScopeElement
import snapshots.DerivedState
import snapshots.NotificationBufferFlush
import snapshots.NotificationBufferHolder
import tasks.TaskLambda
import app.theme.MeridianV4Theme
import tournaments.CasinoTournamentsTabBar
import tournaments.RewardsTabBar
import app.missions.ui.Modifier
import viewmodel.CasinoSearchViewModel
import app.viewmodel2.UserViewModel
import vmextras.CreationExtrasDefaults
import vmfactory.ViewModelFactories
import vmstore.ViewModelLookup
import vmstore.ViewModelOwners

/**
 * The kinds of ActionLambda that stay out of the build (ActionLambda.kt holds 6, 9, 11, 12, 20 and the sport kind): copies of
 * library code R8 merged in (Compose saveable, snapshot, recomposer and pointer internals, kotlinx's flow context check, Ktor's
 * OkHttp header and URL parser lambdas) and the restart frames of composables that the build does not compile.
 */
class ActionLambdaJobs(
    val target: Any?,
    ignore: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 1: the wrapped function becomes the target, and kind 1 casts it back to a Function2 and
     * calls it as the saver.
     */
    constructor(function: Function2<*, *, *>) : this(function, 1)

    /**
     * The middle argument is never read, so it is always 0 here.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // The int flags in p2 are cast but never used; only the target and the composer reach
            // CookieConsentBanner.
            0 -> {
                val onAccept = target as Callback
                val composer = p1 as Composer
                p2 as Int
                CookieConsentBanner(onAccept, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            // Runs the wrapped save function, then checks each non-null item against the scope's
            // registry, if there is one. For example, with [a, null, b] and a registry that
            // refuses b, it throws for "index 2". The null is skipped and is never checked.
            1 -> {
                val save = target as Function2<Any?, Any?, Any?>
                val scope = p1 as LazyItemKey
                val list = save.invoke(scope, p2) as List<*>
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.registry
                        if (registry != null && !registry.canSave(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty result stores nothing (null); otherwise the items are copied into a new
                // ArrayList.
                if (list.isNotEmpty()) ArrayList(list) else null
            }

            // One fold step over the emitting context. p1 is the running count and the new count
            // is returned. An element counts when it matches the collector's own element under the
            // same key.
            2 -> {
                val collector = target as CollectorContextHolder
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                if (key === JobKey.KEY) {
                    // The emitting job must descend from the collecting job
                    val collectJob = collectElement as Deferred?
                    var emissionParent: Deferred? = element as Deferred
                    // The walk stops at the collecting job, or at the first job in the parent
                    // chain that is not a ScopeElement. That job must be the collecting job,
                    // otherwise check throws an IllegalStateException.
                    var transitiveParent: Deferred? = null
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || emissionParent !is ScopeElement) {
                            transitiveParent = emissionParent
                            break
                        }
                        // Moves one step up the chain through the job's parent handle; a missing
                        // handle ends the walk with null.
                        val parentHandle = JobState.PARENT_HANDLE.get(emissionParent) as ChildHandle?
                        emissionParent = parentHandle?.parent
                    }
                    check(transitiveParent === collectJob) {
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $transitiveParent, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // A job key counts only when the collector has a job of its own.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatch sets the count to Int.MIN_VALUE. Later increments cannot bring it
                    // near a real element count: after two more matches it is still MIN_VALUE + 2.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            // Adds the change set to the holder's pending notifications. The pending slot holds
            // null, one Set, or a List of sets. With null it becomes changes; with s1 it becomes
            // [s1, changes]; with [s1, s2] it becomes [s1, s2, changes].
            3 -> {
                val holder = target as NotificationBufferHolder
                val changes = p1 as Set<*>
                p2 as NotificationBufferFlush
                val pending = holder.pendingChanges
                // Appends the change set to the pending notifications without locking
                while (true) {
                    val old = pending.get()
                    val updated: Any? = when (old) {
                        null -> changes
                        is Set<*> -> listOf(old, changes)
                        is List<*> -> old + listOf(changes)
                        else -> RuntimeErrors.raise("Unexpected notification")
                    }
                    // If compareAndSet fails while the slot still holds old, it retries the same
                    // update. If another thread changed the slot, the outer loop builds the update
                    // again from the new value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // Only after the change set is stored, and only when drainChanges()
                            // returns true, a TaskLambda of kind 8 is handed to the executor.
                            if (holder.drainChanges()) {
                                (holder.onChangedExecutor as Function1<Any?, Any?>).invoke(TaskLambda(holder, 8))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }

            // Kinds 4 and 5 pass the target and both arguments to the named functions and return
            // whatever those return.
            4 -> OkHttpEngineKt.c(target as Request.Builder, p1 as String, p2 as String)

            5 -> URLParserKt.a(target as URLBuilder, p1 as String, p2 as List<*>)

            7 -> {
                val observer = target as DepositStateObserver
                val composer = p1 as Composer
                p2 as Int
                GameLaunchDialog(observer, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            8 -> {
                val modifier = target as Modifier
                val composer = p1 as Composer
                p2 as Int
                com.bumptech.glide.c_2.e(modifier, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            10 -> {
                val jackpot = target as ExpanseJackpotUI
                val composer = p1 as Composer
                p2 as Int
                JackpotCardContent(jackpot, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            // Converts both RectF values with ColorHelper.toRect. Mode 8 asks whether the
            // rectangles overlap; every other mode asks whether the first one's centre lies inside
            // the second.
            13 -> {
                val holder = target as RectHolder
                val first = ColorHelper.toRect(p1 as RectF)
                val second = ColorHelper.toRect(p2 as RectF)
                when (holder.mode) {
                    8 -> first.overlaps(second)
                    else -> {
                        // Whether the centre of the first rectangle lies inside the second
                        val center = first.center()
                        // The centre is packed into one Long, with x in the high 32 bits and y in
                        // the low 32 bits, each holding a float's bits.
                        val x = Float.fromBits((center shr 32).toInt())
                        // The bounds are half-open. For a first rect (0,0,10,10) the centre is
                        // (5,5): it is inside (5,0,20,20) because x >= 5, but not inside (0,0,5,5)
                        // because x < 5 fails.
                        val y = Float.fromBits((center and 0xffffffffL).toInt())
                        (x >= second.left) and (x < second.right) and (y >= second.top) and (y < second.bottom)
                    }
                }
            }

            // p1 is not used. The three checks on p2 are separate ifs, so a value of more than one
            // of these types goes through each branch that matches.
            14 -> {
                val holder = target as StateObserverHolder
                p1 as Int
                if (p2 is NodeLifecycleCallback) {
                    // The released-node set is created the first time a node arrives and kept on
                    // the holder; the node is then also queued on releaseQueue.
                    var released = holder.releasedNodes as MutableScatterSet<Any>?
                    if (released == null) {
                        released = mutableScatterSetOf()
                        holder.releasedNodes = released
                    }
                    released.plusAssign(p2)
                    (holder.releaseQueue as ReleaseQueue).add(p2)
                }
                if (p2 is StateRecord) {
                    holder.dispatchForgotten(p2)
                }
                if (p2 is ScopeUpdateScope) {
                    p2.release()
                }
                Unit
            }

            // Records the changed objects as snapshot invalidations, but only while the
            // recomposer's phase is at least Idle. A DerivedState is skipped unless isReadIn(1)
            // holds.
            15 -> {
                val recomposer = target as ValidationError
                val changed = p1 as Set<*>
                p2 as NotificationBufferFlush
                var continuation: Any? = null
                synchronized(recomposer.stateLock) {
                    if ((recomposer.state.value as RecomposerPhase) >= RecomposerPhase.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        // A ScatterSetWrapper is walked through its underlying set; any other Set
                        // is iterated directly, with the same filter.
                        if (changed is ScatterSetWrapper) {
                            changed.set.forEach { element ->
                                if (element !is DerivedState || element.isReadIn(1)) {
                                    invalidations.add(element)
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is DerivedState && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // The awaiter is taken while stateLock is held, so that two callers cannot
                        // both take it.
                        continuation = recomposer.takeAwaiter()
                    }
                }
                // The resume happens after the synchronized block, so the awaiting code does not
                // run while stateLock is held.
                if (continuation != null) {
                    (continuation as Continuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }

            // Sends the whole change set once, at its first element that is not a DerivedState or
            // is read in 4. Unlike kind 15, it filters with isReadIn(4).
            16 -> {
                val channel = target as ChannelHolder
                val changed = p1 as Set<*>
                p2 as NotificationBufferFlush
                // Forwards the change set once it holds an object read in this scope
                if (changed is ScatterSetWrapper) {
                    changed.set.forEach { element ->
                        if (element !is DerivedState || element.isReadIn(4)) {
                            channel.trySend(changed)
                            // Returns right after the first send, so a set with several matching
                            // elements is sent only once.
                            return Unit
                        }
                    }
                    return Unit
                }
                if (changed.any { it !is DerivedState || it.isReadIn(4) }) {
                    channel.trySend(changed)
                }
                Unit
            }

            // Runs only when shouldExecute allows it: a changed value whose low two bits are not
            // 2, or a forced change in bit 0. Otherwise the group is skipped.
            17 -> {
                val activity = target as CasinoActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Without a ViewModelStoreOwner in the composition there is no UserViewModel,
                    // so this throws.
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ViewModelFactories.resolve(owner, composer)
                    val extras =
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtrasDefaults.EMPTY
                    val userViewModel = ViewModelLookup.get(
                        UserViewModel::class, owner, null, factory, extras, composer
                    ) as UserViewModel
                    val headerState = LiveDataStates.observeAsState(userViewModel.casinoHeaderData, composer)
                    // The header data is loaded and headerRequested is posted every time this body
                    // runs, not only the first time.
                    userViewModel.loadHeaderData()
                    userViewModel.headerRequested.postValue(Unit)
                    // The header content is a remembered TwoTargetLambda of kind 6, which carries
                    // the activity and the observed header state. It is wrapped in the theme, and
                    // the first argument is false.
                    MeridianV4Theme.provide(
                        false,
                        ComposableLambdas.remember(-894814348, TwoTargetLambda(6, activity, headerState), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Tab bar of the tournaments list.
            18 -> {
                val tournaments = target as List<*>
                val composer = p1 as Composer
                p2 as Int
                CasinoTournamentsTabBar(tournaments, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            // Tab bar of one reward.
            19 -> {
                val reward = target as RewardUI
                val composer = p1 as Composer
                p2 as Int
                RewardsTabBar(reward, composer, ComposeUtils.updateChangedFlags(1))
                Unit
            }

            // Same run-or-skip test as kind 17, then shows content with no CompositionLocals
            // provided (an empty array).
            21 -> {
                val content = target as ComposableContent
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ComposeUtils.provideLocals(arrayOf<ProvidedValue>(), content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> throw IllegalArgumentException("ActionLambda kind $kind is in ActionLambda.kt")
        }
    }
}
