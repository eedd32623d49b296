package dao

/**
 * PaymentMethodsByKeyFetcher's read of one payment_methods row: app.dao.PaymentMethodQuery's (key, dao, kind) form, kind 2
 * by id, kind 1 by paymentProviderId, each as a PaymentMethodUI.
 */
typealias PaymentMethodsByKeyQuery = app.dao.PaymentMethodQuery
