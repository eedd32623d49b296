package payment

/** A payment step that opens a URL (in the in-app web dialog unless the caller opens it outside). */
class UrlImpl(
    val url: String,
    val params: HashMap<String, String>? = null,
    val flag: Boolean? = null,
) : PaymentResponseEvent()
