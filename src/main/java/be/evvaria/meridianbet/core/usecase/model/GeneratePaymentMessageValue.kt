package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** A finished payment to describe to the player (wallet message or push text): its outcome and amounts. */
data class GeneratePaymentMessageValue(
    val paymentId: String?,
    val amount: Double?,
    val currencyModel: CurrencyModel,
    val paymentType: String?,
    val isError: Boolean,
    val errorCode: String?,
    val errorMessage: String?,
    val errorMessages: List<String>,
    val isForPushNotification: Boolean,
)
