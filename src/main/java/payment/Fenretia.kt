package payment

/** A payment step that opens the Fenretia order screen (params: amount, companyName, currency). */
class Fenretia(
    val params: HashMap<String?, String?>,
    val paymentId: Int,
) : PaymentResponseEvent()
