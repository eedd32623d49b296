package be.evvaria.meridianbet.core.modelui

import sport.AmountFormatter
import sport.ResourceNames

/**
 * The result of releasing the reserved (pending withdrawal) funds: how many payments were cancelled and the amount
 * released per currency code (PaymentProxyRepository.getLastCancelPayment).
 */
data class CancelReservationUI(
    val numberOfPaymentsCancelled: Int = 0,
    val amountByCurrency: Map<String, Double>? = null,
)

/** The toast the wallet screens show after a release of reserved funds. */
object CancelReservationHelperMessage {
    @JvmStatic
    fun generateMessage(ui: CancelReservationUI): String {
        val amounts = ui.amountByCurrency.orEmpty().entries.joinToString(", ") { AmountFormatter.format(it.value) + " " + it.key }
        val label = ResourceNames.applyOverride("release_reserved_funds")
        return "$label: ${ui.numberOfPaymentsCancelled}" + if (amounts.isEmpty()) "" else " ($amounts)"
    }
}
