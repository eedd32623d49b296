/*
 * A PaymentEvent with the same fields as PaymentMethodClicked but a distinct type.
 */
package app.payment.event

import app.ui.PaymentEvent
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

data class PaymentMethodFakeClicked(val id: String, val paymentMethodUI: PaymentMethodUI) : PaymentEvent()
