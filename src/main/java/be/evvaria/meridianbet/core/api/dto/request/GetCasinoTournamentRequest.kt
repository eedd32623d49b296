package be.evvaria.meridianbet.core.api.dto.request

/** The query of one casino tournament (GET v1/casino/tournaments/{id}). */
data class GetCasinoTournamentRequest(val betshopId: Int, val accountId: Int, val id: Int)
