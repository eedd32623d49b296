/*
 * A CheckInGetIdEvent variant that carries an error message string.
 */
package app.checkin

data class CheckInGetIdEventError(val message: String) : CheckInGetIdEvent
