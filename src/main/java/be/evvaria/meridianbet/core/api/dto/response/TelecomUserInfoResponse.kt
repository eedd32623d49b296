package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

/** The telecom's OpenID user-info answer for a subscriber (the fields the fast registration fills in). */
class TelecomUserInfoResponse(
    val address: Address? = null,
    val birthdate: String? = null,
    val email: String? = null,
    @SerializedName("given_name") val givenName: String? = null,
    @SerializedName("family_name") val familyName: String? = null,
    val gender: String? = null,
    @SerializedName("personal_identification_number") val personalIdentificationNumber: String? = null,
) {
    class Address(
        @SerializedName("postal_code") val postalCode: String? = null,
        val locality: String? = null,
        @SerializedName("street_address") val streetAddress: String? = null,
    )
}
