/*
 * Event holding a single non-null phone string as a data class.
 */
package app.events3

data class OnSendPhoneVerificationCode(val phone: String):CasinoHeaderLambda()
