package validation

/** The mobile identity check was started without a phone number. */
object MissingPhoneNumber
