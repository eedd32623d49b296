/*
 * A PaymentEvent that carries the InputParameters entered by the user.
 */
package app.payment.event

import app.ui.PaymentEvent
import be.evvaria.meridianbet.core.api.dto.request.InputParameters

data class OnValueEntered(val inputParam: InputParameters) : PaymentEvent()
