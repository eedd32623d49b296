package be.evvaria.meridianbet.core.usecase.model

/** A casino game search on the casino server: the text searched for. */
data class FetchedSearchedCasinoGamesValue(val searchedTerm: String)
