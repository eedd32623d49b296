package be.evvaria.meridianbet.core.usecase.model

/** A saved phone number to forget for a payment provider and direction (type). */
data class DeletePaymentPhoneNumbersValue(val phoneNumber: String, val paymentProviderId: String, val type: String)
