package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI

/**
 * One entered form row of a payment method (PaymentProxyRepository.validatePaymentMethod): a
 * retail method is valid once a bet shop is chosen, others by the row's required flag and regex.
 */
data class ValidatePaymentMethodValue(
    val paymentMethodId: String?,
    val inputParam: InputParameters,
    val selectedBetShopUI: BetShopUI? = null,
)
