/*
 * Runs one of several suspend tasks chosen by kind, each casting the two captured values to the
 * types it needs. Kinds 5 to 10 pass a list to a bulk write, and every kind above 10 inserts a
 * list and then writes the rows the insert refused. Kind 1 runs a block on a Room connection and
 * kind 3 reads a store's state. Kind 0 emits a value held in a shared reference. A value of the
 * wrong type throws ClassCastException only when the task runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.coroutines.BlockLambda
import app.dao.GameDao
import app.dao.NavigationItemDao
import app.dao.PaymentMethodCleaner
import app.dao.PaymentMethodRepository
import app.dao.PromotionRepository
import app.dao.ProviderRepository
import app.dao.RoomListWriter
import app.dao.EventDaoImpl
import app.dao.InsertListLambda
import app.dao.SwitchLambda
import app.store.ReadFailure
import app.store.StoreImpl
import app.store.StoreState
import app.ui.core.GroupHeaderCallbacks
import app.ui.core.ButtonComposables
import app.ui.core.InputsLambda
import app.ui.gesture.GestureBlockLambda
import app.ui.state.StateInputsLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Suspend block whose body is selected by [kind]; [receiver] and [argument] are the values it captured.
 */
class DatabaseTaskLambda(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Builds the state-reading task: kind 3 uses only the store given as argument and leaves
     * receiver null.
     */
    constructor(store: StoreImpl) : this(null, store, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            // The reference holds the latest value; the NULL marker means a null was stored, so it
            // is turned back into null before emitting.
            val lastValue = argument as Ref.ObjectRef<Any?>
            val value = lastValue.element
            (receiver as FlowCollector<Any?>).emit(if (value === NULL) null else value)
            // Clearing after the emit drops the held value, so running this task again emits null.
            lastValue.element = null
            Unit
        }
        1 -> {
            val database = receiver as RoomDatabase
            // Whatever useConnection returns becomes this task's result.
            database.useConnection(false, h9.i(database, argument as (Any?) -> Any?, null))
        }
        2 -> {
            val callbacks = receiver as GroupHeaderCallbacks
            ButtonComposables.runWithInputs(
                InputsLambda(callbacks, 0),
                BlockLambda(argument as suspend (Any?, Any?) -> Any?, callbacks, null, 17),
            )
            Unit
        }
        3 -> {
            val store = argument as StoreImpl
            // Any Throwable from the read is caught and wrapped in a ReadFailure with the
            // coordinator's current version, so a failed read still yields a state.
            val state: StoreState = try {
                store.readState(true)
            } catch (e: Throwable) {
                ReadFailure(e, store.coordinator.getVersion())
            }
            // The state is paired with true whether the read succeeded or failed.
            state to true
        }
        4 -> {
            val callbacks = receiver as GroupHeaderCallbacks
            androidx.compose.material3.internal.a_2.a(
                StateInputsLambda(callbacks, 0),
                GestureBlockLambda(argument as suspend (Any?, Any?) -> Any?, callbacks, null, 12),
            )
            Unit
        }
        5 -> {
            // Kinds 5 to 10 only delegate and return Unit; the List<Nothing> cast does not check
            // the elements.
            RoomListWriter.replaceItems(receiver as EventDaoImpl, argument as List<Nothing>)
            Unit
        }
        6 -> {
            (receiver as GameDao).saveAll(argument as List<Nothing>)
            Unit
        }
        7 -> {
            (receiver as ProviderRepository).saveAll(argument as List<Nothing>)
            Unit
        }
        8 -> {
            (receiver as PaymentMethodCleaner).clearAndInsert(argument as List<Nothing>)
            Unit
        }
        9 -> {
            (receiver as NavigationItemDao).syncLeagues(argument as List<Nothing>)
            Unit
        }
        10 -> {
            (receiver as PromotionRepository).replaceAll(argument as List<Nothing>)
            Unit
        }
        else -> {
            val repository = receiver as PaymentMethodRepository
            val items = argument as List<Any?>
            val database = repository.database
            // ids[i] is taken as the result for items[i], matched by position; ids [5, -1, 7] puts
            // only items[1] into skipped.
            val ids = performBlocking(database, false, true, InsertListLambda(repository, items, 1)) as List<*>
            // Items whose insert returned -1 were not written; hand them to the second write.
            val skipped = ArrayList<Any?>()
            val size = ids.size
            for (i in 0 until size) {
                if ((ids[i] as Number).toLong() == -1L) {
                    skipped.add(items[i])
                }
            }
            // The second write runs only when at least one insert returned -1.
            if (skipped.isNotEmpty()) {
                performBlocking(database, false, true, SwitchLambda(1, repository, skipped))
            }
            Unit
        }
    }
}
