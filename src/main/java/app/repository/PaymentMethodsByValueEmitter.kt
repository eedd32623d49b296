package app.repository

/** PaymentMethodsFetcher's body: the stored methods' rows, kept to the value's ids (PaymentMethodCollector). */
internal typealias PaymentMethodsByValueEmitter = PaymentMethodCollector
