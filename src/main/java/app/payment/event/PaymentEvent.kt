package app.payment.event

/**
 * What a payment screen or widget reports to its handler: a method picked, an input value entered,
 * the amount confirmed or changed, a retail ticket code entered, a cancel.
 */
abstract class PaymentEvent
