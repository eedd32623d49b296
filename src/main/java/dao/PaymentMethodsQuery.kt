package dao

/** PaymentMethodsFetcher's read of the stored methods: app.dao.PaymentMethodQuery2, kind 1 the deposit methods, 0 the withdraw methods. */
typealias PaymentMethodsQuery = app.dao.PaymentMethodQuery2
