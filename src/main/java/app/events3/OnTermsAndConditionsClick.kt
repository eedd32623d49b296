/*
 * Event holding one url string; equality and copy come from data class.
 */
package app.events3

data class OnTermsAndConditionsClick(val url: String) : CasinoHeaderLambda()
