package app.repository

import app.dao.VirtualEventDaoHolder

/** The virtual_event table's store as SuspendingLoader kind 4 reads it. */
class VirtualEventRepository(@JvmField val virtualEventDao: VirtualEventDaoHolder)

/** SuspendingLoader kind 4's stored virtual events (kind 3), handed on as a Success each time they change. */
typealias VirtualEventFlowTransform = PaymentMethodRowsEmitter

/** SuspendingLoader kind 4's failed read (kind 7): a Failure on the reading flow's collector. */
typealias VirtualEventErrorEmitter = FlowErrorEmitter
