package be.evvaria.meridianbet.core.usecase.model

/** The player joins a tournament, with the tournament's pin where it has one. */
data class JoinCasinoTournamentValue(val pin: String, val providerId: Int, val tournamentId: Int)
