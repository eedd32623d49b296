/*
 * Payment event carrying an entered ticket id and code, printed as OnEnteredCode(...).
 */
package app.ui

import text.StringFormatter

data class EnteredCodeEvent(val ticketId: String, val ticketCode: String) : PaymentEvent() {
    override fun toString(): String = StringFormatter.concat("OnEnteredCode(ticketId=", ticketId, ", ticketCode=", ticketCode, ")")
}
