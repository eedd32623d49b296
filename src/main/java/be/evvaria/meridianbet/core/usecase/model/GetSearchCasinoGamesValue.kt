package be.evvaria.meridianbet.core.usecase.model

/** A casino game search: the text and the category (or -1 for all). */
data class GetSearchCasinoGamesValue(val query: String, val categoryId: Int)
