/*
 * Event pairing a phone string with a code string, both non-null.
 */
package app.events3

data class OnConfirmPhoneVerificationCode(val phone: String,val code: String) : CasinoHeaderLambda()
