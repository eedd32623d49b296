package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/** The answer of a casino game search: the games found and the casino categories they belong to. */
class CasinoSearchGamesModel(
    val games: List<CasinoGameModel> = emptyList(),
    val casinoCategories: List<SearchCasinoCategoryUI>? = null,
)
