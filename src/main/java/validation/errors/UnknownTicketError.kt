package validation.errors

/** A ticket the server does not know (or one naming an event it does not offer). */
object UnknownTicketError : RequestError()
