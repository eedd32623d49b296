/*
 * Wraps each casino endpoint of RegistrationApi in the private call helper, so every public method
 * returns a Result2 holding only the payload from inside the CasinoResponse envelope. The methods
 * differ only in how they turn their value object into the endpoint's path, query or body
 * arguments. None of them keeps state between calls.
 */
package app.auth

import api.service.RegistrationApi
import app.viewmodel2.apiCall
import app.viewmodel2.mapData
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.request.LaunchCasinoGameRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoFavouritesPayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesPayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPagePayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSectionGamesPayload
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSectionResponse
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import result.Result2
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The casino's remote data source (LocalStore's `remote`): each call of the casino API as a
 * Result2 that holds the payload, or the error body's text when the call failed.
 */
class AccountRemoteSource(val api: RegistrationApi, val retrofit: Retrofit) {

    /**
     * The fun flag is derived from the mode rather than passed in: mode "FUN" gives true and any
     * other mode gives false. The constructor takes its arguments by position, so their order must
     * match LaunchCasinoGameRequest.
     */
    suspend fun launchGame(value: CasinoLaunchGameValue): Result2<CasinoGamesPayload?> = call {
        api.launchGame(
            value.gameId,
            LaunchCasinoGameRequest(
                value.casinoProviderId, value.mode, value.mode == "FUN", value.sectionId, value.pageId,
                value.alternativeLaunchType, value.launchSource, value.wallet,
            ),
        )
    }

    suspend fun setGameFavourite(model: AddRemoveCasinoGameToFavouritesRequest): Result2<List<CasinoGameModel>?> =
        call { api.setGameFavourite(model) }

    /**
     * Unlike setGameFavourite, which posts the whole request, removal sends only the game's id, so
     * the request's other fields are not used here.
     */
    suspend fun removeGameFavourite(model: AddRemoveCasinoGameToFavouritesRequest): Result2<List<CasinoGameModel>?> =
        call { api.removeGameFavourite(model.casinoGameId) }

    suspend fun fetchSectionsByPage(value: FetchCasinoSectionsByPageValue): Result2<CasinoPagePayload?> =
        call { api.fetchSectionsByPage(value.pageId) }

    suspend fun getSectionsForPage(page: String): Result2<List<CasinoSectionResponse>?> =
        call { api.getSectionsForPage(page) }

    /**
     * Offset and size are forwarded unchanged for paging, together with the provider ids.
     */
    suspend fun fetchGamesBySectionAndPage(value: FetchCasinoGamesBySectionAndPageValue): Result2<CasinoSectionGamesPayload?> =
        call { api.fetchGamesBySectionAndPage(value.sectionId, value.pageId, value.offset, value.size, value.providerIds) }

    suspend fun searchGames(value: FetchedSearchedCasinoGamesValue): Result2<CasinoSearchGamesModel?> =
        call { api.searchGames(value.searchedTerm) }

    suspend fun fetchFavourites(): Result2<CasinoFavouritesPayload?> = call { api.fetchFavourites() }

    suspend fun fetchRecentlyPlayed(): Result2<CasinoFavouritesPayload?> = call { api.fetchRecentlyPlayed() }

    /**
     * Every public method goes through here: apiCall runs the request, and mapData replaces the
     * envelope with its payload. A null envelope gives a null payload instead of an error.
     */
    private suspend fun <T> call(request: suspend () -> Response<CasinoResponse<T>>): Result2<T?> =
        apiCall(request).mapData { it?.payload }.result
}
