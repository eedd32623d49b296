package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel

/** Answer of the casino API: the server wraps its data in "payload". */
class CasinoResponse<T>(
    val payload: T? = null,
)

/** A game launch: responseType picks how the game opens (HTML, GOLDEN_RACE, SOFTSWISS, BITVILLE; anything else opens url). */
class CasinoGamesPayload(
    val responseType: String? = null,
    val html: String? = null,
    val sdkParams: HashMap<String, String>? = null,
    val url: String? = null,
)

/** The sections of one casino page and the game providers it offers. */
class CasinoPagePayload(
    val sections: List<CasinoSectionModel> = emptyList(),
    val providers: List<CasinoProvidersModel> = emptyList(),
)

/** One page of a section's games; hasMore false means the section has no further page. */
class CasinoSectionGamesPayload(
    val hasMore: Boolean? = null,
    val games: List<CasinoGameModel>? = null,
)

/** The player's favourite (or recently played) games and their providers. */
class CasinoFavouritesPayload(
    val casinoGames: List<CasinoGameModel> = emptyList(),
    val casinoProviders: List<CasinoProvidersModel> = emptyList(),
)
