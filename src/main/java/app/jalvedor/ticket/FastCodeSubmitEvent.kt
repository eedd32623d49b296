package app.jalvedor.ticket

/**
 * A fast code was entered (as typed) and sent from the fast-code widget.
 */
data class FastCodeSubmitEvent(val code: String) : StakeAction()
