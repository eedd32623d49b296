package be.evvaria.meridianbet.core.modelui

/** The currency that the registration's currency field sends (CurrencyField): its alphabetic and numeric codes. */
data class CurrencyRegisterRequest(val alphabeticCode: String?, val numericCode: Int?)
