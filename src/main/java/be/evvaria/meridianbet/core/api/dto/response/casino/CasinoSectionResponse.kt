package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel

/** One section of a casino page as the server sends it, with its games. */
class CasinoSectionResponse(
    val sectionId: Int? = null,
    val sectionName: String? = null,
    val casinoPageSectionType: String? = null,
    val casinoPageSectionLayoutType: String? = null,
    val numberOfGames: Long? = null,
    val displayOrder: Int? = null,
    val games: List<CasinoGameModel>? = null,
)

/** The sections as rows of casino_sections, stored under pageId. */
fun List<CasinoSectionResponse>.mapToModel(pageId: Long, isCasinoSearchContent: Boolean): List<CasinoSectionModel> = map {
    CasinoSectionModel(
        (it.sectionId ?: 0).toLong(), it.sectionName.orEmpty(), it.casinoPageSectionType.orEmpty(),
        it.casinoPageSectionLayoutType.orEmpty(), it.numberOfGames ?: (it.games?.size ?: 0).toLong(),
        it.displayOrder ?: 0, pageId, isCasinoSearchContent,
    )
}

/** The games as rows of casino_games: the columns that may not be null get their empty value when the server left them out. */
@Suppress("SENSELESS_COMPARISON", "USELESS_ELVIS")
fun List<CasinoGameModel>.mapToGamesModel(): List<CasinoGameModel> = map {
    it.copy(images = it.images ?: emptyList(), searchTerm = it.searchTerm ?: it.name.orEmpty())
}
