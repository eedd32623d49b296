package payments

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createPaymentSessionRepository, ViewModelComponentImpl.createPaymentSessionRepository2, ViewModelComponentImpl.createPaymentSessionRepository3, ViewModelComponentImpl.createPaymentSessionRepository4 ....
 */
class PaymentSessionRepository(@JvmField val profileBundle: Any?)
