package validation.errors

// What is wrong with one registration form field (RegistrationValidator's results).

/** A required field left empty. */
object RequiredFieldError : FieldType
/** The personal id does not match the configured pattern. */
object PersonalIdFormatError : FieldType
/** The 13-digit JMBG is not valid (date, control digit). */
object InvalidJmbgError : FieldType
/** The JMBG gives an age below the configured legal age. */
object UnderageError : FieldType
/** The Belgian national number does not match the birth date or its control number. */
object InvalidBelgianIdError : FieldType
/** The CPF is not eleven digits. */
object InvalidCpfError : FieldType
/** The phone number has the wrong format. */
object PhoneFormatError : FieldType
/** The phone number must be verified (SMS) before registering. */
object PhoneVerificationRequired : FieldType
/** The alien registration card number does not match the configured pattern. */
object AlienCardError : FieldType
/** Not an e-mail address. */
object InvalidEmailError : FieldType
/** The e-mail domain is on the forbidden list. */
object EmailNotAllowed : FieldType
/** The personal info does not match the configured pattern. */
object PersonalInfoInvalid : FieldType
/** The passport number does not match the configured pattern. */
object PassportFormatError : FieldType
/** The username contains a space. */
object UsernameSpaceError : FieldType
/** The username is shorter than three characters. */
class UsernameTooShortError : FieldType
/** The street does not match the configured pattern. */
object StreetFormatError : FieldType
