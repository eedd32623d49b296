/*
 * A PaymentEvent that pairs a string id with a PaymentMethodUI.
 */
package app.payment.event

import app.ui.PaymentEvent
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

data class PaymentMethodClicked(val id: String, val paymentMethodUI: PaymentMethodUI) : PaymentEvent()
