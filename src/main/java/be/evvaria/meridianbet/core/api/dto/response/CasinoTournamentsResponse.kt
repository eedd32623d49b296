package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

/** Answer of the betting API for the casino tournaments: the server wraps its data in "payload". */
class CasinoTournamentsResponse(
    val payload: List<CasinoTournamentsUI>? = null,
)
