package be.evvaria.meridianbet.core.api.dto.request

/**
 * One input value of a payment request (deposit or withdraw form row): the parameter type it
 * answers, the entered value, and the row's required flag and validation regex.
 */
data class InputParameters(
    var type: String? = null,
    var value: String? = null,
    var required: Boolean = false,
    var regexValidation: String? = null,
)
