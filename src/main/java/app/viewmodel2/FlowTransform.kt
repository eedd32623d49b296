package app.viewmodel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import result.Result2

/** A stored read's states as a screen's state ([kind] 29, LiveDataSourceLambda 0: the stored limit availability periods): each a Resource. */
class FlowTransform(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(Resource(it as Result2<*>)) }
    }
}
