package be.evvaria.meridianbet.core.usecase.model

/** A registration field to check for uniqueness: the server's field id and the value typed. */
data class ValidateFieldUniquenessValue(
    val fieldId: String?,
    val fieldValue: String?,
)
