package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import java.util.Date

/** A person's data that an outside source (telecom, Yettel) hands the registration form to fill in. */
data class FastRegistrationUserUI(
    val country: String?,
    val zipCode: String?,
    val city: String?,
    val address: String?,
    val birthdate: Date?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val personalId: String?,
    val documentNumber: String?,
    val phone: String?,
    val externalAccountInfo: ExternalAccountInfoModel? = null,
)
