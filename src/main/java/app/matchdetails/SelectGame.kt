package app.matchdetails

/** A market (game) of the match marked or unmarked as a favourite; the match screen hands it to its markets view model. */
data class SelectGame(val gameId: Long, val isSelected: Boolean) : BaseDetailsHolder()
