package casino.tabs.events

/** A casino game category: its id and its display type (SizeConfig gives the type's size). */
data class CasinoCategory(val id: Int, val displayType: String)
