/*
 * Event holding only the filedId string of one form field.
 */
package app.events3

data class OnOpenDropDown(
    val filedId: String
) : CasinoHeaderLambda()
