/*
 * Fetches either favourite or recently played casino games from the remote source and writes their
 * games and providers into the local store. The fetch runs only while the connection checker
 * reports a connection. A remote failure is returned unchanged and nothing is inserted. Being
 * offline, or getting a success with no data, still returns Success even though nothing was
 * stored.
 */
package app.casino.favourites

import app.betting.ConnectionChecker
import app.betting.LocalStore
import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue
import result.Failure
import result.Result2
import result.Success

// Type 0 loads the favourite games, any other type the recently played ones.
class FavouriteCasinoGamesFlow(private val repository: LocalStore, private val connectionChecker: ConnectionChecker, private val type: Int) {

    /**
     * Each provider gets the request's pageId before insert. A null list or null data skips that
     * step silently.
     */
    suspend fun loadFavouriteCasinoGames(value: FetchFavouritesCasinoGamesValue): Result2<Unit> {
        when (type) {
            0 -> {
                if (connectionChecker.isConnected()) {
                    when (val casinoGames = repository.remote.fetchFavourites()) {
                        is Success -> {
                            val favourites = casinoGames.data
                            // Providers are stamped in place, so the inserted objects carry the
                            // value.pageId of this request.
                            favourites?.casinoProviders?.forEach {
                                it.pageId = value.pageId
                            }
                            // Games are inserted before providers. When data is null, both inserts
                            // are skipped.
                            favourites?.let { repository.insertCasinoGames(it.casinoGames) }
                            favourites?.let { repository.insertCasinoProviders(it.casinoProviders) }
                        }
                        is Failure -> {
                            // Returning here skips the final Success, so the caller sees the
                            // remote error itself.
                            return Failure(casinoGames.error)
                        }
                    }
                }
            }
            else -> {
                if (connectionChecker.isConnected()) {
                    when (val casinoGames = repository.remote.fetchRecentlyPlayed()) {
                        is Success -> {
                            val recentlyPlayed = casinoGames.data
                            // Only this branch sets isRecentlyPlayed. Favourites are stored with
                            // whatever flag the remote data already holds.
                            recentlyPlayed?.casinoGames?.forEach {
                                it.isRecentlyPlayed = true
                            }
                            recentlyPlayed?.casinoProviders?.forEach {
                                it.pageId = value.pageId
                            }
                            recentlyPlayed?.let { repository.insertCasinoGames(it.casinoGames) }
                            recentlyPlayed?.let { repository.insertCasinoProviders(it.casinoProviders) }
                        }
                        is Failure -> {
                            return Failure(casinoGames.error)
                        }
                    }
                }
            }
        }
        // Also reached when offline, so Success does not mean fresh data was saved.
        return Success(Unit)
    }
}
