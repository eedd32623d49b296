package app.repository

import app.dao.VirtualEventDaoHolder
import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import validation.errors.ErrorCodes

/** The virtual_event table's store as SuspendingLoader kind 4 reads it. */
class VirtualEventRepository(@JvmField val virtualEventDao: VirtualEventDaoHolder)

/** SuspendingLoader kind 4's stored virtual events (kind 3), handed on as a Success each time they change. */
typealias VirtualEventFlowTransform = PaymentMethodRowsEmitter

/** SuspendingLoader kind 4's failed read (kind 7): a Failure on the reading flow's [collector], as FlowErrorEmitter does. */
class VirtualEventErrorEmitter(private val collector: FlowCollector<Any?>, completion: Any?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(receiver: FlowCollector<Any?>, cause: Throwable) {
        collector.emit(Failure(ErrorCodes.GENERIC))
    }
}
