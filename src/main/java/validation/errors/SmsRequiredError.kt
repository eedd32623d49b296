package validation.errors

/** The sign-in needs an SMS code first (the server answered with code "SMS"). */
object SmsRequiredError : RequestError()
