package repository

/** A flow body over stored rows (kind 8: each list of casino_navigation rows handed on as a Success). */
typealias FlowMappingBlock = app.repository.PaymentMethodRowsEmitter
