/*
 * Event holding a single placeId string, compared by value as data.
 */
package app.events3

data class OnStreetSelected(val placeId: String) : CasinoHeaderLambda()
