package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * A payment push's data (paymentId, amount, currency, paymentType, errorCode, errorMessage) as the payment status message that
 * AccountHelpers.buildPaymentStatus words (for a push: no error lines). Missing or unreadable values stay empty.
 */
fun Map<String, String>.mapGeneratePaymentValue(isError: Boolean) = GeneratePaymentMessageValue(
    this["paymentId"],
    this["amount"]?.toDoubleOrNull(),
    CurrencyModel(this["currencyNumericCode"]?.toIntOrNull() ?: 0, this["currency"].orEmpty()),
    this["paymentType"],
    isError,
    this["errorCode"],
    this["errorMessage"],
    emptyList(),
    true,
)
