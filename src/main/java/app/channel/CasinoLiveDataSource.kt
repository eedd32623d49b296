/*
 * Implements one suspend function whose integer kind picks the body that invoke runs, with the
 * five constructor fields reused differently by each kind. Kinds 18 to 27 and the final branch
 * take a casino or event view model and its request value, build a flow from the use case, its
 * repository or its local data source, wrap it in MappedFlow and pass it to
 * LiveDataScope.emitSource. Kinds 8 to 14 are flow builder bodies: some emit LoadingResource
 * before a Room query flow, and others forward another flow through a ForwardingCollector. Outer
 * kinds create inner instances, as kind 23 does with kind 11 and kind 9 with kind 8. Kind 15
 * fetches a JSON object over HTTPS and reports through callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.channel


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom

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

import app.viewmodel.casinoUseCase

import app.betting.BankAccountLocalDataSource
import channels.EventByIdQuery
import collector.BannerCollector
import app.dao.BankAccountDao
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
import os.RemoteJsonSource
import query.QueryCallable
import repository.BannerRepository
import repository.CollectorAction
import repository.FlowMappingBlock
import resource.ErrorResource
import resource.LoadingResource
import resource.ResourceHolder
import sql.Placeholders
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

import javax.net.ssl.HttpsURLConnection


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

/**
 * Suspend blocks grouped by [kind]; each kind reads its captured values
 * from [owner], [source], [argument] and [extra].
 *
 * The library blocks that R8 merged in with them (kinds 0-6, 16, 17) are in CasinoLiveDataSourceJobs.kt (left out of
 * the build: copies of kotlinx, WorkManager and Compose internals). Their constructors of kinds 1, 2 and 4 stay below,
 * but invoke here has no branch for them: build those kinds as CasinoLiveDataSourceJobs, which runs them.
 */
class CasinoLiveDataSource private constructor(
    val kind: Int,
    val owner: Any?,
    val source: Any?,
    val argument: Any?,
    val extra: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Stores upstream as owner, shared as source and initialValue as argument under kind 1,
     * leaving extra null.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(1, upstream, shared, initialValue, null)

    /**
     * Kind 2 keeps all four values: started becomes owner, and upstream, shared and initialValue
     * fill source, argument and extra.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(2, started, upstream, shared, initialValue)

    /**
     * The caller picks the kind; the flow becomes owner, which kinds 8, 12 and 14 collect, and
     * first and second become source and argument, which those kinds hand to their
     * ForwardingCollector.
     */
    constructor(flow: Flow<*>, first: Any?, second: Any?, kind: Int) :
        this(kind, flow, first, second, null)

    /**
     * Parameters arrive as owner, source, extra, argument but are stored as argument then extra,
     * so the third value lands in extra; kind 7 reads its key and kind 15 its JSON callback from
     * there.
     */
    constructor(owner: Any?, source: Any?, extra: Any?, argument: Any?, kind: Int) :
        this(kind, owner, source, argument, extra)

    /** The Java form of the five-value constructor, with its completion (SearchHandler's kind 7). */
    constructor(owner: Any?, source: Any?, extra: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, owner, source, argument, extra)

    /**
     * Fills owner, source and argument in order with no extra; kinds 10 and 11 are built this way
     * from kinds 18 and 23.
     */
    constructor(owner: Any?, source: Any?, argument: Any?, kind: Int) :
        this(kind, owner, source, argument, null)

    /**
     * Leaves owner null, which fits kinds 18 to 27 and the final branch, since each of them reads
     * only source and argument.
     */
    constructor(source: Any?, argument: Any?, kind: Int) :
        this(kind, null, source, argument, null)

    /** The three-value form with its completion (UiActionHandler's kind 26). */
    constructor(source: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, null, source, argument, null)

    /**
     * Kind 4 stores the scope factory as owner, the reference as source and the block as argument.
     */
    constructor(createValue: (CoroutineScope) -> Any?, reference: AtomicReference<*>, block: suspend (Any?) -> Any?) :
        this(4, createValue, reference, block, null)

    /**
     * Kind 23 wraps a kind-11 instance as the body of a cold flow, so each collection first emits
     * LoadingResource and then the casino_navigation rows for the value's navigation type and
     * internal URL; flowOn moves that Room work to Dispatchers.IO.
     */
    private suspend fun loadCasinoPages(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as CasinoNavigationViewModel).getCasinoPagesUseCase
        val value = argument as GetCasinoPagesValue
        val repository = useCase.repository
        val navigationType = value.navigationType
        val internalUrl = value.internalUrl
        val dataSource = repository.localDataSource
        val pages = flow(
            CasinoLiveDataSource(dataSource, navigationType, internalUrl, 11) as suspend FlowCollector<Any?>.() -> Unit
        ).flowOn(Dispatchers.IO)
        // A later emitSource from the same LiveDataScope removes this source, so only the most
        // recent query feeds the LiveData.
        scope.emitSource(MappedFlow(pages, 14).asLiveData())
    }

    /**
     * Kind 24 follows the kind-23 pattern, but the flow body is a CasinoPageQuery built from the
     * value's page id and 1, run on Dispatchers.IO.
     */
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

    /**
     * Kind 25 expects argument to be a boxed Int page id; any other type fails the cast with
     * ClassCastException before a query is built.
     */
    private suspend fun loadCasinoPageById(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as CasinoProvidersViewModel).getCasinoPageUseCase
        val pageId = (argument as Int).toInt()
        val dataSource = useCase.repository.localDataSource
        val page = flow(CasinoPageQuery(dataSource, pageId, null, 4)).flowOn(Dispatchers.IO)
        scope.emitSource(MappedFlow(page, 19).asLiveData())
    }

    /**
     * Kind 26 leaves the query to the use case's getSectionsByPage and adds no flowOn, so the
     * dispatcher depends on the flow that method returns.
     */
    private suspend fun loadCasinoSections(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as CasinoSectionsViewModel).getCasinoSectionsByPageUseCase
        val value = argument as GetCasinoSectionsByPageValue
        val sections = useCase.getSectionsByPage(value)
        scope.emitSource(MappedFlow(sections, 20).asLiveData())
    }

    /**
     * Kind 27 expects the event id as a boxed Long and reads it through an EventQuery built with 0
     * on Dispatchers.IO.
     */
    private suspend fun loadEvents(receiver: Any?): Unit {
        val scope = receiver as LiveDataScope<Any?>
        val useCase = (source as EventViewModel).getEventUseCase
        val id = (argument as Long).toLong()
        val dataSource = useCase.repository.localDataSource
        val events = flow(EventQuery(dataSource, id, null, 0)).flowOn(Dispatchers.IO)
        scope.emitSource(MappedFlow(events, 21).asLiveData())
    }

    /**
     * Dispatches on kind. The receiver is a LiveDataScope for kinds 18 to 27 and the final branch,
     * a FlowCollector for kinds 8 to 14, and ignored by kinds 7 and 15. Each branch yields Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            7 -> {
                val state = argument as MutableState<Any?>
                val key = extra as String
                val function = source as (String, Any?) -> Any?
                delay(150L)
                // A null ResourceHolder is handled by the safe call and takes the else path.
                val value = (owner as State<ResourceHolder?>).value
                // Either path passes the key together with the state's value as it stands after
                // the delay, not the value it had when this instance was built.
                if (value?.resource is LoadingResource) {
                    function(key, state.value)
                } else {
                    function(key, state.value)
                }
                Unit
            }
            8 -> {
                // Kind 8 collects the owner flow into a ForwardingCollector carrying the
                // downstream collector and the two nullable flags, and returns only when that flow
                // completes or collection is cancelled.
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(
                    ForwardingCollector(collector, source as Boolean?, argument as Boolean?, 4)
                )
                Unit
            }
            9 -> {
                val collector = receiver as FlowCollector<Any?>
                // LoadingResource goes out before the Room flow is created, so collectors see the
                // loading state ahead of the first bank_account result.
                collector.emit(LoadingResource())
                // With inTransaction false, Room re-runs QueryCallable(13) each time its
                // invalidation tracker reports a change to the bank_account table.
                val bankAccounts = CoroutinesRoom.createFlow(
                    ((owner as BankAccountLocalDataSource).dao as BankAccountDao).database,
                    false,
                    arrayOf("bank_account"),
                    QueryCallable(13)
                )
                val enabled = source as Boolean?
                val verified = argument as Boolean?
                val accounts = flow(
                    CasinoLiveDataSource(bankAccounts, enabled, verified, 8) as suspend FlowCollector<Any?>.() -> Unit
                )
                // emitAll keeps this builder suspended for as long as the guarded flow runs.
                collector.emitAll(GuardedFlow(accounts, CollectorAction(collector, null, 3)))
                Unit
            }
            10 -> {
                val eventGroup = argument as String
                val language = source as String
                val dataSource = owner as BannerLocalDataSource
                val collector = receiver as FlowCollector<Any?>
                collector.emit(LoadingResource())
                // The try covers both creating and collecting the banners flow, so an Exception
                // from the query or from BannerCollector ends collection with a single
                // ErrorResource(GENERIC) emission.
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
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emit(LoadingResource())
                val dao = (owner as CasinoLocalDataSource).dao
                val navigationType = source as String
                val internalUrl = argument as String
                val navigations = CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("casino_navigation"),
                    StringArgsQuery(navigationType, internalUrl, 1)
                )
                // FlowMappingBlock built with 8 becomes the body of a new flow over the navigation
                // rows, and GuardedFlow gets a CollectorAction bound to this same collector.
                val mapped = flow(FlowMappingBlock(navigations, null, 8))
                collector.emitAll(GuardedFlow(mapped, CollectorAction(collector, null, 10)))
                Unit
            }
            12 -> {
                // Kind 12 mirrors kind 8, but the two values forwarded are non-null Strings, and a
                // null there fails the cast.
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
                // The SQL text is built at run time because both IN lists vary in length. With 2
                // statuses and 3 types, Placeholders.append is called with 2 and then 3, and
                // NotificationQuery receives the text along with the statuses, the count 2 and the
                // types.
                val builder = StringBuilder()
                builder.append("SELECT * FROM notification WHERE status in (")
                val size = statuses.size
                Placeholders.append(size, builder)
                builder.append(") AND type in (")
                Placeholders.append(types.size, builder)
                val query = builder.append(") order by sentTime desc").toString()
                // Room re-runs this query whenever the notification table is invalidated, and the
                // sentTime desc ordering puts the newest notifications first.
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
                // Kind 14 forwards the owner flow with the selections request value and the
                // SelectionLocalDataSource attached to the ForwardingCollector.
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
                // Kind 15 performs a blocking HTTPS GET on the caller's dispatcher. The URL comes
                // from owner, extra headers from source, the JSON callback from extra and the
                // error callback from argument.
                val onError = argument as suspend (String) -> Unit
                var connection: HttpsURLConnection? = null
                try {
                    connection = (owner as RemoteJsonSource).url.openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    // Accept is set before the header map is applied, and setRequestProperty
                    // overwrites an existing key, so a map entry named Accept replaces this value.
                    connection.setRequestProperty("Accept", "application/json")
                    for (entry in (source as Map<*, *>).entries) {
                        // Each header key and value must be a String; any other type throws
                        // ClassCastException, which the catch below reports through onError.
                        connection.setRequestProperty(entry.key as String, entry.value as String)
                    }
                    val responseCode = connection.responseCode
                    // Only 200 counts as success; every other code goes to onError, for example
                    // 204 gives "Bad response code: 204".
                    if (responseCode == 200) {
                        val inputStream = connection.inputStream
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        // readLine strips line terminators, so the lines are joined with no
                        // separator; JSON still parses because whitespace between tokens is
                        // optional.
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        reader.close()
                        inputStream.close()
                        // A malformed body makes JSONObject throw JSONException, and an exception
                        // thrown by the success callback is also caught; both end in onError.
                        val json = JSONObject(builder.toString())
                        (extra as suspend (JSONObject) -> Unit).invoke(json)
                        // Returning here still runs the finally block, so the connection is
                        // disconnected on success as well.
                        return Unit
                    }
                    onError("Bad response code: $responseCode")
                    return Unit
                } catch (e: Exception) {
                    val message = e.message
                    // Falls back to toString when the exception has no message, so onError never
                    // receives null.
                    onError(message ?: e.toString())
                } finally {
                    // connection stays null if openConnection or the cast fails, hence the safe
                    // call.
                    connection?.disconnect()
                }
                Unit
            }
            18 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoBannersViewModel).getCasinoBannersUseCase
                val value = argument as GetCasinoBannersValue
                val repository = useCase.repository as BannerRepository
                // The language is read once each time this block runs, so the banner flow stays
                // bound to it until the block runs again.
                val language = LanguageUtil.selectedLanguage()
                val eventGroup = value.eventGroup
                val dataSource = repository.localDataSource
                // The kind-10 body emits LoadingResource first and then banner results, or a
                // single ErrorResource if an Exception occurs.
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
                // Both the game id and the section id go to CasinoGameQuery, which runs on
                // Dispatchers.IO.
                val game = flow(CasinoGameQuery(dataSource, id, sectionId, null, 0)).flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(game, 9).asLiveData())
                Unit
            }
            20 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoGamesViewModel).searchCasinoGamesUseCase
                val value = argument as GetSearchCasinoGamesValue
                // As with kind 26, the search flow comes straight from the use case, and no flowOn
                // is added here.
                val games = useCase.searchGames(value)
                scope.emitSource(MappedFlow(games, 11).asLiveData())
                Unit
            }
            21 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoHomeViewModel).casinoUseCase
                // Kind 21 builds no query; it passes the local data source's observedFlow property
                // to MappedFlow.
                val pages = useCase.repository.localDataSource.observedFlow
                scope.emitSource(MappedFlow(pages, 12).asLiveData())
                Unit
            }
            22 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoNavigationViewModel).getCasinoNavigationsUseCase
                val navigations = argument as GetCasinoNavigations
                // The navigations request goes to the use case's getNavigations, and its result is
                // mapped and emitted like the other view-model kinds.
                val result = useCase.getNavigations(navigations)
                scope.emitSource(MappedFlow(result, 13).asLiveData())
                Unit
            }
            // Kinds 23 to 27 are moved into private methods that follow the same LiveDataScope
            // pattern.
            23 -> loadCasinoPages(receiver)
            24 -> loadCasinoProviders(receiver)
            25 -> loadCasinoPageById(receiver)
            26 -> loadCasinoSections(receiver)
            27 -> loadEvents(receiver)
            else -> {
                // Every kind not matched above lands here, so this branch casts source to
                // EventViewModel and argument to GetEventByIdValue without checking them.
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as EventViewModel).getEventByIdUseCase
                val value = argument as GetEventByIdValue
                val dataSource = useCase.repository.localDataSource
                // EventByIdQuery takes the whole request value rather than a bare id, along with
                // 23, and runs on Dispatchers.IO.
                val event = flow(EventByIdQuery(dataSource, value, null, 23)).flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(event, 22).asLiveData())
                Unit
            }
        }
    }
}
