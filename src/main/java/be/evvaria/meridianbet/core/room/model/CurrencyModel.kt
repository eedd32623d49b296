package be.evvaria.meridianbet.core.room.model

/** A currency as the server sends it: ISO numeric and alphabetic codes and the exchange rate. */
data class CurrencyModel(
    val numericCode: Int,
    val alphabeticCode: String,
    val rate: Double? = null,
)
