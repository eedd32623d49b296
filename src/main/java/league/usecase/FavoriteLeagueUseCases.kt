/*
 * Changes a league's favourite status through the league repository's API and loads casino
 * tournament details prepared for display. Both sources are typed Any and cast to the repository
 * or account facade inside each method, so any other type fails with a ClassCastException. A
 * favourite change runs a connection check, then the API call, then cache, repository and
 * background-save updates only on success, and always ends with a repository refresh.
 */
package league.usecase

import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentRequest
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import result.Failure
import result.Result2
import result.Success
import validation.errors.NotLoggedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.betting.AccountFacade as AccountSource
import app.betting.LeagueRepository as CasinoTournamentRepository
import app.betting.LeagueRepository
import app.cache.FavouriteCache
import adapter.RetrofitResultAdapter as FeatureFlagSource

class FavoriteLeagueUseCases(
    val favoriteSource: Any,
    val featureFlagSource: FeatureFlagSource,
    val accountSource: Any
) {

    suspend fun setFavoriteLeague(data: FavoriteLeagueValue): Result2<Unit?> {
        val leagueSource = favoriteSource as LeagueRepository
        // Without a connection the method returns NotLoggedIn before any API call, cache write or
        // refresh happens.
        if (!featureFlagSource.deviceStorage.isConnected()) return Failure(NotLoggedIn)
        val request = FavoriteLeagueRequest(
            leagueId = data.leagueId,
            sportId = data.sportId
        )
        val results = if (data.isFavorite) {
            leagueSource.api.addFavoriteLeague(request)
        } else {
            leagueSource.api.removeFavoriteLeague(request)
        }
        if (results is Success) {
            // The shared cache and the repository are updated only after the server accepted the
            // change, so a failed call leaves both as they were.
            FavouriteCache.flags[data.leagueId] = data.isFavorite
            leagueSource.update(data.leagueId, data.isFavorite)
            // The save runs on the IO dispatcher and is not awaited, so the method can return
            // before it finishes.
            GlobalScope.launch(Dispatchers.IO) {
                featureFlagSource.save(ActionType.ON_RESUME) {
                    it.copy(timestamp = 0L)
                }
            }
        }

        // This runs after both successful and failed calls, so the refresh happens either way.
        leagueSource.refresh(ChangeFavoriteLeagueUI())

        return results
    }

    suspend fun getCasinoTournament(data: GetCasinoTournamentValue): Result2<CasinoTournamentsUI?> {
        val isUserSignedIn: Boolean = featureFlagSource.deviceStorage.isConnected()
        // The request carries data.accountId, while this stored account id is used only to mark
        // the current user's player.
        val givenAccountId = (accountSource as AccountSource).loadAll()?.accountId
        val response = (favoriteSource as CasinoTournamentRepository).api.getCasinoTournament(
            GetCasinoTournamentRequest(
                betshopId = data.betshopId,
                accountId = data.accountId,
                id = data.id
            )
        )
        if (response is Success) {
            response.data?.let {
                // For example, an ACTIVE tournament seen by a signed-in user who has not joined
                // gets CTA_STATUS_JOIN, and any unlisted status gets an empty string.
                val ctaStatus = when (it.status) {
                    "FINISHED" -> "CTA_STATUS_VIEW_RESULTS"
                    "ACTIVE", "UPCOMING" -> if (!isUserSignedIn) "CTA_STATUS_LOGIN" else if (it.isPlayerJoined) "CTA_STATUS_VIEW_RESULTS" else "CTA_STATUS_JOIN"
                    else -> ""
                }

                it.ctaStatus = ctaStatus
                it.players.forEach { player ->
                    player.currentUserPlayer = givenAccountId == player.accountId
                }
            }
        }

        return response
    }
}
