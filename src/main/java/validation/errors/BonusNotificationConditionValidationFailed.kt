package validation.errors

import model.ErrorResponse

/** The ticket does not meet the conditions of the chosen bonus; [error] tells which. */
data class BonusNotificationConditionValidationFailed(@JvmField val error: ErrorResponse) : RequestError()
