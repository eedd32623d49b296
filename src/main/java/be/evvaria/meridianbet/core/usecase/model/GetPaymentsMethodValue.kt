package be.evvaria.meridianbet.core.usecase.model

/** The payment methods asked for (app.repository.PaymentMethodsFetcher): the ids of the methods to show, every one when null. */
class GetPaymentsMethodValue(private val listOfId: List<String>?) {
    fun getListOfId(): List<String>? = listOfId
}
