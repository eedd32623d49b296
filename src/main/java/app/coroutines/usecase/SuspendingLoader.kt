@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines.usecase

import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.traverseAncestors
import androidx.room.CoroutinesRoom
import app.animation.FloatAnimations
import app.dao.EventDaoImpl
import app.http.UploadBody
import app.local.EventFlowTransform
import app.nodes.ScrollableAncestorVisitor
import app.platform.ScrollStepUpdater
import app.repository.EventFlowCollector
import app.repository.EventRepository
import app.repository.FlowErrorEmitter
import app.repository.GameFlowTransform
import app.repository.GameRepository
import app.repository.VirtualEventErrorEmitter
import app.repository.VirtualEventFlowTransform
import app.repository.VirtualEventRepository
import result.Result2 as ResourceState
import app.sql.Placeholders
import app.states.ResourceStates
import app.viewmodel2.postWrapped
import app.viewmodel2.DocumentVerificationViewModel
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Several suspending blocks sharing one class; [variant] selects the block that runs.
 */
class SuspendingLoader(
    @JvmField val owner: Any?,
    @JvmField val argument: Long,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : suspend (Any?) -> Unit {

    /**
     * Binds the event-collecting block: the flow goes in owner, the sport id in argument, the
     * repository in extra, and variant 1 is fixed.
     */
    constructor(events: Flow<*>, repository: EventRepository, sportId: Long) : this(events, sportId, repository, 1)

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                // Block 0 starts a press at the position packed into argument, and extra may be
                // null, in which case no interaction is emitted but the state still updates.
                val interactionSource = extra as MutableInteractionSource?
                val pressState = owner as MutableState<PressInteraction.Press?>
                // A press left over from an earlier gesture is cancelled first, so listeners never
                // see two open presses at once.
                val previous = pressState.value
                if (previous != null) {
                    val cancel = PressInteraction.Cancel(previous)
                    interactionSource?.emit(cancel)
                    pressState.value = null
                }
                // Offset(argument) reads the Long as the packed x and y of an Offset, so argument
                // must carry a packed offset here, not an id.
                val press = PressInteraction.Press(Offset(argument))
                interactionSource?.emit(press)
                pressState.value = press
            }

            1 -> {
                // Block 1 hands every upstream item to EventFlowCollector, which writes into the
                // downstream collector using the repository and sport id.
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(EventFlowCollector(collector, extra as EventRepository, argument))
            }

            2 -> {
                val collector = receiver as FlowCollector<Any?>
                // Loading is emitted before the query is built, so collectors show progress even
                // if the first database read is slow.
                collector.emit(ResourceStates.loading(1, Unit, null))
                val dao = (owner as EventRepository).eventDao as EventDaoImpl
                val leagueIds = extra as List<*>
                val builder = StringBuilder()
                // The "?" for sportId comes before the league placeholders, so argument binds
                // first and then each league id in list order.
                builder.append("SELECT * FROM event where type = 1 AND sportId = ? AND leagueId in (")
                // One placeholder is written per league id; with an empty list the clause becomes
                // "in ()", whose result depends on the database engine.
                Placeholders.append(leagueIds.size, builder)
                val query = builder.append(") AND state = 'ACTIVE' ORDER BY orderBySportFilter").toString()
                // Room re-runs the query whenever the "event" table changes, so this flow keeps
                // emitting until the collector is cancelled.
                val events = CoroutinesRoom.createFlow(
                    dao.database, false, arrayOf("event"), q3.n_2(query, argument, leagueIds, dao)
                )
                val transformed = b30.x1_2(EventFlowTransform(events, null, 28))
                // Errors from the transformed flow go through FlowErrorEmitter into the same
                // collector instead of ending the collection.
                collector.emitAll(b30.c0_2(transformed, FlowErrorEmitter(collector, null, 2)))
            }

            3 -> {
                val key = extra as String
                val collector = receiver as FlowCollector<Any?>
                collector.emit(ResourceStates.loading(1, Unit, null))
                // Block 3 filters games by argument and the String key, and re-queries whenever
                // the "game" table changes.
                val dao = (owner as GameRepository).gameDao
                val games = CoroutinesRoom.createFlow(
                    dao.database, false, arrayOf("game"),
                    de.zalvenex.mobile.io.ktor.utils.io.b_2(argument, key, dao, 1)
                )
                val transformed = b30.x1_2(GameFlowTransform(games, null, key))
                collector.emitAll(b30.c0_2(transformed, FlowErrorEmitter(collector, null, 11)))
            }

            4 -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emit(ResourceStates.loading(1, Unit, null))
                val dao = (owner as VirtualEventRepository).virtualEventDao
                val subtypes = extra as List<*>
                val builder = StringBuilder()
                // argument is bound to startTime, so only events starting strictly after that
                // moment are returned; the subtype placeholders follow in list order.
                builder.append("SELECT * FROM virtual_event where startTime > ? and subtype in (")
                Placeholders.append(subtypes.size, builder)
                // Rows are grouped by subtype from highest to lowest, and within each group sorted
                // by the earliest start first.
                val query = builder.append(") ORDER BY subtype desc, startTime asc").toString()
                val events = CoroutinesRoom.createFlow(
                    dao.database, false, arrayOf("virtual_event"),
                    de.zalvenex.mobile.io.ktor.utils.io.b_2(argument, query, subtypes)
                )
                val transformed = b30.x1_2(VirtualEventFlowTransform(events, null, 3))
                collector.emitAll(b30.c0_2(transformed, VirtualEventErrorEmitter(collector, null, 7)))
            }

            5 -> {
                val viewModel = owner as DocumentVerificationViewModel
                val result = viewModel.uploadDocumentResult
                val useCase = viewModel.uploadBankAccountDocument
                // argument and the upload body together make the request; the use case result is
                // posted into uploadDocumentResult.
                val value = UploadBankAccountDocumentValue(argument, extra as UploadBody)
                postWrapped(useCase.execute(value) as ResourceState<*>, result)
            }

            6 -> {
                val clickableNode = owner as AbstractClickableNode
                // The visitor sets this flag when any Compose ancestor is a scrollable container.
                val hasScrollableContainer = Ref.BooleanRef()
                clickableNode.traverseAncestors(
                    ScrollableContainerNode.TraverseKey,
                    ScrollableAncestorVisitor(hasScrollableContainer, 1)
                )
                val delayPress: Boolean
                // With no scrollable Compose ancestor, the Android view tree is still checked,
                // since a clickable hosted inside a scrolling ViewGroup should wait too.
                if (!hasScrollableContainer.element) {
                    // Look for an Android parent that delays child pressed state
                    var parent: ViewParent? = clickableNode.requireView().parent
                    var inScrollableViewGroup = false
                    // The walk stops at the first non-ViewGroup parent, usually the view root, and
                    // at the first parent that asks for delay.
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            inScrollableViewGroup = true
                            break
                        }
                        parent = parent.parent
                    }
                    delayPress = inScrollableViewGroup
                } else {
                    delayPress = true
                }
                if (delayPress) {
                    // Waiting lets a scroll gesture claim the pointer first, so a drag does not
                    // flash a pressed indication.
                    delay(TapIndicationDelay)
                }
                val press = PressInteraction.Press(Offset(argument))
                (extra as MutableInteractionSource).emit(press)
                // The press is stored on the node so that a later release or cancel can end this
                // same interaction.
                clickableNode.pressInteraction = press
            }

            else -> {
                val scrollingLogic = owner as ScrollingLogic
                val scope = receiver as NestedScrollScope
                // The packed offset is reduced to the float along the scroll axis of this logic.
                val target = with(scrollingLogic) { Offset(argument).toFloat() }
                // The FloatRef keeps the previous animated value, so each step scrolls only by the
                // change since the last frame.
                val step = ScrollStepUpdater(extra as Ref.FloatRef, scrollingLogic, scope, 7)
                FloatAnimations.animate(target, null, step, 12)
            }
        }
    }
}
