package dao

/** PaymentMethodsFetcher's read of the stored methods: app.dao.PaymentMethodListQuery, kind 1 the deposit methods, 0 the withdraw methods. */
typealias PaymentMethodsQuery = app.dao.PaymentMethodListQuery
