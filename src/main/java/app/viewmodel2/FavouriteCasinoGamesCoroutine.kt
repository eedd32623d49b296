/*
 * Two CasinoViewModel extensions feed a LiveDataScope from a repository flow of favourite or
 * recent casino games, wrapped in ChannelFlow and converted with asLiveData.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.channel.ChannelFlow
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue

suspend fun app.viewmodel2.CasinoViewModel.emitFavouriteGames(
    scope: LiveDataScope<Any?>,
    request: GetFavouritesCasinoGamesValue,
) {
    // emitSource drops any source emitted earlier into this scope. The ChannelFlow code is 8 here
    // and 10 for recent games.
    scope.emitSource(
        ChannelFlow(favoritesRepository.getFavouriteGamesFlow(request), 8).asLiveData(),
    )
}

suspend fun app.viewmodel2.CasinoViewModel.emitRecentGames(
    scope: LiveDataScope<Any?>,
    request: GetFavouritesCasinoGamesValue,
) {
    scope.emitSource(
        ChannelFlow(recentGamesRepository.getFavouriteGamesFlow(request), 10).asLiveData(),
    )
}
