package payment

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

/** A payment step that opens a deposit method's details screen (deposit) for the given amount. */
class Deposit(
    val deposit: PaymentMethodUI,
    val amount: Double,
) : PaymentResponseEvent()
