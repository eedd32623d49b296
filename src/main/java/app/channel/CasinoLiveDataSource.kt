@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.channel


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom

import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue

import dao.StringArgsQuery
import datasource.CasinoLocalDataSource
import repository.CollectorAction
import repository.FlowMappingBlock
import resource.LoadingResource
import resource.ResourceHolder
import viewmodel.CasinoNavigationViewModel

import java.util.concurrent.atomic.AtomicReference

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


/**
 * Suspend blocks grouped by [kind]; each kind reads its captured values
 * from [owner], [source], [argument] and [extra].
 *
 * Here the kinds that the build's files construct: 7 (the casino search, SearchHandler), 22 and 23 (the casino's
 * navigations and pages, CasinoNavigationMapper) and 11 (the pages' rows, which 23 reads); the other blocks are in
 * CasinoLiveDataSourceJobs.kt (left out of the build).
 */
class CasinoLiveDataSource private constructor(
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

    /** The Java form of the five-value constructor, with its completion (SearchHandler's kind 7). */
    constructor(owner: Any?, source: Any?, extra: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, owner, source, argument, extra)

    constructor(owner: Any?, source: Any?, argument: Any?, kind: Int) :
        this(kind, owner, source, argument, null)

    constructor(source: Any?, argument: Any?, kind: Int) :
        this(kind, null, source, argument, null)

    /**
     * Kind 4 runs block with a session whose value comes from createValue and is held in
     * reference.
     */
    constructor(createValue: (CoroutineScope) -> Any?, reference: AtomicReference<*>, block: suspend (Any?) -> Any?) :
        this(4, createValue, reference, block, null)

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
        scope.emitSource(MappedFlow(pages, 14).asLiveData())
    }

    /**
     * Each kind casts the captured fields to fixed types; building an instance with the wrong kind
     * for its arguments fails with ClassCastException here.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            7 -> {
                val state = argument as MutableState<Any?>
                val key = extra as String
                val function = source as (String, Any?) -> Any?
                delay(150L)
                val value = (owner as State<ResourceHolder?>).value
                // Both branches make the same call, so the loading state does not change what
                // happens here.
                if (value?.resource is LoadingResource) {
                    function(key, state.value)
                } else {
                    function(key, state.value)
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
                val mapped = flow(FlowMappingBlock(navigations, null, 8))
                // Errors from the mapped navigation flow are routed through the collector action
                // rather than thrown to the caller.
                collector.emitAll(GuardedFlow(mapped, CollectorAction(collector, null, 10)))
                Unit
            }
            22 -> {
                val scope = receiver as LiveDataScope<Any?>
                val useCase = (source as CasinoNavigationViewModel).getCasinoNavigationsUseCase
                val navigations = argument as GetCasinoNavigations
                val result = useCase.getNavigations(navigations)
                scope.emitSource(MappedFlow(result, 13).asLiveData())
                Unit
            }
            23 -> loadCasinoPages(receiver)
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
