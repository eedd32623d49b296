package payment

/**
 * What a payment step asks the activity to open (HomeActivity.openUrl): a deposit screen, a URL or
 * HTML page, a provider's own screen (Monri, Ackrilla) or a text message. Each case is a subclass
 * in this package.
 */
abstract class PaymentResponseEvent
