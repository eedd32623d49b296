package app.repository

/** A collector of the stored reads' values (PaymentIdMapper's downstream): kotlinx.coroutines' FlowCollector. */
typealias StringAssembler = kotlinx.coroutines.flow.FlowCollector<Any?>

/** PaymentMethodsFetcher's body: the stored methods' rows, kept to the value's ids (PaymentMethodCollector). */
internal typealias PaymentMethodsByValueEmitter = PaymentMethodCollector
