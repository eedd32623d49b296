package be.evvaria.meridianbet.core.usecase.model

/** The tournaments of a betshop (the configuration's betshopIdForCasinoTournaments), optionally of one provider (0 = all). */
data class GetCasinoTournamentsValue(val betshopId: Int, val providerId: Int)
