package app.checkin

/**
 * Outcome of asking the check-in SDK for the app id: Success carries it, Error a message,
 * Canceled means the user backed out, None that nothing happened.
 */
sealed interface CheckInGetIdEvent

object CheckInGetIdEventCanceled : CheckInGetIdEvent

object CheckInGetIdEventNone : CheckInGetIdEvent
