package payment

/** A payment step that shows an HTML page (with an optional title) in the in-app web dialog. */
class HtmlImpl(
    val html: String,
    val title: String? = null,
) : PaymentResponseEvent()
