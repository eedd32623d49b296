package validation.errors

/** The account has to accept the current terms and conditions before it can go on. */
object TermsRequiredError : RequestError()
