/*
 * Bundles three untyped values and an integer kind into a no-argument callable, so one class can
 * back click handlers, a WorkManager progress update, certificate-chain cleaning and slot-table
 * work. invoke casts first, second and third to the types the chosen kind expects and runs only
 * that branch. A value of the wrong type fails with ClassCastException at the cast. Nothing is
 * kept between calls except the four constructor values. Any kind outside 0 to 11 falls to the
 * bottom-bar navigation branch.
 */
package app.dispatch4

import androidx.room.RoomDatabase
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase_Impl
import app.casino.route.CasinoNavigationRoute
import app.changes.ChangeList
import app.changes.GroupEntryProvider
import app.core.util.SubmoduleIdMapper
import app.di.AnyDiContext
import app.di.DiContextRef
import app.di.DiPropertyDelegate
import app.di.ValueDiContext
import app.dispatch3.Anchor
import app.dispatch3.Composer
import app.dispatch3.MutableState
import app.dispatch3.SlotMarker
import app.dispatch3.SlotReader
import app.dispatch3.SlotWriter
import app.http.CertPinner
import app.http.HandshakeInfo
import app.http.RouteAddress
import app.panel.PanelState
import app.panel.PanelStateCoroutine
import app.singleevent.ui.ViewModelActionCoroutine
import app.dispatch3.ItemKey
import app.tls.ChainCleaner
import app.ui3.FilterAction
import app.ui3.NavigateToRouteAction
import app.ui3.OpenLocationOnSportAction
import app.ui3.SetTitleAction
import app.ui3.ShowScreenAction
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoPagesViewModel
import app.work.WorkProgressInsertAdapter
import app.work.WorkProgressRecord
import app.work.WorkSpecStore
import app.workprogress.WorkProgressStore
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import casino.ui.PropertyLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import java.security.cert.X509Certificate
import java.util.UUID

class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Builds a kind-4 runner over the given composer, change list and reader.
     */
    constructor(composer: Composer, changeList: ChangeList, reader: SlotReader, marker: SlotMarker?) :
        this(composer, changeList, reader, 4)

    /**
     * Returns null for kind 0, a certificate list for 3, a key list for 8, the cleaner result for
     * 9 and the looked-up value for 10; every other branch returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val updater = first as WorkProgressUpdater
                val id = second as UUID
                val data = third as Data
                val workSpecId = id.toString()
                val tag = WorkProgressUpdater.TAG
                Logger.get().debug(tag, "Updating progress for $id ($data)")
                val database = updater.workDatabase
                // The outer transaction covers both the spec lookup and the progress insert. It is
                // ended in finally, so if setTransactionSuccessful is never reached nothing done
                // inside it is committed.
                database.beginTransaction()
                try {
                    // A missing spec throws here; the catch below logs it and rethrows it after
                    // the transaction is ended.
                    val workSpec = (database.workSpecDao() as WorkSpecStore).getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only for a RUNNING spec. Any other state just logs a
                    // warning, and the outer transaction is still marked successful.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val progress = WorkProgressRecord(data, workSpecId)
                        val progressStore = database.workProgressDao() as WorkProgressStore
                        val roomDatabase: RoomDatabase = progressStore.database as WorkDatabase_Impl
                        // Room throws here if the call is made from inside a suspending
                        // transaction, before the inner transaction opens.
                        roomDatabase.assertNotSuspendingTransaction()
                        roomDatabase.beginTransaction()
                        try {
                            (progressStore.insertAdapter as WorkProgressInsertAdapter).insert(progress)
                            roomDatabase.setTransactionSuccessful()
                        } finally {
                            roomDatabase.endTransaction()
                        }
                    } else {
                        Logger.get().warning(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    // Reached on both the insert path and the warning path, so only a thrown error
                    // leaves the outer transaction uncommitted.
                    database.setTransactionSuccessful()
                } catch (error: Throwable) {
                    Logger.get().error(tag, "Error updating Worker progress", error)
                    throw error
                } finally {
                    database.endTransaction()
                }
                // Kind 0 always yields null once the update has run.
                null
            }
            1 -> {
                val select = first as (Any?) -> Any?
                val ui = second as AmusnetJackpotUI
                val selectedId = third as String
                // Acts as a toggle: with selectedId "a", tapping the item with id "a" passes ""
                // and tapping the item with id "b" passes "b".
                select(if (ui.id == selectedId) "" else ui.id)
                Unit
            }
            2 -> {
                (first as (Any?, Any?) -> Any?).invoke(
                    (second as MutableState<Any?>).value,
                    (third as MutableState<Any?>).value
                )
                Unit
            }
            3 -> {
                val pinner = first as CertPinner
                val certificates = second as List<*>
                val hostname = third as String
                val cleaner = pinner.chainCleaner
                // With no chain cleaner the certificates are used exactly as given; otherwise the
                // cleaner rebuilds the chain for this hostname.
                val chain = (if (cleaner != null) cleaner.clean(certificates, hostname) else certificates) as Iterable<*>
                // Every element must be an X509Certificate, or the cast throws.
                chain.map { it as X509Certificate }
            }
            4 -> {
                val composer = first as Composer
                val changeList = second as ChangeList
                val reader = third as SlotReader
                // Temporarily swaps in the given change list and reader; everything is restored before rethrowing
                val changeWriter = composer.changeWriter
                val savedChangeList = changeWriter.changeList
                try {
                    changeWriter.changeList = changeList
                    val savedReader = composer.reader
                    val savedNodeCounts = composer.nodeCounts
                    val savedVirtualNodeCounts = composer.virtualNodeCounts
                    // The node counts are cleared while the other reader is active. The nested
                    // finally blocks restore them, the reader and the pending flag in reverse
                    // order of saving.
                    composer.nodeCounts = null
                    composer.virtualNodeCounts = null
                    try {
                        composer.reader = reader
                        val savedPendingStart = changeWriter.pendingStart
                        try {
                            changeWriter.pendingStart = false
                            throw NullPointerException()
                        } finally {
                            changeWriter.pendingStart = savedPendingStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCounts = savedNodeCounts
                        composer.virtualNodeCounts = savedVirtualNodeCounts
                    }
                } finally {
                    changeWriter.changeList = savedChangeList
                }
            }
            5 -> {
                val dispatch = first as (Any?) -> Any?
                val scope = second as CoroutineScope
                val panelState = third as PanelState
                // The screen action is dispatched before the panel coroutine is launched.
                dispatch(ShowScreenAction("SINGLE_GAME"))
                scope.launch(block = PanelStateCoroutine(panelState, 4))
                Unit
            }
            6 -> {
                val gamesViewModel = first as CasinoViewModel
                val activity = second as CasinoGameActivity
                val toggleState = third as MutableState<Any?>
                // The stored Boolean is flipped first and then read back. A value of false becomes
                // true and triggers sortGames; a value of true becomes false and triggers
                // filterGames.
                toggleState.value = !(toggleState.value as Boolean)
                if (toggleState.value as Boolean) {
                    gamesViewModel.sortGames(activity.gameId, activity.gameName)
                } else {
                    gamesViewModel.filterGames(activity.gameId, activity.gameName)
                }
                Unit
            }
            7 -> {
                val scope = first as CoroutineScope
                val flagState = second as MutableState<Any?>
                val targetState = third as MutableState<Any?>
                // The flag is set synchronously before launch, so it is already true when the
                // coroutine receives both states.
                flagState.value = true
                scope.launch(block = ViewModelActionCoroutine(targetState, flagState, 1))
                Unit
            }
            8 -> {
                val anchor = first as Anchor?
                val writer = second as SlotWriter
                val provider = third as GroupEntryProvider
                if (anchor != null) {
                    // Moves the writer to the anchor's group. For example, with anchorIndex 12 and
                    // currentGroup 5 it advances by 7. A null anchor keeps the current position.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                // Keys are collected from the current group onward. The group index of the last
                // one selects which extra entries the provider supplies.
                val entries = ChainCleaner.collectKeys(writer, null, writer.currentGroup, null)
                val group = (entries.lastOrNull() as ItemKey?)?.groupIndex
                var extra = provider.entriesFor(group)
                // An empty extra list, or no collected keys, leaves extra as the provider returned
                // it.
                if (group != null && extra.isNotEmpty()) {
                    // The first entry is replaced by one pointing at the last known group
                    val rest = extra.drop(1)
                    extra = listOf(ItemKey(null, group)) + rest
                }
                // The result is the collected keys followed by the extra entries.
                entries + extra
            }
            9 -> {
                val pinner = first as CertPinner
                val handshake = second as HandshakeInfo
                val address = third as RouteAddress
                // The !! throws NullPointerException when the pinner has no chain cleaner. Unlike
                // kind 3, this branch has no fallback to the raw certificates.
                pinner.chainCleaner!!.clean(handshake.peerCertificates(), address.url.host)
            }
            10 -> {
                val delegate = second as DiPropertyDelegate
                val property = third as KProperty<*>
                var context = delegate.context as DiContextRef
                // Without an explicit context, the receiver itself becomes the context
                if (context === AnyDiContext) {
                    // first is required to be non-null here; its runtime class and the value
                    // itself form the context.
                    context = ValueDiContext(org.kodein.type.j_2(first!!.javaClass), first)
                }
                (delegate.getter as PropertyLookup).invoke(context, property.name)
            }
            11 -> {
                val action = first as () -> Any?
                val scope = second as CoroutineScope
                val panelState = third as PanelState
                // The action runs synchronously before the panel coroutine is launched.
                action()
                scope.launch(block = PanelStateCoroutine(panelState, 8))
                Unit
            }
            else -> {
                val viewModel = first as CasinoPagesViewModel
                val item = second as BottomBarItemUI
                val dispatch = third as (Any?) -> Any?
                if (viewModel.currentInternalUrl() != item.internalUrl) {
                    when (item.type) {
                        "CASINO_PAGE" -> {
                            dispatch(NavigateToRouteAction(CasinoNavigationRoute(-1, item.internalUrl, 0)))
                            dispatch(SetTitleAction(item.internalUrl))
                        }
                        "CASINO_GAME" -> {
                            // A missing game id is sent as 0.
                            dispatch(FilterAction(item.casinoGameId ?: 0, "MOBILE_FOOTER"))
                        }
                        "LOCATION" -> {
                            // A location that maps to 301 is handled like a casino page; any other
                            // mapped id opens the location on the sport side. Item types not
                            // matched here dispatch nothing.
                            if (SubmoduleIdMapper.map(item.internalUrl) == 301) {
                                dispatch(NavigateToRouteAction(CasinoNavigationRoute(-1, item.internalUrl, 0)))
                                dispatch(SetTitleAction(item.internalUrl))
                            } else {
                                dispatch(OpenLocationOnSportAction(SubmoduleIdMapper.map(item.internalUrl)))
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
