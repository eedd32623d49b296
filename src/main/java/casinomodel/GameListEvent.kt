package casinomodel

/** A row of cards (promoList) asks for more games of [category] once it is scrolled to its end. */
data class GameListEvent(val category: Int)
