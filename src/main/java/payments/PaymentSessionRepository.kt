package payments

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl2.createPaymentSessionRepository, AppComponentImpl2.createPaymentSessionRepository2, AppComponentImpl2.createPaymentSessionRepository3, AppComponentImpl2.createPaymentSessionRepository4 ....
 */
class PaymentSessionRepository(@JvmField val profileBundle: Any?)
