package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI

/**
 * A withdrawal as the withdraw form asks for it (SubmitPaymentCoroutine, which names its fields): the method's id, the amount,
 * the input rows' values (the bank account as ACCOUNT_BANK_ID), the bet shop, the bank account's id, the phone number, the
 * Viva native card and the PaySpot place.
 */
data class PostPaymentValue(
    val first: String,
    val second: Double,
    val third: List<InputParameters>,
    val fourth: BetShopUI?,
    val fifth: String?,
    val methodParam: String?,
    val detailsParam: VivaNativeValue?,
    val productType: PaySpotProxyValue?,
)
