package app.repository

import app.auth.RemoteDataSource
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/**
 * NextEventSourceBuilder's server lookups (flow bodies; [kind] is R8's merge id, 1 and 6): the active virtual races (dogs and horses,
 * mobile/v1/virtual-dogs|virtual-horses/active), and of them the one of the current race's subtype that starts next after it
 * (Success(null) when none does or the current race is not among them); when neither list comes, the first answer's failure.
 */
class EventIdFlowBlock(private val api: RemoteDataSource, private val currentEventId: Long, unused: Any?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val answers = listOf(api.fetchProfile(), api.fetchHistory())
        if (answers.none { it is Success }) return collector.emit(answers[0])
        val races = answers.flatMap { (it as? Success)?.data.orEmpty() }.map { it.galveBexModel }
        val current = races.find { it.id == currentEventId }
        collector.emit(Success(current?.let { c -> races.filter { it.subtype == c.subtype && it.startTime > c.startTime }.minByOrNull { it.startTime } }))
    }
}

/** The same lookup after the value's current race. */
class NextEventValueFlowBlock(private val api: RemoteDataSource, private val value: GetNextEventValue, unused: Any?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = EventIdFlowBlock(api, value.currentEventId, null, kind).invoke(collector)
}
