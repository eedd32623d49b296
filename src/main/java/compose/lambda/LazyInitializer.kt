/*
 * Runs one of many unrelated small actions, chosen by caseIndex, on a single untyped target, so
 * one class serves as many no-argument lambdas. Some cases do work and return Unit: syncing a
 * StateHolder's node after composition, Room transactions, flushing local-value changes, marking
 * parent data dirty, and rebuilding a layer outline. Other cases return an owner from a producer
 * or the target itself. A few cases call a nested LazyInitializer and cast its result, which lets
 * initializers chain. A target of the wrong type for its case throws ClassCastException.
 */
package compose.lambda

import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkDatabase
import dao.WorkRecordDao
import filters.ExclusionList
import graphics.LayerScope
import keys.RegistryKey
import kotlin.jvm.internal.Lambda
import layout.CompatNode
import layout.LayoutTreeNode
import layout.LinkedNode
import locals.LocalKey
import locals.LocalTracker
import modifier.ModifierNode
import owners.OwnerProducer
import app.registration2.OwnerSupplier
import pages.PageModel
import panels.PanelModel
import registry.KeyRegistry
import screens.ScreenController
import screens.ScreenModel
import screens.ScreenOwnerProducer
import screens.ScreenState
import sheets.SheetOwnerProducer
import storage.RoomStore
import tasks.IndexedRunnable
import vectors.VectorList
import views.ViewState

// Shared body for several small lambdas; caseIndex picks what invoke() does with target.
public final class LazyInitializer public constructor(
    @JvmField public val target: Any?,
    @JvmField public val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    public override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val state = (target as StateHolder).currentState()
            val root = state.root
            val childCount = (root.childrenList() as VectorList).vector.size
            if (state.currentIndex != childCount) {
                // Child count changed: every slot has to be recomposed.
                state.nodeStates.forEachValue { value ->
                    (value as NodeState).forceRecompose = true
                }
                // Requests a lookahead remeasure when the root has a lookahead root and a normal
                // remeasure otherwise; neither is requested again while one is already pending.
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) {
                        root.requestLookaheadRemeasure()
                    }
                } else if (!root.isMeasurePending()) {
                    root.requestRemeasure()
                }
            }
            Unit
        }
        1 -> {
            val store = target as RoomStore
            val database: RoomDatabase = store.database
            database.runInTransaction(IndexedRunnable(27, database, store))
            Unit
        }
        2 -> {
            val dao = (target as WorkDatabase).k() as WorkRecordDao
            val database: RoomDatabase = dao.database
            database.assertNotSuspendingTransaction()
            val sharedStatement: SharedSQLiteStatement = dao.sharedStatement
            val statement = sharedStatement.acquire()
            try {
                database.beginTransaction()
                // setTransactionSuccessful is reached only if q() returns normally, so a throw
                // ends the transaction without committing. The outer finally releases the shared
                // statement even if beginTransaction throws.
                try {
                    statement.q()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                sharedStatement.release(statement)
            }
            Unit
        }
        // Cases 3–8, 14–17 and else call a producer and cast its result. Cases 9, 11, 18, 20, 22
        // and 24 return the cast target. Cases 10, 12, 19, 21, 23 and 25 invoke a nested
        // LazyInitializer.
        3 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner
        4 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner
        5 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner
        6 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner
        7 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner
        8 -> (target as OwnerSupplier).invoke() as ViewModelStoreOwner
        9 -> target as PanelModel
        10 -> (target as LazyInitializer).invoke() as ViewModelStoreOwner
        11 -> target as PageModel
        12 -> (target as LazyInitializer).invoke() as ViewModelStoreOwner
        13 -> {
            val tracker = target as LocalTracker
            val insertedKeys = tracker.insertedKeys
            val inserted = tracker.inserted
            val removedKeys = tracker.removedKeys
            // Each removed entry pairs with removedKeys at the same index, and each inserted entry
            // with insertedKeys, so each pair of lists must stay aligned.
            tracker.pending = false
            // A set, so a consumer reached through several keys is refreshed only once.
            val consumers = HashSet<CompatNode>()
            val removed = tracker.removed
            val removedContent = removed.content
            val removedCount = removed.size
            for (index in 0 until removedCount) {
                val node = removedContent[index] as LayoutTreeNode
                val key = removedKeys.content[index] as LocalKey
                // For removed layout nodes the chain head is checked, while inserted entries are
                // modifier nodes themselves; only attached nodes invalidate consumers.
                val head = node.chain.head as ModifierNode
                if (head.attached) {
                    LocalTracker.invalidateConsumers(head, key, consumers)
                }
            }
            // All four lists are emptied before the consumers refresh.
            removed.clear()
            removedKeys.clear()
            val insertedContent = inserted.content
            val insertedCount = inserted.size
            for (index in 0 until insertedCount) {
                val node: ModifierNode = insertedContent[index] as CompatNode
                val key = insertedKeys.content[index] as LocalKey
                if (node.attached) {
                    LocalTracker.invalidateConsumers(node, key, consumers)
                }
            }
            inserted.clear()
            insertedKeys.clear()
            for (consumer in consumers) {
                consumer.refreshLocals()
            }
            Unit
        }
        14 -> (target as ScreenOwnerProducer).invoke() as ViewModelStoreOwner
        15 -> (target as ScreenOwnerProducer).invoke() as ViewModelStoreOwner
        16 -> (target as ScreenOwnerProducer).invoke() as ViewModelStoreOwner
        17 -> (target as ScreenOwnerProducer).invoke() as ViewModelStoreOwner
        18 -> target as ScreenModel
        19 -> (target as LazyInitializer).invoke() as ViewModelStoreOwner
        20 -> target as ScreenState
        21 -> (target as LazyInitializer).invoke() as ViewModelStoreOwner
        22 -> target as ScreenController
        23 -> (target as LazyInitializer).invoke() as ViewModelStoreOwner
        24 -> target as ViewState
        25 -> (target as LazyInitializer).invoke() as ViewModelStoreOwner
        // The LinkedHashMap keeps insertion order, so the resolved list follows the order in which
        // keys were added, without inactive or excluded keys.
        26 -> ((target as KeyRegistry).index.table as LinkedHashMap<*, *>).keys
            .filter { candidate ->
                val key = candidate as RegistryKey
                key.source.status().isActive() && !ExclusionList.excluded.contains(key)
            }
            .map { (it as RegistryKey).resolve() }
        27 -> {
            val delegate = (target as LayoutTreeNode).layoutDelegate
            delegate.measurePass.parentDataDirty = true
            val lookaheadPass = delegate.lookaheadPass
            if (lookaheadPass != null) {
                lookaheadPass.lookaheadDataDirty = true
            }
            Unit
        }
        28 -> {
            // The block writes into one shared LayerScope that is reused across calls. The outline
            // is rebuilt afterward, so it reflects the shape, size, direction and density the
            // block left.
            val block = target as (LayerScope) -> Unit
            val scope = LinkedNode.sharedLayerScope
            block.invoke(scope)
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            Unit
        }
        else -> (target as SheetOwnerProducer).invoke() as ViewModelStoreOwner
    }
}
