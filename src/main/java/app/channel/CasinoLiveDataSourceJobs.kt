@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.channel

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.concurrent.futures.await
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.awaitWithin
import androidx.work.impl.model.WorkSpec

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue

import account.BankAccountLocalDataSource
import channels.EventByIdQuery
import collector.BannerCollector
import dao.BankAccountDaoImpl
import dao.NotificationQuery
import dao.StringArgsQuery
import datasource.BannerLocalDataSource
import datasource.CasinoGameQuery
import datasource.CasinoLocalDataSource
import datasource.CasinoPageQuery
import datasource.EventQuery
import datasource.NotificationCollectorAction
import datasource.NotificationLocalDataSource
import datasource.NotificationMappingBlock
import datasource.SelectionLocalDataSource
import errors.ErrorType
import foreground.ForegroundLogTag
import frame.FrameStep
import gesture.GestureBlock
import input.InputSource
import input.InputState
import os.RemoteJsonSource
import pointer.PointerScope
import query.QueryCallable
import repository.BannerRepository
import repository.CollectorAction
import repository.FlowMappingBlock
import resource.ErrorResource
import resource.LoadingResource
import resource.ResourceHolder
import scrollcapture.ScrollCaptureHandler
import session.MutexSession
import snapshot.ScopeValueReader
import sql.Placeholders
import swipe.IdlePredicate
import swipe.SwipeAnimator
import swipe.SwipeSpec
import swipe.SwipeState
import viewmodel.CasinoBannersViewModel
import viewmodel.CasinoGamesViewModel
import viewmodel.CasinoHomeViewModel
import viewmodel.CasinoNavigationViewModel
import viewmodel.CasinoProvidersViewModel
import viewmodel.CasinoSectionsViewModel
import viewmodel.EventViewModel

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import javax.net.ssl.HttpsURLConnection

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.job

import org.json.JSONObject

/**
 * The other blocks that R8 merged into CasinoLiveDataSource (kinds 7, 11, 22 and 23 are back in CasinoLiveDataSource.kt):
 * shared-flow and channel internals, WorkManager's foreground update, gestures, swipes, scroll capture, and the casino,
 * banner, bank account, notification, selection and event sources. Left out of the build; the README says what each reads.
 */
class CasinoLiveDataSourceJobs private constructor(
    val kind: Int,
    val owner: Any?,
    val source: Any?,
    val argument: Any?,
    val extra: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 1 handles a single sharing command for a shared flow; initialValue is used on reset.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(1, upstream, shared, initialValue, null)

    /**
     * Kind 2 drives sharing according to the started strategy.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(2, started, upstream, shared, initialValue)

    constructor(flow: Flow<*>, first: Any?, second: Any?, kind: Int) :
        this(kind, flow, first, second, null)

    constructor(owner: Any?, source: Any?, extra: Any?, argument: Any?, kind: Int) :
        this(kind, owner, source, argument, extra)

    constructor(owner: Any?, source: Any?, argument: Any?, kind: Int) :
        this(kind, owner, source, argument, null)

    constructor(source: Any?, argument: Any?, kind: Int) :
        this(kind, null, source, argument, null)

    /**
     * Kind 16 animates the swipe state toward target.
     */
    constructor(target: Any?, state: SwipeState, spec: MutableState<*>, onValueChange: MutableState<*>) :
        this(16, state, spec, onValueChange, target)

    /**
     * Kind 4 runs block with a session whose value comes from createValue and is held in
     * reference.
     */
    constructor(createValue: (CoroutineScope) -> Any?, reference: AtomicReference<*>, block: suspend (Any?) -> Any?) :
        this(4, createValue, reference, block, null)

    private suspend fun loadCasinoProviders(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as CasinoProvidersViewModel).getCasinoProviderByPageIdUseCase
        val value = argument as GetCasinoProviderByPageIdValue
        val repository = useCase.repository
        val pageId = value.pageId
        val dataSource = repository.localDataSource
        val providers = flow(CasinoPageQuery(dataSource, pageId, null, 1)).flowOn(Dispatchers.IO)
        scope.emitSource(MappedFlow(providers, 18).asLiveData())
    }

    private suspend fun loadCasinoPageById(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as CasinoProvidersViewModel).getCasinoPageUseCase
        val pageId = (argument as Int).toInt()
        val dataSource = useCase.repository.localDataSource
        val page = flow(CasinoPageQuery(dataSource, pageId, null, 4)).flowOn(Dispatchers.IO)
        scope.emitSource(MappedFlow(page, 19).asLiveData())
    }

    private suspend fun loadCasinoSections(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as CasinoSectionsViewModel).getCasinoSectionsByPageUseCase
        val value = argument as GetCasinoSectionsByPageValue
        val sections = useCase.getSectionsByPage(value)
        scope.emitSource(MappedFlow(sections, 20).asLiveData())
    }

    private suspend fun loadEvents(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as EventViewModel).getEventUseCase
        val id = (argument as Long).toLong()
        val dataSource = useCase.repository.localDataSource
        val events = flow(EventQuery(dataSource, id, null, 0)).flowOn(Dispatchers.IO)
        scope.emitSource(MappedFlow(events, 21).asLiveData())
    }

    /**
     * Each kind casts the captured fields to fixed types; building an instance with the wrong kind
     * for its arguments fails with ClassCastException here.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // A failed result with no exception means the upstream channel closed normally;
                // the last stored value is then flushed downstream once and the slot is marked
                // DONE.
                val result = receiver as ChannelResult<Any?>
                val lastValue = source as Ref.ObjectRef<Any?>
                val isFailed = result.isFailure
                if (!isFailed) {
                    // Only successful values are kept, so a close after several sends emits just
                    // the most recent one.
                    lastValue.element = result.getOrNull()
                }
                val downstream = argument as FlowCollector<Any?>
                // A successful value is only stored, not emitted; emission waits for the close
                // signal.
                if (!isFailed) {
                    return Unit
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    throw error
                }
                val last = lastValue.element
                if (last != null) {
                    // NULL stands in for a real null value so that a null element can be told
                    // apart from an empty slot.
                    downstream.emit(if (last !== NULL) last else null)
                }
                lastValue.element = DONE
                Unit
            }
            1 -> {
                val shared = source as MutableSharedFlow<Any?>
                when (receiver as SharingCommand) {
                    // START collects upstream into the shared flow until the next command arrives;
                    // collectLatest cancels that collection on STOP.
                    SharingCommand.START -> (owner as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> Unit
                    // On reset, the replay cache is cleared when no initial value was given;
                    // otherwise the initial value is emitted so late subscribers see it again.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (argument === NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(argument)
                        }
                }
                Unit
            }
            2 -> {
                val upstream = source as Flow<Any?>
                val shared = argument as MutableSharedFlow<Any?>
                val started = owner as SharingStarted
                // Eagerly starts collecting at once and never stops, whatever the subscriber
                // count.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    // distinctUntilChanged drops repeated commands so a second START does not
                    // restart the upstream collection.
                    started.command(shared.subscriptionCount).distinctUntilChanged()
                        .collectLatest(
                            CasinoLiveDataSource(upstream, shared, extra) as suspend (SharingCommand) -> Unit
                        )
                    return Unit
                }
                // Lazily: wait for the first subscriber before collecting
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
                Unit
            }
            3 -> {
                val workerClassName = (source as WorkSpec).workerClassName
                val worker = owner as ListenableWorker
                // A worker marked important must supply ForegroundInfo; a null result fails the
                // work with an exception instead of running without a notification.
                val info = worker.foregroundInfoAsync.awaitWithin(worker)
                if (info == null) {
                    val message = "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
                    throw IllegalStateException(message)
                }
                Logger.get().debug(ForegroundLogTag.TAG, "Updating notification for $workerClassName")
                (extra as ForegroundUpdater).setForegroundAsync(argument as Context, worker.id, info).await()
            }
            4 -> {
                val reference = source as AtomicReference<MutexSession?>
                val scope = receiver as CoroutineScope
                val session = MutexSession(
                    scope.coroutineContext.job,
                    (owner as (CoroutineScope) -> Any?).invoke(scope)
                )
                // A newer call always wins: the previous session is swapped out first and its job
                // cancelled and joined before this block runs, so two blocks never overlap on the
                // same reference.
                val previous = reference.getAndSet(session)
                if (previous != null) {
                    previous.job.cancelAndJoin()
                }
                try {
                    (argument as suspend (Any?) -> Any?).invoke(session.value)
                } finally {
                    // clear the reference unless another session already replaced this one
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                }
            }
            5 -> {
                // The gesture block runs in its own coroutineScope, so this call returns only
                // after every child it launches has finished.
                coroutineScope(
                    GestureBlock(
                        receiver as PointerScope,
                        owner as (Any?) -> Any?,
                        source as InputState,
                        argument as InputSource,
                        null,
                        3
                    )
                )
            }
            6 -> {
                val handler = owner as ScrollCaptureHandler
                val session = source as ScrollCaptureSession
                val captureArea = extra as Rect
                // The Android Rect is copied into an IntRect field by field, and the captured area
                // is turned back into a Rect for the consumer.
                val area = IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
                val captured = handler.captureImage(session, area)
                (argument as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }
            8 -> {
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(
                    ForwardingCollector(collector, source as Boolean?, argument as Boolean?, 4)
                )
                Unit
            }
            9 -> {
                val collector = receiver as FlowCollector<Any?>
                // Loading is emitted before the first database read, so observers see it even when
                // the table is empty.
                collector.emit(LoadingResource())
                val bankAccounts = CoroutinesRoom.createFlow(
                    ((owner as BankAccountLocalDataSource).dao as BankAccountDaoImpl).database,
                    false,
                    arrayOf("bank_account"),
                    QueryCallable(13)
                )
                val enabled = source as Boolean?
                val verified = argument as Boolean?
                val accounts = flow(
                    CasinoLiveDataSource(bankAccounts, enabled, verified, 8) as suspend FlowCollector<Any?>.() -> Unit
                )
                // Failures in the bank account flow are handled by the collector action rather
                // than thrown to the caller.
                collector.emitAll(GuardedFlow(accounts, CollectorAction(collector, null, 3)))
                Unit
            }
            10 -> {
                val eventGroup = argument as String
                val language = source as String
                val dataSource = owner as BannerLocalDataSource
                val collector = receiver as FlowCollector<Any?>
                collector.emit(LoadingResource())
                // Any failure while reading banners becomes one generic error resource instead of
                // ending the flow with an exception.
                try {
                    val banners = CoroutinesRoom.createFlow(
                        dataSource.dao.database,
                        false,
                        arrayOf("banners"),
                        StringArgsQuery(language, eventGroup, 0)
                    )
                    banners.collect(BannerCollector(language, collector, dataSource, eventGroup))
                } catch (e: Exception) {
                    collector.emit(ErrorResource(ErrorType.GENERIC))
                }
                Unit
            }
            12 -> {
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(
                    ForwardingCollector(collector, source as String, argument as String, 5)
                )
                Unit
            }
            13 -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emit(LoadingResource())
                val dao = (owner as NotificationLocalDataSource).dao
                val statuses = source as List<*>
                val types = argument as List<*>
                val builder = StringBuilder()
                // One placeholder is written per status and per type, so the number of bound
                // arguments matches the list sizes; for 2 statuses and 3 types the query reads
                // "status in (?,?) AND type in (?,?,?)".
                builder.append("SELECT * FROM notification WHERE status in (")
                val size = statuses.size
                Placeholders.append(size, builder)
                builder.append(") AND type in (")
                Placeholders.append(types.size, builder)
                // The newest notifications come first because rows are ordered by sentTime
                // descending.
                val query = builder.append(") order by sentTime desc").toString()
                // The flow re-runs the query each time the notification table changes.
                val notifications = CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("notification"),
                    NotificationQuery(query, statuses, size, types, dao)
                )
                val mapped = flow(NotificationMappingBlock(notifications, null, 12))
                collector.emitAll(GuardedFlow(mapped, NotificationCollectorAction(collector, null, 19)))
                Unit
            }
            14 -> {
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(
                    ForwardingCollector(
                        collector,
                        source as GetSelectionsByEventIdValue,
                        argument as SelectionLocalDataSource,
                        6
                    )
                )
                Unit
            }
            15 -> {
                val onError = argument as suspend (String) -> Unit
                try {
                    val connection = (owner as RemoteJsonSource).url.openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    // Caller headers are applied after Accept, so a caller-supplied Accept header
                    // replaces this one.
                    connection.setRequestProperty("Accept", "application/json")
                    for (entry in (source as Map<*, *>).entries) {
                        connection.setRequestProperty(entry.key as String, entry.value as String)
                    }
                    val responseCode = connection.responseCode
                    // Only 200 counts as success; every other code, including other 2xx codes,
                    // goes to the error callback with the code in the message.
                    if (responseCode == 200) {
                        val inputStream = connection.inputStream
                        // Lines are joined without separators; the JSON parser does not need the
                        // newlines.
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        reader.close()
                        inputStream.close()
                        val json = JSONObject(builder.toString())
                        (extra as suspend (JSONObject) -> Unit).invoke(json)
                        return Unit
                    }
                    onError("Bad response code: $responseCode")
                    return Unit
                } catch (e: Exception) {
                    val message = e.message
                    // An exception without a message falls back to its toString so the error
                    // callback never gets null.
                    onError(message ?: e.toString())
                }
                Unit
            }
            16 -> {
                val state = owner as SwipeState
                // No animation runs when the target already equals the current value, and the
                // change callback is not called.
                if (extra == state.valueState.value) {
                    return Unit
                }
                val spec = (source as State<SwipeSpec>).value
                state.animateTo(extra, spec)
                val onValueChange = (argument as State<((Any?) -> Any?)?>).value
                if (onValueChange != null) {
                    // The callback gets the value the state actually settled on, which may differ
                    // from the target if the animation ended elsewhere.
                    onValueChange(state.currentValue)
                }
                Unit
            }
            17 -> {
                val scope = receiver as CoroutineScope
                val fraction = Ref.FloatRef()
                // The fraction starts at 1 so the first frame is treated as active.
                fraction.element = 1.0f
                // This loop runs until the enclosing scope is cancelled; it never returns on its
                // own.
                while (true) {
                    withInfiniteAnimationFrameNanos(
                        FrameStep(source as MutableState<*>, argument as SwipeAnimator, fraction, scope, 4)
                    )
                    // A fraction of zero means the animation is idle, so frames stop until the
                    // predicate reports new work, which avoids spinning on every frame.
                    if (fraction.element == 0.0f) {
                        snapshotFlow(ScopeValueReader(scope, 26)).first(IdlePredicate(2, null))
                    }
                }
            }
            18 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoBannersViewModel).getCasinoBannersUseCase
                val value = argument as GetCasinoBannersValue
                val repository = useCase.repository as BannerRepository
                // The language is read once, when this block runs; a later language change does
                // not reload these banners.
                val language = LanguageUtil.selectedLanguage()
                val eventGroup = value.eventGroup
                val dataSource = repository.localDataSource
                val banners = flow(
                    CasinoLiveDataSource(dataSource, language, eventGroup, 10) as suspend FlowCollector<Any?>.() -> Unit
                )
                scope.emitSource(MappedFlow(banners, 7).asLiveData())
                Unit
            }
            19 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoGamesViewModel).getCasinoGameByIdUseCase
                val value = argument as GetCasinoGameByIdValue
                val repository = useCase.repository
                val id = value.id
                val sectionId = value.sectionId
                val dataSource = repository.localDataSource
                val game = flow(CasinoGameQuery(dataSource, id, sectionId, null, 0)).flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(game, 9).asLiveData())
                Unit
            }
            20 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoGamesViewModel).searchCasinoGamesUseCase
                val value = argument as GetSearchCasinoGamesValue
                val games = useCase.searchGames(value)
                scope.emitSource(MappedFlow(games, 11).asLiveData())
                Unit
            }
            21 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoHomeViewModel).casinoUseCase
                val pages = useCase.repository.localDataSource.observedFlow
                scope.emitSource(MappedFlow(pages, 12).asLiveData())
                Unit
            }
            24 -> loadCasinoProviders(receiver)
            25 -> loadCasinoPageById(receiver)
            26 -> loadCasinoSections(receiver)
            27 -> loadEvents(receiver)
            else -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as EventViewModel).getEventByIdUseCase
                val value = argument as GetEventByIdValue
                val dataSource = useCase.repository.localDataSource
                val event = flow(EventByIdQuery(dataSource, value, null, 23)).flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(event, 22).asLiveData())
                Unit
            }
        }
    }
}
