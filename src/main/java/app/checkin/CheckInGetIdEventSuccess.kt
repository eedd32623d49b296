/*
 * A CheckInGetIdEvent variant that carries the returned appId string.
 */
package app.checkin

data class CheckInGetIdEventSuccess(val appId: String) : CheckInGetIdEvent
