package be.evvaria.meridianbet.core.api.dto.request

/**
 * The Peruvian registration's location step (SuspendTaskBlock 4): the device's location, the server's view of its IP and the
 * birth city and country; checked first with [peruvian] set, then sent with the birth place.
 */
data class PostRegistrationRequest(
    val locations: List<Double>,
    val peruvian: Boolean = false,
    val serverIp: String? = null,
    val birthCityId: Long? = null,
    val birthCountryId: Long? = null,
)
