/*
 * Stake action that carries a new system value and marks it as user-made by default.
 */
package app.jalvedor.ticket

data class StakeSystemChange(val newValue: String, val isFromUser: Boolean = true) : StakeAction()
