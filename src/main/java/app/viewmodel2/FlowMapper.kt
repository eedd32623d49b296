package app.viewmodel2

import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mappers.Mappers
import resource.Resource
import result.Result2
import result.Success

/**
 * A stored flow as a screen's state: each value of [upstream] mapped by [kind]. The kinds written: 21 (SourceLiveDataCoroutine
 * 0), the stored account's balances as a Resource; 22 (SourceLiveDataCoroutine 1), the stored account as the account screens'
 * Resource of MyAccountUI; 24 (its state-holder case), an account flow's result as a Resource, and so 0 and 1 (LiveDataSourceLambda
 * 1, 2), the stored limit configuration's; 29 (NextEventSourceBuilder 0), the next virtual event
 * as a Resource.
 */
class FlowMapper(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind == 24 || kind == 0 || kind == 1) collector.emit(Resource(value as Result2<*>))
            else if (kind == 21 || kind == 29) collector.emit(Resource(Success(value)))
            else collector.emit(Resource(Success((value as MyAccountModel?)?.let { Mappers.toMyAccountUI(it, hashMapOf()) })))
        }
    }
}
