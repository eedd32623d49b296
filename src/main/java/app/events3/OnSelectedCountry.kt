/*
 * Event carrying a nullable country code plus a non-null numeric code.
 */
package app.events3

data class OnSelectedCountry(val countryCode: String?, val selectedNumericCode: Int) : CasinoHeaderLambda()
