/*
 * Implements one suspend function object whose body is picked by a case number fixed at
 * construction. Every constructor fills the same four fields (case number, optional receiver,
 * integer index, argument), and invoke casts them to whatever its case expects. Several cases
 * build flows that stream rows from a Room table and route query errors to a catch handler; most
 * of these emit a state from StringHelpers.describeState first. Other cases run a cursor blink
 * loop, casino page and section loading, APK update bookkeeping, settings parsing and session
 * lifecycle handling. A case number paired with fields of the wrong types fails with
 * ClassCastException only when invoke runs.
 */
package app.core.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.channel.FlowBuilders
import app.channel.VersionSource
import app.dao.BankConfigurationDao
import app.dao.BankConfigurationQuery
import app.dao.NotificationQuery
import app.dao.RegistrationConfigurationQuery
import app.dao.TableQuery
import app.flows.CasinoSectionsSource
import app.flows.QueryCollectBlock
import app.flows.QueryErrorBlock
import app.install.InstallState
import app.mapping.SectionsQuery
import app.query.DaoQuery
import result.Success
import app.storage.DaoHolder
import app.time.TimeSource
import app.ui.UpdateListener
import app.update.UpdateCoordinator
import app.usecase.ConfigErrorBlock
import app.usecase.MissionPointsUseCase
import app.usecase.MyAccountUseCase
import app.usecase.NotificationUseCase
import app.usecase.PaymentCountUseCase
import app.usecase.RegistrationConfigurationUseCase
import app.usecase.SportUseCase
import app.usecase.TableErrorBlock
import app.usecase.TableFlowBlock
import app.usecase.VirtualGamesFlowBlock
import app.usecase.VirtualGamesUseCase
import app.util.StringHelpers
import app.viewmodel2.CasinoSectionTask
import app.viewmodel2.CasinoSectionViewModel
import app.viewmodel2.CasinoViewModel
import be.evvaria.distribution.android.data.room.APKDao
import be.evvaria.distribution.android.data.room.APKModel
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.distribution.android.domain.value.APKFileValue
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.distribution.android.ui.model.NewVersionUI
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.room.model.mapToNewVersionModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue
import com.google.android.gms.internal.measurement.n4_2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Suspend block whose body is chosen by [caseId]; [receiver], [index] and [argument]
 * are the values captured when the block was built.
 */
class DispatchSuspendLambda private constructor(
    private val caseId: Int,
    private val receiver: Any?,
    private val index: Int,
    private val argument: Any?
) : suspend (Any?) -> Any? {

    /**
     * Receiver is null and index is 0, so this form suits cases that read only argument and input;
     * a case that casts receiver to a non-null type fails with it.
     */
    constructor(caseId: Int, argument: Any?) : this(caseId, null, 0, argument)

    /**
     * Keeps the index, which only case 3 (as a page id) and case 12 (passed to loadSectionGames)
     * read.
     */
    constructor(model: ViewModel, index: Int, argument: Any?, caseId: Int) : this(caseId, model, index, argument)

    /**
     * Index is fixed at 0 here, so case 3 built this way always takes its page id from the list.
     */
    constructor(receiver: Any?, argument: Any?, caseId: Int) : this(caseId, receiver, 0, argument)

    /**
     * Always selects case 24, which calls function with the b property of holder and returns the
     * function's own result instead of Unit.
     */
    constructor(function: suspend (Any?) -> Any?, holder: o5.d_2) : this(24, function, 0, holder)

    /**
     * The casts to generic types such as FlowCollector<Any?> cannot be checked at runtime because
     * of type erasure, so a wrong element type fails only later, where a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Any case number not listed below, negative ones included, falls to the else branch. Only
        // case 24 returns a value of its own; cases 5 and 6 can return Unit early.
        when (caseId) {
            0 -> {
                // The job in receiver is cancelled and joined before the loop starts, so an
                // earlier loop stored there has stopped before this one writes cursorAlpha.
                val helper = argument as PromotionFlowMapper
                (receiver as Job?)?.cancelAndJoin()
                // Blink: visible and hidden for 500 ms each until cancelled, then stay hidden.
                try {
                    while (true) {
                        helper.cursorAlpha.n(1.0f)
                        delay(500L)
                        helper.cursorAlpha.n(0.0f)
                        delay(500L)
                    }
                } finally {
                    // Cancellation makes delay throw, so this finally block is the only way out of
                    // the endless loop.
                    helper.cursorAlpha.n(0.0f)
                }
            }
            1 -> {
                FlowBuilders.collect(receiver as CollectTarget, argument as b30.q_2)
            }
            2 -> {
                coroutineScope(g1.y0_2(input as z2.t_2, argument as g1.f1_2, null))
            }
            3 -> {
                val flows = argument as List<*>
                // An index of 0 means no page id was given; it is then taken from the first
                // CasinoPageUI and stays 0 for an empty list. E.g. index 0 with a first page id of
                // 7 posts 7, while index 3 posts 3 whatever the list holds.
                var pageId = index
                if (pageId == 0) {
                    if (flows.isNotEmpty()) {
                        val first = flows[0] as CasinoPageUI
                        pageId = first.casinoPageId
                    }
                }
                (receiver as CasinoViewModel).providersLiveData.postValue(
                    GetCasinoProviderByPageIdValue(pageId)
                )
            }
            4 -> {
                // Input is the collector of the flow this block runs in; everything below is
                // emitted into it.
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                // Room reruns the query each time the casino_sections table is invalidated; false
                // means the query is not wrapped in a transaction.
                val query = CoroutinesRoom.createFlow(
                    (argument as CasinoSectionsSource).repository.dao.database,
                    false,
                    arrayOf("casino_sections"),
                    SectionsQuery(22)
                )
                // Suspends until the query flow ends or the collector is cancelled. The catch
                // operator only sees exceptions from upstream, i.e. the query flow, not ones
                // thrown by this collector's own emits.
                collector.emitAll(
                    flow(QueryCollectBlock(query, null, 0)).catch(QueryErrorBlock(collector, null, 0))
                )
            }
            5 -> {
                val sessions = receiver as ls.o_2
                val settings = sessions.b
                // If no value in the map passes its a.e() check, the method logs and returns
                // without registering the listener.
                val subscribers = ms.c_2.a.b() as Map<*, *>
                if (subscribers.values.none { (it as ir.j_2).a.e() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                settings.b()
                // The first non-null of the two settings sources wins, and both null means
                // enabled; e.g. null then false gives false, and true then false gives true.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.a
                    val listener = h8.a_2(15)
                    app.a()
                    app.j.add(listener)
                }
            }
            6 -> {
                val details = argument as ls.j0_2
                val lifecycle = receiver as ls.e1_2
                // When this call succeeds nothing else runs; the block below is taken only if it
                // throws.
                try {
                    lifecycle.e.a(ls.c1_2(lifecycle, null, 1))
                } catch (e: Exception) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
                    // If lifecycle.d rejects the details, the failure is only logged.
                    if (!lifecycle.d(details)) {
                        return Unit
                    }
                    // The new session replaces h, is handed to a coroutine that is launched and
                    // not awaited, and is then reported with the FALLBACK marker.
                    val session = lifecycle.b.a(details.a)
                    lifecycle.h = ls.j0_2.a(details, session, null, null, 4)
                    val sessionStore = lifecycle.c as ls.u0_2
                    CoroutineScope(sessionStore.e).launch(block = ls.s0_2(sessionStore, session, null))
                    ls.e1_2.a(lifecycle, session.a, ls.b1_2.FALLBACK)
                }
            }
            7 -> {
                val state = receiver as m3.d_2
                val offset = state.f
                // Steps run in order: the offset call with the negated current b, the flag set to
                // false, then the Runnable, so the Runnable already sees the flag as false.
                offset.b(0.0f - offset.b)
                (state.c.e as s1.k1_2<Boolean>).value = false
                (argument as Runnable).run()
            }
            8 -> {
                (receiver as x0.i).a.collect(b30.s_2(argument as d2.r_2, 4))
            }
            9 -> {
                // Same call as case 22, but with 1.0f where case 22 passes 0.0f.
                s0.c_2.c(receiver as s0.c_2, 1.0f, argument as s0.h1_2, null, 12)
            }
            10 -> {
                val uri = argument as Uri
                // The stored APK record is removed only if the content is really gone after the
                // delete; if the file survives, the record keeps pointing at it.
                val coordinator = receiver as UpdateCoordinator
                (coordinator.tertiary as Context).contentResolver.delete(uri, null, null)
                if (!coordinator.fileExists(uri)) {
                    ((coordinator.primary as DaoHolder).dao as APKDao).deleteAPKFile()
                }
            }
            11 -> {
                val store = InstallState.apkStore
                val release = (argument as DownloadAPKService).newVersion
                // With no new version on the service, the version code is 0. The time comes from
                // TimeSource.now() at save time.
                val value = APKFileValue(
                    (receiver as Uri).toString(),
                    TimeSource.now(),
                    if (release != null) release.releaseCode.toInt() else 0
                )
                // InstallState.apkStore is read at the start of this case, and the !! below throws
                // NullPointerException if it is null.
                val model = APKModel(
                    urlPath = value.urlPath,
                    createdAt = value.createdAt,
                    versionCode = value.versionCode
                )
                (store!!.dao as APKDao).save(model)
            }
            12 -> {
                val viewModel = receiver as CasinoSectionViewModel
                // The IO task is launched and not awaited, so loadSectionGames starts while that
                // task may still be running.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(viewModel, null, 4))
                viewModel.loadSectionGames(index, (argument as CasinoSectionsUI).sectionId, 0, 200)
            }
            13 -> {
                // Same pattern as case 4 for my_account, except that no initial state is emitted,
                // so collectors get nothing until the first query result.
                val collector = input as FlowCollector<Any?>
                val query = CoroutinesRoom.createFlow(
                    (argument as MyAccountUseCase).dao.database,
                    false,
                    arrayOf("my_account"),
                    TableQuery(10)
                )
                collector.emitAll(
                    flow(QueryCollectBlock(query, null, 1)).catch(QueryErrorBlock(collector, null, 2))
                )
            }
            14 -> {
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                // The same pattern as case 4 for bank_configuration, with a query object built
                // from the DAO itself.
                val dao = (argument as DaoHolder).dao as BankConfigurationDao
                val query = CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("bank_configuration"),
                    BankConfigurationQuery(dao, 1)
                )
                collector.emitAll(
                    flow(QueryCollectBlock(query, null, 2)).catch(QueryErrorBlock(collector, null, 4))
                )
            }
            15 -> {
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                // Same pattern for mission_points, but with TableFlowBlock and TableErrorBlock as
                // the flow body and error handler.
                val query = CoroutinesRoom.createFlow(
                    (argument as MissionPointsUseCase).dao.database,
                    false,
                    arrayOf("mission_points"),
                    TableQuery(6)
                )
                collector.emitAll(
                    flow(TableFlowBlock(query, null, 11)).catch(TableErrorBlock(collector, null, 18))
                )
            }
            16 -> {
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                // Same pattern for the notification table; the query object is built from the use
                // case's DAO.
                val dao = (argument as NotificationUseCase).dao
                val query = CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("notification"),
                    NotificationQuery(dao, 2)
                )
                collector.emitAll(
                    flow(TableFlowBlock(query, null, 13)).catch(TableErrorBlock(collector, null, 20))
                )
            }
            17 -> {
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                // Same pattern for payment_count with TableQuery(19).
                val query = CoroutinesRoom.createFlow(
                    (argument as PaymentCountUseCase).dao.database,
                    false,
                    arrayOf("payment_count"),
                    TableQuery(19)
                )
                collector.emitAll(
                    flow(TableFlowBlock(query, null, 14)).catch(TableErrorBlock(collector, null, 22))
                )
            }
            18 -> {
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                // Same pattern for registration_configuration; errors go to ConfigErrorBlock
                // rather than TableErrorBlock.
                val dao = (argument as RegistrationConfigurationUseCase).dao
                val query = CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("registration_configuration"),
                    RegistrationConfigurationQuery(dao, 1)
                )
                collector.emitAll(
                    flow(TableFlowBlock(query, null, 21)).catch(ConfigErrorBlock(collector, null, 0))
                )
            }
            19 -> {
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                // Same pattern for the sport table, again with ConfigErrorBlock for errors.
                val query = CoroutinesRoom.createFlow(
                    (argument as SportUseCase).dao.database,
                    false,
                    arrayOf("sport"),
                    TableQuery(24)
                )
                collector.emitAll(
                    flow(TableFlowBlock(query, null, 23)).catch(ConfigErrorBlock(collector, null, 2))
                )
            }
            20 -> {
                val collector = input as FlowCollector<Any?>
                collector.emit(StringHelpers.describeState(1, Unit, null))
                val dao = (argument as VirtualGamesUseCase).dao
                // Same pattern for virtual_games, with its own VirtualGamesFlowBlock as the flow
                // body.
                val query = CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("virtual_games"),
                    DaoQuery(dao, 22)
                )
                collector.emitAll(
                    flow(VirtualGamesFlowBlock(query, null, 0)).catch(ConfigErrorBlock(collector, null, 3))
                )
            }
            21 -> {
                val scope = input as CoroutineScope
                val state = argument as o1.p_2
                // Collects until the flow ends or the caller is cancelled; the caller's scope is
                // handed to the collector.
                state.r.a.collect(b30.v0_2(10, state, scope))
            }
            22 -> {
                // Same call as case 9, but with 0.0f and a receiver whose c property is the
                // target.
                s0.c_2.c((receiver as o1.u_2).c as s0.c_2, 0.0f, argument as s0.h_2, null, 12)
            }
            23 -> {
                n4_2.k(argument as List<*>, input as o5.k_2)
            }
            24 -> {
                // The only case whose result is returned to the caller.
                return (receiver as suspend (Any?) -> Any?).invoke((argument as o5.d_2).b)
            }
            25 -> {
                o5.a0_2.c(argument as o5.a0_2, input as o5.m0_2)
            }
            26 -> {
                val actor = argument as o5.a1_2
                val pending = actor.d.e as AtomicInteger
                // Throws IllegalStateException when nothing is pending, so this must run only
                // after the counter was raised.
                check(pending.get() > 0)
                // Handle queued messages until the pending count drops to zero.
                do {
                    // Checked on every pass, so cancelling the scope stops the loop between
                    // messages with CancellationException.
                    actor.a.coroutineContext.ensureActive()
                    val handler = actor.b
                    // Each pass takes one message and hands it to the handler; e.g. a count of 3
                    // runs three passes as decrementAndGet yields 2, 1, 0.
                    val message = actor.c.m()
                    handler.invoke(message)
                } while (pending.decrementAndGet() != 0)
            }
            27 -> {
                val value = argument as CheckForNewVersionValue
                val coordinator = receiver as UpdateCoordinator
                val listenerRef = coordinator.primary as t00.k_2?
                val outcome = (coordinator.tertiary as VersionSource).fetchNewVersion(value.appId, value.currentVersion)
                // Any result other than Success is dropped, and neither listener method is called.
                if (outcome is Success) {
                    val currentVersion = value.currentVersion
                    val data = outcome.data
                    val ui = data as NewVersionUI?
                    val releaseCode = ui?.releaseCode ?: 0L
                    val store = coordinator.secondary as DaoHolder
                    val apkFile = (store.dao as APKDao).getAPKFile()
                    var downloaded = false
                    // A stored APK is reused only if it is newer than the running version and
                    // equals the offered release code. E.g. current 40, stored 42, offered 42
                    // passes; offered 43 fails, which leads to a download offer.
                    if (apkFile != null && apkFile.versionCode > currentVersion &&
                        apkFile.versionCode == releaseCode.toInt()
                    ) {
                        val uri = Uri.parse(apkFile.urlPath)
                        var cursor: Cursor? = null
                        // The stored URI counts as present only if a query on it returns at least
                        // one row; a null resolver, a null cursor or any exception counts as
                        // absent.
                        val available = try {
                            val resolver = store.resolver as ContentResolver?
                            if (resolver != null) {
                                cursor = resolver.query(uri, null, null, null, null)
                            }
                            val found = cursor != null && cursor.count > 0
                            cursor?.close()
                            found
                        } catch (e: Exception) {
                            false
                        }
                        if (available) {
                            downloaded = true
                        }
                    }
                    // A present APK leads to the install prompt, otherwise the version is offered
                    // for download. Either call needs non-null data and a non-null listener
                    // holder.
                    if (downloaded) {
                        if (data != null && listenerRef != null) {
                            (listenerRef.e as UpdateListener).showInstallForUpdate(
                                (data as NewVersionUI).mapToNewVersionModel()
                            )
                        }
                    } else if (data != null && listenerRef != null) {
                        (listenerRef.e as UpdateListener).setNewVersionForDownload(
                            (data as NewVersionUI).mapToNewVersionModel()
                        )
                    }
                }
            }
            28 -> {
                val fetcher = argument as os.c_2
                val json = input as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                // All four values stay null unless their keys exist; without an app_quality object
                // every one of them is null.
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeoutSeconds: Int? = null
                var cacheDuration: Int? = null
                if (json.has("app_quality")) {
                    val appQuality = json.get("app_quality") as JSONObject
                    // A JSONException ends parsing at the failing key: values read before it keep
                    // their values and later ones stay null.
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                            appQuality.get("sessions_enabled") as Boolean
                        } else {
                            null
                        }
                        samplingRate = if (appQuality.has("sampling_rate")) {
                            appQuality.get("sampling_rate") as Double
                        } else {
                            null
                        }
                        sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                            appQuality.get("session_timeout_seconds") as Int
                        } else {
                            null
                        }
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val settingsCache = fetcher.e
                // A missing cache_duration falls back to the value in os.c_2.g.
                val cacheSeconds = cacheDuration ?: os.c_2.g
                val fetchTime = (fetcher.a as ls.k1_2).a().c
                // The parsed values, even when all are null, are stored together with a time read
                // from fetcher.a, replacing what the cache held.
                settingsCache.c(os.g_2(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheSeconds, fetchTime))
            }
            else -> {
                // The value is converted with Number.toInt, so a fractional value is cut toward
                // zero; e.g. 2.9 becomes 2.
                n4_2.G(receiver as z0.o_2, ((argument as s1.b1_2<*>).value as Number).toInt())
            }
        }
        // Every case except 24 ends here, and the caller receives Unit.
        return Unit
    }
}
