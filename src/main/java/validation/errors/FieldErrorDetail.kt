package validation.errors

/** Which form field is wrong ([field], e.g. "field_username") and why ([code], e.g. "FIELD_ERROR_REQUIRED"). */
data class FieldErrorDetail(val field: String, val code: String)
