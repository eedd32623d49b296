package be.evvaria.meridianbet.core.usecase.model

/** The phone number to check; [clickedRegisterButton] when the check runs on the register button. */
data class ValidatePhoneNumberValue(val value: String, val isRequired: Boolean, val clickedRegisterButton: Boolean)
