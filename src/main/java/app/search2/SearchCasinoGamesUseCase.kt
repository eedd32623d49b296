/*
 * Runs a casino game search on the remote source and turns the reply into category rows. It flags
 * loading in the store and clears the shared SportSearchState before the call. On success it tags
 * each game with the lowercased term, stores the games in SportSearchState and emits a list built
 * from them into the store's searchResults flow. It then counts games per category before
 * returning the rows, and it turns loading off on both the failure and the success path.
 */
package app.search2

import app.betting.LocalStore
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import result.Failure
import result.Result2
import result.Success
import sport.AmountFormatter
import sport.SportSearchState

class SearchCasinoGamesUseCase(
    val repository: LocalStore,
) {
    suspend fun searchCasinoGames(value: FetchedSearchedCasinoGamesValue): Result2<List<SearchCasinoCategoryUI>> {
        repository.setSearchLoading(true)
        // Cleared before the request so that games and a position left by an earlier search are
        // not kept in the shared state while this one runs.
        SportSearchState.games = listOf()
        SportSearchState.position = 0
        return when (val result =
            this.repository.remote.searchGames(value)) {
            is Failure -> {
                repository.setSearchLoading(false)
                return Failure(result.error)
            }
            is Success -> {
                (result.data as CasinoSearchGamesModel?)?.let {
                    it.games.forEach { game ->
                        game.searchTerm = value.searchedTerm.lowercase()
                    }

                    SportSearchState.games = it.games

                    repository.local.searchResults.emit(
                        Success(
                            SportSearchState.buildGameList(
                                searchMode = -1,
                                searchKey = value.searchedTerm
                            )
                        )
                    )
                }

                (result.data as CasinoSearchGamesModel?)?.let { model ->
                    model.casinoCategories?.forEach { introductionGameCategory ->
                        introductionGameCategory.numberOfGames =
                            model.games?.filter {
                                // A game counts for a category only if its id list holds the
                                // category id, and a null id list counts as no match. Example: of
                                // 5 games, 3 list category 7, so that category gets 3.
                                it.casinoCategoriesIds?.contains(
                                    introductionGameCategory.id
                                ) ?: false
                            }?.size
                    }
                }

                repository.setSearchLoading(false)

                val model = result.data as CasinoSearchGamesModel?
                val categories = model?.casinoCategories
                val size = model?.games?.size ?: 0

                return Success(
                    if (size == 0) listOf() else {
                        val all = SearchCasinoCategoryUI.DEFAULT_CATEGORY.apply {
                            numberOfGames = size
                        }
                        if (categories != null) AmountFormatter.withCategory(categories, all) else listOf()
                    }
                )
            }
        }
    }
}
