package be.evvaria.meridianbet.core.usecase.model

/** The saved phone numbers of a payment provider for one direction (type). */
data class GetPaymentPhoneNumbersValue(val paymentProviderId: String, val type: String)
