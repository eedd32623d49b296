/*
 * Turns two store streams, home casino categories and home casino games, into Holder streams that
 * each start with an empty Holder.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class HomeCasinoRefresher(
    private val repository: CasinoCacheWriter
) {

    fun getGames(): Flow<Holder<Any>> {
        return flow {
            // Emitted before the store flow is collected, so collectors get a first value at once.
            emit(Holder.empty())
            // distinctUntilChanged drops repeated equal values, so the same store data twice
            // yields one Holder.
            val homeCasinoCategoryFlow = repository.gameStore.getHomeCasinoCategory().distinctUntilChanged()
            emitAll(homeCasinoCategoryFlow.map { homeCasinoCategories ->
                Holder(data = homeCasinoCategories)
            })
        }
    }

    fun getHomeGames(): Flow<Holder<Any>> {
        return flow {
            emit(Holder.empty())
            val homeCasinoGamesFlow = repository.providerStore.getHomeCasinoGames().distinctUntilChanged()
            emitAll(homeCasinoGamesFlow.map { homeCasinoGames ->
                Holder(data = homeCasinoGames)
            })
        }
    }
}
