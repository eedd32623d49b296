package be.evvaria.meridianbet.core.room.model

/** The outside account (identity provider) linked to the account (embedded with the "ea_" prefix). */
data class ExternalAccountInfoModel(
    val provider: String = "",
    val providerId: String = "",
    val status: String? = "",
)
