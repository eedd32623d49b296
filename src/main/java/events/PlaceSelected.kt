package events

/** The street field's picked place (j_2 kind 8), by its place id. */
data class PlaceSelected(val placeId: String)
