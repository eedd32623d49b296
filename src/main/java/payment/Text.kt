package payment

/** A payment step that only shows a message (a translation key or plain text). */
class Text(val text: String?) : PaymentResponseEvent()
