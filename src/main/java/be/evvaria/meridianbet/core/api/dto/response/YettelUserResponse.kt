package be.evvaria.meridianbet.core.api.dto.response

/** The Yettel subscriber's data for a fast registration. */
class YettelUserResponse(
    val phone: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val address: String? = null,
    val streetNo: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val jmbg: String? = null,
    val idNumber: String? = null,
    val passport: String? = null,
)
