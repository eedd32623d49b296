package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

/** Answer of the betting API for one casino tournament: the server wraps its data in "payload". */
class CasinoTournamentResponse(
    val payload: CasinoTournamentsUI? = null,
)
