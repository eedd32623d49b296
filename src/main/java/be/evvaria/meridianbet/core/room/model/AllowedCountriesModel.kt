package be.evvaria.meridianbet.core.room.model

/** Part of a stored row, kept as JSON text in its column: a country the registration offers. */
class AllowedCountriesModel(
    val name: String? = null,
    val iso3: String? = null,
    val numericCode: Int = 0,
    val countryCodes: List<String> = listOf(),
)
