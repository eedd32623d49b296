/*
 * Stake action that carries the new stake value as a string.
 */
package app.jalvedor.ticket

data class StakeChange(val newValue: String) : StakeAction()
