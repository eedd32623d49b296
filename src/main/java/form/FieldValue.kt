package form

/** A form field's value as ViewModelActionCoroutine kind 11 sets it: the field's id and what it holds. */
data class FieldValue(val id: String, val value: Any?)
