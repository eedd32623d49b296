package be.evvaria.meridianbet.core.usecase.model

/** One casino tournament (id) of a betshop, with the player's part in it (accountId). */
data class GetCasinoTournamentValue(val betshopId: Int, val accountId: Int, val id: Int)
