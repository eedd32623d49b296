package be.evvaria.meridianbet.core.modelui

/**
 * One filled form field as a registration field widget reports it (BaseRegistrationField.getValue):
 * [id] is the field's api id, [value] what the user entered (null when nothing was chosen),
 * [isPeruCountrySelected] set by the country field when Peru (numeric code 604) is chosen.
 * RegistrationValidator checks it.
 */
data class RegistrationFilledRow(
    val id: String? = null,
    val isRequired: Boolean = false,
    val type: Int = 0,
    val value: Any? = null,
    val isUnique: Boolean = false,
    val isPeruCountrySelected: Boolean = false,
)
