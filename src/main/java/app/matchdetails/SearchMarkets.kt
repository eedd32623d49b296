package app.matchdetails

/** The text typed in the game-group strip's search input; the match screen filters its markets by it. */
data class SearchMarkets(val filterText: String) : BaseDetailsHolder()
