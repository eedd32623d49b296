package app.viewmodel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import result.Result2

/** A load of the profile dialog (ProfileFieldsEmitter; [kind] 2 its rows, 3 its settings) as the dialog observes it: each result wrapped in a Resource; also WrappedFlow (EventsSources.kt). */
internal class ProfileMappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Resource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) =
        source.collect { collector.emit(Resource(it as Result2<Any?>)) }
}
