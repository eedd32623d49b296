package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/** The body of a stored read's flow (RacingResultsFetcher, CasinoGamesFetcher): each list of rows that [rows] gives, as a [Success]. [kind] is the tag its caller gives. */
class ResultsEmitter(private val rows: Flow<Any?>, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        rows.collect { collector.emit(Success(it)) }
    }
}

/** RacingResultsFetcher's failure handler: the repository flow bodies' [CollectorAction]. */
typealias ResultsCollectorAction = CollectorAction
