package be.evvaria.meridianbet.core.api.dto.response.geolocation

/** A reverse-geocoded address: the city and postal code the personal details form fills in. */
data class GeoCodeModel(
    val city: String? = null,
    val postalCodeValue: String? = null,
)
