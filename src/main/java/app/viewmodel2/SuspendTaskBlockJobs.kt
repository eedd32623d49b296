package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue
import result.Failure
import result.Success

/**
 * The other app tasks that R8 merged into SuspendTaskBlock (0 a Monri payment confirmation); 3, 4, 5, 9, 14
 * and 15 are back in SuspendTaskBlock.kt.
 * Left out of the build; each goes back into SuspendTaskBlock.kt as its owner gets the members.
 */
class SuspendTaskBlockJobs(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        val c = this

        return when (caseId) {

            0 -> {
                val w = c.receiver as PaymentSubmitHandler
                val paymentVal = c.argument as MonriConfirmPaymentValue
                val result = w.paymentProcessor.confirmPayment(paymentVal)
                result.postWrapped(w.paymentResult)
                Unit
            }

            else -> throw IllegalArgumentException(caseId.toString())
        }
    }
}
