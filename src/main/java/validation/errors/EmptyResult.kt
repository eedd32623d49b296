package validation.errors

/** A 403 while the app starts (ResponseErrorMapper): the service is not offered here, the splash shows the forbidden screen. */
object EmptyResult : RequestError()
