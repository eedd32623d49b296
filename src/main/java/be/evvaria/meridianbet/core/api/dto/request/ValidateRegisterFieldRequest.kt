package be.evvaria.meridianbet.core.api.dto.request

/** A registration form field to check for uniqueness: the form's field id (EMAIL, PHONE, PERSONAL_ID...) and the value typed. */
class ValidateRegisterFieldRequest(
    val fieldId: String,
    val fieldValue: String?,
)
