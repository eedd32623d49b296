package promotion.coroutines

import app.betting.LocalStore
import app.casino.CasinoDataSource
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import result.Failure
import result.Result2
import result.Success

/**
 * The casino games of the casino server for the casino view model (DI: CasinoGamesRepository(LocalStore, kind)).
 */
class CasinoGamesRepository(val repository: LocalStore, val kind: Int) {

    /** Fetches all casino games (AppInitializer's periodic full fetch): the casino's search content, every section with its games. */
    suspend fun sync() = CasinoDataSource(repository, kind).fetchSearchContent()

    /** The stored casino games, one row per game (ViewModelActionCoroutine kind 7). */
    suspend fun load(): Result2<List<CasinoGameModel>> = Success(repository.local.searchGames(-1, ""))

    /** One page of a section's games from the server, narrowed to the given providers; nothing is stored. */
    suspend fun fetchGamesByProviders(value: FetchCasinoGamesByProvidersValue): Result2<List<CasinoGameModel>?> {
        val request = FetchCasinoGamesBySectionAndPageValue(
            value.sectionId, 0, value.offset, value.size,
            value.providerIds.orEmpty().map { (it as Number).toLong() },
        )
        return when (val result = repository.remote.fetchGamesBySectionAndPage(request)) {
            is Success -> Success(result.data?.games)
            is Failure -> Failure(result.error)
        }
    }
}
