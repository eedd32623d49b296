package sport

import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/**
 * The games of the last casino game search and the list position the search screen is at.
 */
object SportSearchState {
    var games: List<CasinoGameModel> = emptyList()
    var position = 0

    /** The searched games of category [searchMode] (-1: all of them) whose name holds [searchKey]. */
    fun buildGameList(searchMode: Int, searchKey: String): List<CasinoGameModel> = games.filter {
        (searchMode == -1 || it.casinoCategoriesIds.orEmpty().contains(searchMode)) &&
            it.name.orEmpty().contains(searchKey, ignoreCase = true)
    }
}
