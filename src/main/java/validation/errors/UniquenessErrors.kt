package validation.errors

// A registration field whose value the server already has for another account (RegistrationApi's uniqueness check).

/** The e-mail is already registered. */
object EmailFieldType : FieldType
/** The phone number is already registered. */
object PhoneFieldType : FieldType
/** The personal id is already registered. */
object PersonalIdFieldType : FieldType
/** Another field's value is already registered. */
object UnknownFieldType : FieldType

/** A registration submit (or field check) the server refused: one entry per wrong field. */
data class RegistrationSubmitError(val list: List<FieldValidation>) : RequestError()
