/*
 * Event wrapping an untyped list whose elements may be null.
 */
package app.events3

data class OnRegistrationClicked(val list: List<Any?>) : CasinoHeaderLambda()
